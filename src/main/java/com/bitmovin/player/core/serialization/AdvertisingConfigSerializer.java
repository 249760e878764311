package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

/**
 * Raw type, so the typed serialize is reached through the Object overload. One-way: deserialize
 * always throws.
 */
public final class AdvertisingConfigSerializer implements as.c_2 {

    public static final AdvertisingConfigSerializer INSTANCE;
    private static final bs.e_2 descriptor;

    static {
        INSTANCE = new AdvertisingConfigSerializer();
        descriptor = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private AdvertisingConfigSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return AdvertisingConfigSerializer.descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw LiteExtensionSchema.newUnsupportedException(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");
    }

    public void serialize(cs.d_2 encoder, AdvertisingConfig value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // The schedule is wrapped in its own surrogate before it goes into the config surrogate.
        AdScheduleSurrogate schedule = new AdScheduleSurrogate(value.getSchedule());
        AdvertisingConfigSurrogate surrogate = new AdvertisingConfigSurrogate(schedule, value.getImaUiElements());
        encoder.l(AdvertisingConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        // A value that is not an AdvertisingConfig fails here with ClassCastException.
        serialize(encoder, (AdvertisingConfig) value);
    }
}
