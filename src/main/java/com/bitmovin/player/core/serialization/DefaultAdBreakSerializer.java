/*
 * Converts DefaultAdBreak to and from a four-element structure: a string id, a double schedule
 * time, a list of ads and a nullable double for the replaced content duration. Decoding requires
 * all four elements and tracks them as bits in a mask. serialize writes all four every time, with
 * no default checks. The ad list is encoded as a list whose items are each serialized
 * polymorphically as Ad, so the concrete ad types must be resolvable by the format's serializers
 * module.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads.DefaultAdBreak;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DefaultAdBreakSerializer implements KSerializer<DefaultAdBreak> {
    public static final DefaultAdBreakSerializer INSTANCE = new DefaultAdBreakSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private DefaultAdBreakSerializer() {
    }

    static {
        // Element order, used as the index in both methods: 0 id, 1 scheduleTime, 2 ads, 3
        // replaceContentDuration.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.advertising.DefaultAdBreak", null, 4, "id", false);
        pluginGeneratedSerialDescriptor.addElement("scheduleTime", false);
        pluginGeneratedSerialDescriptor.addElement("ads", false);
        pluginGeneratedSerialDescriptor.addElement("replaceContentDuration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public DefaultAdBreak deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        double d = 0.0d;
        int i2 = 0;
        Object obj = null;
        String str = null;
        Object obj2 = null;
        // Each recognised index stores its value and sets bit 1, 2, 4 or 8. -1 ends the loop, and
        // any other index throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                d = beginStructure.decodeDoubleElement(descriptor2, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                // A new list serializer over polymorphic Ad is built for each occurrence, and the
                // previously held obj is passed in as this element's earlier value.
                obj = beginStructure.decodeSerializableElement(descriptor2, 2, new ArrayListSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), obj);
                i2 |= 4;
            } else if (decodeElementIndex != 3) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, obj2);
                i2 |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // All four bits must be set. Example: input with id, scheduleTime and ads but no
        // replaceContentDuration key gives i2 = 7, and since 15 != 7, MissingFieldException is
        // thrown. This happens even though that element itself may be null.
        if (15 != (i2 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 15, descriptor2);
            throw null;
        }
        // The casts rely on the serializers used above: obj holds the decoded list, and obj2 holds
        // a Double or null.
        return new DefaultAdBreak(str, d, (List) obj, (Double) obj2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, DefaultAdBreak value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, value.getId());
        beginStructure.encodeDoubleElement(descriptor2, 1, value.getScheduleTime());
        beginStructure.encodeSerializableElement(descriptor2, 2, new ArrayListSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), value.getAds());
        // A null replaceContentDuration is written as an explicit null, so the key is always
        // present for the required-field check on decoding.
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, value.getReplaceContentDuration());
        beginStructure.endStructure(descriptor2);
    }
}
