/*
 * Converts PlayerEvent.VrViewingDirectionChanged to and from an empty structure. The descriptor
 * declares zero elements, serialize only opens and closes the structure, and deserialize accepts
 * nothing but the end marker before returning a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class VrViewingDirectionChangedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.VrViewingDirectionChanged> {

    public static final VrViewingDirectionChangedSerializer INSTANCE = new VrViewingDirectionChangedSerializer();

    /**
     * Built directly with an element count of 0, and no elements are added.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged",
            null, 0);

    private VrViewingDirectionChangedSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.VrViewingDirectionChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Nothing is written between begin and end, so every instance encodes the same way.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.VrViewingDirectionChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // The event has no elements, so any index other than the end marker is unknown
        boolean doElement = true;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A fresh event is returned, since no decoded data feeds the constructor.
        return new PlayerEvent.VrViewingDirectionChanged();
    }
}
