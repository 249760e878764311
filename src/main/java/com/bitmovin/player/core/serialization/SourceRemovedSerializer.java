/*
 * Converts PlayerEvent.SourceRemoved to and from a structure of a required Source at index 0 and a
 * required int named index at position 1. The static descriptor provides the names and indices
 * that deserialize and serialize share. The source goes through a ContextualSerializer with a
 * polymorphic fallback, and the int uses the primitive element calls. If either element is
 * missing, deserialize throws instead of building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

public final class SourceRemovedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.SourceRemoved> {
    public static final SourceRemovedSerializer INSTANCE = new SourceRemovedSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false);
        // The element named index sits at position 1; the literal 1 in both methods refers to that
        // position, not to the field's value.
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceRemovedSerializer() {
    }

    @Override
    public PlayerEvent.SourceRemoved deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        Object source = null;
        // The 0 here is only a placeholder; the required check after the loop ensures a decoded
        // value replaces it before the event is built.
        int index = 0;
        // Bit 1 marks source and bit 2 marks index; input holding both ends at 3.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                source = directDecodeStrategy.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), source);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                index = directDecodeStrategy.decodeIntElement(descriptor, 1);
                seenFields |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // Both fields are required
        if (3 == (seenFields & 3)) {
            return new PlayerEvent.SourceRemoved((Source) source, index);
        }
        // For input with only source, seenFields is 1, and 1 & 3 is 1 rather than 3, so this
        // throws and reports index as missing.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 3, descriptor);
        throw null;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.SourceRemoved sourceRemoved) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceRemoved, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        directEncodeStrategy.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), sourceRemoved.getSource());
        // index is written even when it is 0, since it has no declared default to omit.
        directEncodeStrategy.encodeIntElement(descriptor, 1, sourceRemoved.getIndex());
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
