/*
 * Encodes PlayerEvent.CueExit by flattening its cue into a CueEventSurrogate (start, end, text,
 * html, image and a CueConverter result), then writing that with the surrogate's serializer.
 * Decoding always fails.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CueExitSerializer implements KSerializer {
    public static final CueExitSerializer INSTANCE = new CueExitSerializer();

    /**
     * Has the same element layout as CueEventSurrogate but is published under the serial name
     * "PlayerEvent.CueExit".
     */
    private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.SerialDescriptor(
            "PlayerEvent.CueExit",
            CueEventSurrogate.Companion.serializer().getDescriptor()
    );

    private CueExitSerializer() {
    }

    public Void deserialize(Decoder decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder",
                "Deserializing PlayerEvent.CueExit not implemented");
    }

    public void serialize(Encoder encoder, PlayerEvent.CueExit cueExit) {
        // Arguments follow the surrogate constructor's order, with the converted form of the whole
        // cue last.
        CueEventSurrogate cueSurrogate = new CueEventSurrogate(
                cueExit.getCue().getStart(),
                cueExit.getCue().getEnd(),
                cueExit.getCue().getText(),
                cueExit.getCue().getHtml(),
                cueExit.getCue().getImage(),
                CueConverter.convert(cueExit.getCue())
        );
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), cueSurrogate);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Raw-type bridge: a value that is not a CueExit fails the cast with ClassCastException.
     */
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.CueExit) value);
    }
}
