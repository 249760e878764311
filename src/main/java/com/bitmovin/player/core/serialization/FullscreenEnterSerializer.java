/*
 * Maps PlayerEvent.FullscreenEnter to an empty structure. Encoding opens and closes a structure
 * without elements, and decoding accepts only the end marker before creating a new event, so only
 * the event type survives a round trip.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class FullscreenEnterSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.FullscreenEnter> {

    public static final FullscreenEnterSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FullscreenEnterSerializer();
        // With 0 elements, the descriptor gives the decode loop nothing to match, so only the end
        // marker is accepted.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter", null, 0);
    }

    private FullscreenEnterSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return FullscreenEnterSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenEnter deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // Its result is discarded, so decoding always uses the index loop below.
        c.decodeSequentially();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            // Reading ends at -1, the library's end marker. Any field in the input, for example
            // index 0, throws an UnknownFieldException carrying that index.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // A new instance is created on each call, and no input data feeds into it.
        return new PlayerEvent.FullscreenEnter();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.FullscreenEnter value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        // Beginning and ending the structure makes formats write an empty object, for example {}
        // in JSON, rather than skipping the value.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
