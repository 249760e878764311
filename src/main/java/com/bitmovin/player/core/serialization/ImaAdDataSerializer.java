/*
 * Writes ImaAdData by copying its nineteen properties into an AdDataSurrogate and encoding that
 * with the surrogate's generated serializer; reading back is not supported. The descriptor is
 * taken from the same surrogate serializer, so what getDescriptor reports matches what serialize
 * emits.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.ima.ImaAdData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for ImaAdData that writes the value through AdDataSurrogate, so the encoded shape is
 * the surrogate's shape.
 */
public final class ImaAdDataSerializer implements KSerializer {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ImaAdDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImaAdDataSerializer obj = new ImaAdDataSerializer();
        INSTANCE = obj;
        // Taken from the surrogate's serializer, so format code that inspects this descriptor sees
        // the surrogate's elements.
        descriptor = AdDataSurrogate.Companion.serializer().getDescriptor();
    }

    private ImaAdDataSerializer() {
        super();
    }

    // Only serialization is supported for this type.
    @Override
    public Void deserialize(Decoder decoder) {
        // Every call throws the exception built by SerializerHelpers.newUnsupportedException from
        // the decoder and this message, so no value is ever returned.
        throw SerializerHelpers.newUnsupportedException(
                decoder,
                "decoder",
                "Deserializing DefaultImaAdData not implemented"
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ImaAdData adData) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adData, "value");
        // Arguments are passed by position in the surrogate constructor's order. Adding a property
        // on either side means keeping the positions aligned.
        AdDataSurrogate surrogate = new AdDataSurrogate(
                adData.getMimeType(),
                adData.getBitrate(),
                adData.getMinBitrate(),
                adData.getMaxBitrate(),
                adData.getDealId(),
                adData.getTraffickingParameters(),
                adData.getAdTitle(),
                adData.getAdSystem(),
                adData.getWrapperAdIds(),
                adData.getAdDescription(),
                adData.getAdvertiser(),
                adData.getApiFramework(),
                adData.getCreative(),
                adData.getMediaFileId(),
                adData.getDelivery(),
                adData.getCodec(),
                adData.getMinSuggestedDuration(),
                adData.getPricing(),
                adData.getSurvey()
        );
        // Encoding is handed entirely to the surrogate serializer, which must describe the same
        // structure that descriptor reports.
        encoder.encodeSerializableValue(AdDataSurrogate.Companion.serializer(), surrogate);
    }

    /**
     * Bridge for the raw KSerializer interface; a value that is not ImaAdData fails the cast with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ImaAdData) value);
    }
}
