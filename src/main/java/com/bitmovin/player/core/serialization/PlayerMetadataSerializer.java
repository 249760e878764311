/*
 * Converts the player Metadata event to and from two required elements: metadata at index 0, read
 * and written through a contextual serializer for Metadata with no fallback, and type at index 1
 * as a plain string. Decoding accepts them in any order, marks each in a two-bit mask, and builds
 * the event only when both arrived. SourceMetadataParsedSerializer follows the same layout for the
 * source-level event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlayerMetadataSerializer implements KSerializer<PlayerEvent.Metadata> {
    public static final PlayerMetadataSerializer INSTANCE = new PlayerMetadataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 0 is named metadata by the helper call and index 1 is named type by addElement;
        // the decode and encode indices rely on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2, "metadata", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private PlayerMetadataSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.Metadata deserialize(Decoder decoder) {
        Object metadata = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String type = null;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Requires a Metadata serializer in the format's serializers module, since no
                // fallback is given; bit 1 of seen marks it.
                metadata = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // type is a non-nullable string element; bit 2 of seen marks it.
                type = beginStructure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: only type present gives seen = 2; 2 & 3 = 2, not 3, so the helper throws and
        // names metadata. Both present gives 3, and the event is built.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor2);
            throw null;
        }
        return new PlayerEvent.Metadata((Metadata) metadata, type);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.Metadata metadata) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadata, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written on every call, in index order, matching the two elements
        // decoding requires.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata.getMetadata());
        beginStructure.encodeStringElement(descriptor2, 1, metadata.getType());
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
