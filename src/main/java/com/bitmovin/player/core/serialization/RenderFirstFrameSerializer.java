/*
 * Handles PlayerEvent.RenderFirstFrame, an event with no data, as an empty structure. Decoding
 * accepts only the end marker before returning a new event, and encoding writes an empty
 * structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RenderFirstFrameSerializer implements KSerializer<PlayerEvent.RenderFirstFrame> {
    public static final RenderFirstFrameSerializer INSTANCE = new RenderFirstFrameSerializer();

    /**
     * Zero elements, so the only valid decode outcome is -1 on the first call to
     * decodeElementIndex.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame",
            null,
            0
    );

    private RenderFirstFrameSerializer() {
    }

    public PlayerEvent.RenderFirstFrame deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        boolean decoding = true;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                // Any element found in the input is unknown to this empty descriptor and aborts
                // decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // Returned only after endStructure has consumed the empty structure.
        return new PlayerEvent.RenderFirstFrame();
    }

    public void serialize(Encoder encoder, PlayerEvent.RenderFirstFrame renderFirstFrame) {
        SerialDescriptor descriptor = getDescriptor();
        // Nothing is written between begin and end. The pair is still needed so the output holds
        // an empty structure for this event.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
