/*
 * Maps PlayerEvent.FullscreenEnabled to a structure with no elements. serialize writes an empty
 * structure. deserialize rejects any field and returns a new event, so nothing beyond the event
 * type is carried.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class FullscreenEnabledSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.FullscreenEnabled> {

    public static final FullscreenEnabledSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FullscreenEnabledSerializer();
        // The element count of 0 means the descriptor names no fields, which is why deserialize
        // has no case besides the end marker.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled", null, 0);
    }

    private FullscreenEnabledSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return FullscreenEnabledSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenEnabled deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // The answer from this call is not used, so every format goes through the loop.
        c.decodeSequentially();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            // -1 is the library's end-of-structure marker. Input with a field, for instance index
            // 0, throws an UnknownFieldException naming that index.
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
        // Built without arguments, so no input value can influence the result.
        return new PlayerEvent.FullscreenEnabled();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.FullscreenEnabled value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        // The structure is still opened and closed so formats write an empty object, for example
        // {} in JSON, in place of the event.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
