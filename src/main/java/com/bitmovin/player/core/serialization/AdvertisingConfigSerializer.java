/*
 * Encodes an AdvertisingConfig by copying it into an AdvertisingConfigSurrogate, with its schedule
 * wrapped in an AdScheduleSurrogate, and handing that to the surrogate's own serializer. Decoding
 * is not supported and always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

/**
 * This is a raw KSerializer, so the typed serialize overload is reached only through the Object
 * bridge at the end, which casts the value.
 */
public final class AdvertisingConfigSerializer implements kotlinx.serialization.KSerializer {

    public static final AdvertisingConfigSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new AdvertisingConfigSerializer();
        // Taking the surrogate's descriptor means formats see the surrogate's element layout
        // wherever an AdvertisingConfig is described.
        descriptor = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private AdvertisingConfigSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return AdvertisingConfigSerializer.descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Never returns a value, because the helper's exception is thrown for every input.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, AdvertisingConfig value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The schedule is wrapped before the outer surrogate is built, so the nested surrogate's
        // serializer writes it.
        AdScheduleSurrogate schedule = new AdScheduleSurrogate(value.getSchedule());
        AdvertisingConfigSurrogate surrogate = new AdvertisingConfigSurrogate(schedule, value.getImaUiElements());
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value that is not an AdvertisingConfig fails here with a ClassCastException before
        // anything is encoded.
        serialize(encoder, (AdvertisingConfig) value);
    }
}
