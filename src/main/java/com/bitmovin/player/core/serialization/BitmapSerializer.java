/*
 * One-way serializer that turns an Android Bitmap into a string. deserialize always throws. The
 * descriptor declares a primitive STRING kind, which matches the single encodeString call that
 * serialize makes.
 */
package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BitmapSerializer implements KSerializer {

	public static final BitmapSerializer INSTANCE = new BitmapSerializer();

	/**
	 * The kind must stay STRING because serialize emits exactly one string.
	 */
	private static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING.INSTANCE);

	private BitmapSerializer() {
	}

	@Override
	public Void deserialize(Decoder decoder) {
		throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing Bitmap not implemented");
	}

	// Encodes the bitmap as a PNG data URI.
	public void serialize(Encoder encoder, Bitmap bitmap) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(bitmap, "value");
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// The whole image is compressed into an in-memory buffer; for PNG, which is lossless,
		// Android ignores the quality value of 100.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] byteArray = stream.toByteArray();
		// Flag 0 is Base64.DEFAULT, so the encoded text may contain line breaks; the prefix turns
		// the Base64 text into a data URI.
		encoder.encodeString("data:image/png;base64," + Base64.encodeToString(byteArray, 0));
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// Bridge for the raw interface; any non-Bitmap value fails the cast.
		serialize(encoder, (Bitmap) value);
	}
}
