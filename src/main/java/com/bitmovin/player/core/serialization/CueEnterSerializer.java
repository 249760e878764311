/*
 * Writes a CueEnter event as a CueEventSurrogate built from the event's cue: start, end, text,
 * html, image, and a value that CueConverter derives from the cue. The descriptor reuses the
 * surrogate's shape under the serial name PlayerEvent.CueEnter.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes a CueEnter event through the serializable CueEventSurrogate.
 * Deserialization is not supported.
 */
public final class CueEnterSerializer implements KSerializer {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();

    /**
     * SerialDescriptor(name, original) keeps the surrogate's elements and kind but reports the
     * given serial name.
     */
    private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.SerialDescriptor("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws the helper's exception, so this event cannot be read back.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing PlayerEvent.CueEnter not implemented");
    }

    public void serialize(Encoder encoder, PlayerEvent.CueEnter cueEnter) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueEnter, "value");
        // The arguments are passed by position, so their order must match CueEventSurrogate's
        // constructor.
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), new CueEventSurrogate(cueEnter.getCue().getStart(), cueEnter.getCue().getEnd(), cueEnter.getCue().getText(), cueEnter.getCue().getHtml(), cueEnter.getCue().getImage(), CueConverter.convert(cueEnter.getCue())));
    }

    /**
     * Entry point for the raw KSerializer interface; a value that is not a CueEnter fails with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.CueEnter) value);
    }
}
