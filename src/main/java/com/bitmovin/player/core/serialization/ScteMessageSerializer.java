/*
 * Encodes ScteMessage values through a surrogate that holds key, value and type. Only that
 * direction is supported: deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Implemented as a raw KSerializer, so calls reach the typed serialize overload through the Object
 * bridge at the end.
 */
public final class ScteMessageSerializer implements KSerializer {
    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    private static final SerialDescriptor descriptor = ScteMessageSurrogate.Companion.serializer().getDescriptor();

    private ScteMessageSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // SerializerHelpers builds the exception and it is thrown here, so the Void return never
        // completes normally.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
    }

    public void serialize(Encoder encoder, ScteMessage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The surrogate receives the message's key, value and type in that order.
        ScteMessageSurrogate scteMessageSurrogate = new ScteMessageSurrogate(value.getKey(), value.getValue(), value.getType());
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), scteMessageSurrogate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Casts to ScteMessage, so any other value type fails with ClassCastException before
        // encoding starts.
        serialize(encoder, (ScteMessage) value);
    }
}
