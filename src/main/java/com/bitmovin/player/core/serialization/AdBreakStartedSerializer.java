/*
 * Converts PlayerEvent.AdBreakStarted to and from its encoded form with kotlinx.serialization,
 * using a single element at index 0 that holds the ad break. The static block builds the shared
 * INSTANCE and descriptor once. Both deserialize and serialize fetch that descriptor through
 * getDescriptor, so the index they use matches the one registered there. The ad break is written
 * only when it is non-null or the format asks for defaults. On decoding, a missing ad break yields
 * an event whose break is null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdBreakStartedSerializer implements KSerializer<PlayerEvent.AdBreakStarted> {
    /**
     * The constructor is private, so callers use this one shared serializer.
     */
    public static final AdBreakStartedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdBreakStartedSerializer obj = new AdBreakStartedSerializer();
        INSTANCE = obj;
        // The descriptor comes from MessagingHelper.createDeliveryTask with the event's serial
        // name and the element name adBreak, which both methods address as index 0.
        descriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted",
                null,
                1,
                "adBreak",
                true
        );
    }

    private AdBreakStartedSerializer() {
        super();
    }

    @Override
    public PlayerEvent.AdBreakStarted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object defaultAdBreak = null;
        int decodedMask = 0;
        Object adBreak = null;
        boolean decoding = true;
        while (decoding) {
            // An index of -1 ends the structure. Any index other than 0 is rejected with
            // UnknownFieldException, so input with extra elements fails instead of being skipped.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // ContextualSerializer first looks for a serializer registered for AdBreak in the
                // format's serializers module. If none is registered, it falls back to a nullable
                // polymorphic AdBreak serializer.
                adBreak = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        new ContextualSerializer(
                                Reflection.getOrCreateKotlinClass(AdBreak.class),
                                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                                new KSerializer[0]
                        ),
                        adBreak
                );
                // Bit 0 records that adBreak was read. A mask of 1 selects the decoded value
                // below, and a mask of 0 selects the null default.
                decodedMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With a required mask of 0, this test is false for every mask, so a missing adBreak never
        // throws here.
        if ((decodedMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(decodedMask, 0, serialDescriptor);
            throw null;
        }
        // The element is optional; fall back to the default when it was not decoded.
        Object result = (decodedMask & 1) != 0 ? adBreak : defaultAdBreak;
        return new PlayerEvent.AdBreakStarted((AdBreak) result);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdBreakStarted adBreakStarted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adBreakStarted, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element is skipped when adBreak is null, unless the encoder is configured to encode
        // default values. A decoder then reads the absent element back as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || adBreakStarted.getAdBreak() != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    0,
                    new ContextualSerializer(
                            Reflection.getOrCreateKotlinClass(AdBreak.class),
                            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                            new KSerializer[0]
                    ),
                    adBreakStarted.getAdBreak()
            );
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
