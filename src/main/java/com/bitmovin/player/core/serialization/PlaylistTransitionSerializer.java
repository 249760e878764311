/*
 * Converts PlayerEvent.PlaylistTransition to and from a structure of two required Source elements,
 * from at index 0 and to at index 1. deserialize reads elements by index into local slots and
 * builds the event only when both bits of seenFields are set. Source values are read and written
 * polymorphically, so concrete Source subtypes must be known to the format's serializers module.
 * serialize writes both elements unconditionally.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

public final class PlaylistTransitionSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.PlaylistTransition> {
    /**
     * Shared singleton; the class has no per-instance state.
     */
    public static final PlaylistTransitionSerializer INSTANCE = new PlaylistTransitionSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // from is index 0 and to is index 1, both registered as not optional; the indices must
        // match the literal 0 and 1 in both methods.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);
        pluginGeneratedSerialDescriptor.addElement("to", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private PlaylistTransitionSerializer() {
    }

    @Override
    public PlayerEvent.PlaylistTransition deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        Object to = null;
        // Bit 1 marks from and bit 2 marks to; only the value 3 lets the event be built.
        int seenFields = 0;
        Object from = null;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // from passes kotlinx.serialization.PolymorphicSerializer directly, while to wraps it in kotlinx.serialization.ContextualSerializer. Each index must keep
                // the same arguments here as in serialize, or a written value will not read back.
                from = directDecodeStrategy.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), from);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                to = directDecodeStrategy.decodeSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), to);
                seenFields |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // Both fields are required
        if (3 == (seenFields & 3)) {
            return new PlayerEvent.PlaylistTransition((Source) from, (Source) to);
        }
        // For input carrying only to, seenFields is 2, and 2 & 3 is 2 rather than 3, so this
        // throws with required mask 3 and reports from as missing.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 3, descriptor);
        throw null;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.PlaylistTransition playlistTransition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistTransition, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        directEncodeStrategy.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), playlistTransition.getFrom());
        // Both elements are written with no default check because neither has a default to omit.
        directEncodeStrategy.encodeSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), playlistTransition.getTo());
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
