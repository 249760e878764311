/*
 * Maps PlayerEvent.FullscreenExit to a structure without elements. serialize emits an empty
 * structure, and deserialize only accepts input with no fields before returning a new event, so
 * the type alone is carried.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class FullscreenExitSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.FullscreenExit> {

    public static final FullscreenExitSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FullscreenExitSerializer();
        // The element count of 0 leaves the descriptor with no names or indices, which is why
        // deserialize knows only the end marker.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);
    }

    private FullscreenExitSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return FullscreenExitSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenExit deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // The returned answer is unused, so every format walks the loop below.
        c.decodeSequentially();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            // -1, the library's end marker, stops the loop. Any real index, for example 0, raises
            // an UnknownFieldException with that index.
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
        // The event is created without arguments, so decoding yields a fresh instance that holds
        // nothing from the input.
        return new PlayerEvent.FullscreenExit();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.FullscreenExit value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        // Opening and closing the structure gives formats an empty object to write, for example {}
        // in JSON, instead of nothing.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
