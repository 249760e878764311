/*
 * Represents an Android Uri as a single string primitive: serialize writes uri.toString(), and
 * deserialize rebuilds the value by passing the decoded string to Uri.parse.
 */
package com.bitmovin.player.core.serialization;

import android.net.Uri;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class UriSerializer implements KSerializer<Uri> {
    public static final UriSerializer INSTANCE = new UriSerializer();
    /**
     * Primitive STRING kind named Uri, so formats write the value as a plain string rather than as
     * a structure with fields.
     */
    private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING.INSTANCE);

    private UriSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Uri deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoded string is handed to Uri.parse unchanged; the non-null check that follows
        // backs this method's non-null return type.
        Uri uri = Uri.parse(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(decoder.decodeString())");
        return uri;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Uri uri) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(uri, "value");
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "value.toString()");
        // A round trip keeps the string form: decoding this output passes the same text back to
        // Uri.parse.
        encoder.encodeString(uriString);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
