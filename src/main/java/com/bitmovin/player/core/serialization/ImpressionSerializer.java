/*
 * Converts PlayerEvent.Impression to and from a structure with one required element, data at index
 * 0, holding ImpressionData. Unlike the nullable elements in the neighbouring event serializers,
 * data goes through the non-null decode and encode calls, so it is read and written as a plain
 * value. Its serializer is resolved contextually with no fallback, so the format's serializers
 * module must register one for ImpressionData.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.ImpressionData;
import com.bitmovin.player.core.ads.MessagingHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImpressionSerializer implements KSerializer<PlayerEvent.Impression> {
    public static final ImpressionSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ImpressionSerializer obj = new ImpressionSerializer();
        INSTANCE = obj;
        // Builds the descriptor with the single element data, which both methods address as index
        // 0.
        descriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.Impression",
                null,
                1,
                "data",
                false
        );
    }

    private ImpressionSerializer() {
        super();
    }

    @Override
    public PlayerEvent.Impression deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object impressionData = null;
        boolean decoding = true;
        int decodedMask = 0;
        while (decoding) {
            // An index of -1 ends the loop. Any index other than 0 is rejected with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The non-null decode requires the element to carry a value, not null. Because the
                // ContextualSerializer has no fallback, a missing registration for ImpressionData
                // fails here.
                impressionData = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]),
                        impressionData
                );
                decodedMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input without data leaves the mask at 0, and 0 & 1 = 0 differs from 1, so
        // MissingFieldException is thrown. A mask of 1 continues to build the event.
        if (1 != (decodedMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(decodedMask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.Impression((ImpressionData) impressionData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Impression impression) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(impression, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The data is always written with the same contextual lookup as deserialize, so both
        // directions use one registered ImpressionData serializer.
        compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                0,
                new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]),
                impression.getData()
        );
        compositeEncoder.endStructure(serialDescriptor);
    }
}
