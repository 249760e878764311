package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * Custom serializer for [ViewingDirection].
 * Serializes using a [ViewingDirectionSurrogate].
 */
public final class ViewingDirectionSerializer implements as.c_2<ViewingDirection> {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();

    private static final bs.e_2 descriptor =
        ViewingDirectionSurrogate.Companion.serializer().getDescriptor();

    private ViewingDirectionSerializer() {}

    @Override
    public ViewingDirection deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");

        // Decoding also goes through the surrogate, so both directions share a single shape.
        ViewingDirectionSurrogate surrogate = decoder.G(ViewingDirectionSurrogate.Companion.serializer());
        // Pitch, roll and yaw must stay in the same order as the surrogate built in serialize, or
        // the angles swap on a round trip.
        return new ViewingDirection(surrogate.getPitch(), surrogate.getRoll(), surrogate.getYaw());
    }

    @Override
    public void serialize(cs.d_2 encoder, ViewingDirection value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");

        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(
            value.getPitch(),
            value.getRoll(),
            value.getYaw()
        );
        encoder.l(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
