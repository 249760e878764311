/*
 * One-way serializer that writes an OfflineErrorCode as the int from getValue(). The descriptor
 * declares a primitive INT kind to match. deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineErrorCodeSerializer implements KSerializer {

	public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();

	/**
	 * The INT kind matches the single encodeInt call in serialize.
	 */
	private static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT.INSTANCE);

	private OfflineErrorCodeSerializer() {
	}

	@Override
	public Void deserialize(Decoder decoder) {
		throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
	}

	public void serialize(Encoder encoder, OfflineErrorCode offlineErrorCode) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(offlineErrorCode, "value");
		// Only the numeric code is written, so the output is a bare integer rather than a
		// structure.
		encoder.encodeInt(offlineErrorCode.getValue());
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// Bridge for the raw interface; any non-OfflineErrorCode value fails the cast.
		serialize(encoder, (OfflineErrorCode) value);
	}
}
