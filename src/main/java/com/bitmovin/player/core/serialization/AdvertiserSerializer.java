/*
 * Maps an Advertiser to a two-element structure of nullable strings, name then id, and back.
 * deserialize records which elements arrived in a bit mask and refuses input that lacks either
 * one. serialize always writes both, nulls included, so its output passes that check.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.core.ads.MessagingHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdvertiserSerializer implements KSerializer<Advertiser> {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdvertiserSerializer() {
    }

    static {
        // Index 0 is name and index 1 is id; serialize and deserialize both rely on this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Advertiser deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        Object obj = null;
        Object obj2 = null;
        int i2 = 0;
        // Loops until the decoder signals -1. Index 0 sets bit 1, index 1 sets bit 2, and any
        // other index throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj2);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both elements are required even though each may hold null: a key present with null sets
        // its bit, and an absent key does not. Example: input with only name gives i2 = 1, and
        // since 3 != 1, MissingFieldException is thrown.
        if (3 != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // obj holds the name and obj2 the id, in the order the constructor takes them.
        return new Advertiser((String) obj, (String) obj2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Advertiser value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both values go through the nullable path with no default check, so a null name or id is
        // written out explicitly rather than left out.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.getName());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.getId());
        beginStructure.endStructure(descriptor2);
    }
}
