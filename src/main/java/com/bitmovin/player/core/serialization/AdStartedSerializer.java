/*
 * Turns PlayerEvent.AdStarted into an eight-element structure and back, using one static
 * descriptor whose indexes 0 to 7 are clientType, clickThroughUrl, indexInQueue, duration,
 * timeOffset, position, skipOffset and ad. deserialize reads elements in whatever order the
 * decoder reports them and records each seen index as a bit in an int mask. It then requires bits
 * 0 to 6 but lets the ad at index 7 be absent. serialize always writes indexes 0 to 6 in order,
 * and writes the ad only when the format encodes defaults or the ad is non-null. The enum and the
 * ad both go through ContextualSerializer, so a serializer registered in the format's module takes
 * precedence over the built-in fallback.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdStartedSerializer implements KSerializer<PlayerEvent.AdStarted> {
    /**
     * Single shared instance. The private constructor keeps callers on it, and the class holds no
     * per-instance state.
     */
    public static final AdStartedSerializer INSTANCE = new AdStartedSerializer();

    /**
     * Assigned once in the static initializer below. Every index used in deserialize and serialize
     * must match the order of the names added there.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdStartedSerializer() {
    }

    /**
     * Rebuilds the event from a structure. Each absent element keeps its starting value here (null
     * or 0), and the result is rejected if any of indexes 0 to 6 was never seen.
     */
    public PlayerEvent.AdStarted deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // Typed as Object because decodeNullableSerializableElement returns Object; the casts
        // happen only when the event is built.
        Object clientType = null;
        Object clickThroughUrl = null;
        int indexInQueue = 0;
        double duration = 0d;
        double timeOffset = 0d;
        Object position = null;
        double skipOffset = 0d;
        Object ad = null;

        boolean decoding = true;
        // Bit i is set once element i has been decoded, so 0xFF means all eight were seen.
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, reported when the structure has no more
                // elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable, so an explicit null is accepted and still counts as present. The
                    // current value is passed in as the previous one for the case where the same
                    // element appears twice.
                    clientType = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(AdSourceType.class),
                                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.EnumSerializer<>("com.bitmovin.player.api.advertising.AdSourceType", AdSourceType.values())),
                                    new KSerializer[0]
                            ),
                            clientType
                    );
                    mask |= 0x00000001;
                    break;
                case 1:
                    clickThroughUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            clickThroughUrl
                    );
                    mask |= 0x00000002;
                    break;
                case 2:
                    indexInQueue = compositeDecoder.decodeIntElement(descriptor, 2);
                    mask |= 0x00000004;
                    break;
                case 3:
                    duration = compositeDecoder.decodeDoubleElement(descriptor, 3);
                    mask |= 0x00000008;
                    break;
                case 4:
                    timeOffset = compositeDecoder.decodeDoubleElement(descriptor, 4);
                    mask |= 0x00000010;
                    break;
                case 5:
                    position = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer.INSTANCE,
                            position
                    );
                    mask |= 0x00000020;
                    break;
                case 6:
                    skipOffset = compositeDecoder.decodeDoubleElement(descriptor, 6);
                    mask |= 0x00000040;
                    break;
                case 7:
                    // The fallback is a nullable PolymorphicSerializer for Ad. Without a
                    // contextual registration, the concrete Ad subclass must be registered for
                    // polymorphism in the format's module.
                    ad = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(Ad.class),
                                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(
                                            Reflection.getOrCreateKotlinClass(Ad.class),
                                            new Annotation[0]
                                    )),
                                    new KSerializer[0]
                            ),
                            ad
                    );
                    mask |= 0x00000080;
                    break;
                default:
                    // Any other index aborts decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x0000007F;
        // 0x7F covers indexes 0 to 6. Example: an input lacking duration (index 3) ends with mask
        // 0xF7, and 0xF7 & 0x7F = 0x77, which differs from 0x7F, so a missing-field exception is
        // thrown.
        if (finalMask != (mask & 0x0000007F)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        final int AD_BIT = 0x00000080;
        // The ad is optional. With bit 0x80 unset it keeps its null starting value, so an input
        // that omits index 7 yields an event whose ad is null.
        if ((mask & AD_BIT) == 0) {
            ad = null;
        }

        // Arguments are passed in descriptor order. The casts hold because each element was
        // decoded with a serializer of the matching type.
        return new PlayerEvent.AdStarted(
                (AdSourceType) clientType,
                (String) clickThroughUrl,
                indexInQueue,
                duration,
                timeOffset,
                (String) position,
                skipOffset,
                (Ad) ad
        );
    }

    /**
     * Writes the elements in index order, each getter mapping onto one descriptor name; for
     * example, getPosition goes to index 5.
     */
    public void serialize(Encoder encoder, PlayerEvent.AdStarted adStarted) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Uses the same ContextualSerializer setup as deserialize, so a module-registered
        // AdSourceType serializer is applied on both sides.
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(AdSourceType.class),
                        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.EnumSerializer<>("com.bitmovin.player.api.advertising.AdSourceType", AdSourceType.values())),
                        new KSerializer[0]
                ),
                adStarted.getClientType()
        );
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer.INSTANCE,
                adStarted.getClickThroughUrl()
        );
        // Primitive elements are written directly, so their 0 values are still emitted and
        // decoding always sees indexes 2, 3, 4 and 6.
        compositeEncoder.encodeIntElement(descriptor, 2, adStarted.getIndexInQueue());
        compositeEncoder.encodeDoubleElement(descriptor, 3, adStarted.getDuration());
        compositeEncoder.encodeDoubleElement(descriptor, 4, adStarted.getTimeOffset());
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer.INSTANCE,
                adStarted.getPosition()
        );
        compositeEncoder.encodeDoubleElement(descriptor, 6, adStarted.getSkipOffset());

        // the optional ad is written when defaults are encoded or when it is set
        boolean shouldEncodeAd = compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || adStarted.getAd() != null;
        // When the ad is null and defaults are not encoded, index 7 is left out entirely.
        // deserialize accepts this because only bits 0 to 6 are required.
        if (shouldEncodeAd) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    new ContextualSerializer<>(
                            Reflection.getOrCreateKotlinClass(Ad.class),
                            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(
                                    Reflection.getOrCreateKotlinClass(Ad.class),
                                    new Annotation[0]
                            )),
                            new KSerializer[0]
                    ),
                    adStarted.getAd()
            );
        }

        // Must follow the last element so the format can close the structure.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns the one static descriptor; deserialize and serialize both fetch it through here.
     */
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper receives the serial name, the total of 8 elements, and the first name
        // "clientType" with optional set to false. The seven remaining names follow in index
        // order.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.AdStarted",
                null,
                8,
                "clientType",
                false
        );
        generatedDescriptor.addElement("clickThroughUrl", false);
        generatedDescriptor.addElement("indexInQueue", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("timeOffset", false);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("skipOffset", false);
        // The only element added with optional set to true, which matches the 0x7F required mask
        // that leaves index 7 out.
        generatedDescriptor.addElement("ad", true);
        descriptor = generatedDescriptor;
    }
}
