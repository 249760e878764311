/*
 * Maps PlayerEvent.CastAvailable to an empty structure. The descriptor has zero elements,
 * serialize opens and closes a structure with nothing inside, and deserialize accepts only the end
 * marker before returning a new event. No state of the event travels through the format.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastAvailableSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastAvailable> {

    public static final CastAvailableSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CastAvailableSerializer();
        // The element count of 0 is why deserialize treats every element index reported by a
        // decoder as unknown.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);
    }

    private CastAvailableSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return CastAvailableSerializer.descriptor;
    }

    @Override
    public PlayerEvent.CastAvailable deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // Its answer is unused, so the loop below runs for every format.
        c.decodeSequentially();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            // Reading stops at -1, the library's end marker. Input carrying any field, for example
            // one at index 0, throws an UnknownFieldException with that index.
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
        // A fresh instance is returned on each call, and nothing from the input reaches it.
        return new PlayerEvent.CastAvailable();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastAvailable value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        // The structure is still begun and ended so that formats emit an empty object rather than
        // nothing at all.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
