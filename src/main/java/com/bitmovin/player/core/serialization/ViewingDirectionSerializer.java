/*
 * Converts ViewingDirection to and from a ViewingDirectionSurrogate holding pitch, roll and yaw,
 * and lets the surrogate's serializer do the encoding and decoding. Because the descriptor is the
 * surrogate's, the format sees only the surrogate's structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * Custom serializer for [ViewingDirection].
 * Serializes using a [ViewingDirectionSurrogate].
 */
public final class ViewingDirectionSerializer implements kotlinx.serialization.KSerializer<ViewingDirection> {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();

    /**
     * Shared with the surrogate's serializer so that getDescriptor matches what both methods read
     * and write.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
        ViewingDirectionSurrogate.Companion.serializer().getDescriptor();

    private ViewingDirectionSerializer() {}

    @Override
    public ViewingDirection deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        ViewingDirectionSurrogate surrogate = decoder.decodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer());
        // The constructor takes pitch, roll and yaw in that order, the same order serialize passes
        // them to the surrogate. Changing one side alone would swap axes on a round trip.
        return new ViewingDirection(surrogate.getPitch(), surrogate.getRoll(), surrogate.getYaw());
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ViewingDirection value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(
            value.getPitch(),
            value.getRoll(),
            value.getYaw()
        );
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
