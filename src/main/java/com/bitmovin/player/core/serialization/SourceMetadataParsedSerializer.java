package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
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

/**
 * Serializer for SourceEvent.MetadataParsed: required element 0 "metadata" and required element 1
 * "type". Keep these indices identical in the descriptor, deserialize and serialize.
 */
public final class SourceMetadataParsedSerializer implements KSerializer<SourceEvent.MetadataParsed> {
    public static final SourceMetadataParsedSerializer INSTANCE = new SourceMetadataParsedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 must match the final number of elements; "type" is appended on the next
        // line.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.MetadataParsed", null, 2, "metadata", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceMetadataParsedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.MetadataParsed deserialize(Decoder decoder) {
        Object metadata = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String type = null;
        // Bit 0 marks metadata read, bit 1 marks type read.
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Contextual lookup without a fallback; a Metadata serializer must be registered
                // in the serializers module.
                metadata = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                type = beginStructure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both keys are required. Example: only type present gives seen = 2, and 2 & 3 = 2, not 3,
        // so decoding fails instead of building an event with null metadata.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor2);
            throw null;
        }
        return new SourceEvent.MetadataParsed((Metadata) metadata, type);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.MetadataParsed metadataParsed) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadataParsed, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Encoded in index order, metadata first and type second.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadataParsed.getMetadata());
        beginStructure.encodeStringElement(descriptor2, 1, metadataParsed.getType());
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
