/*
 * Writes and reads PlayerEvent.SourceAdded as a two-element structure: the Source at index 0 and
 * its int index at index 1. The Source goes through a kotlinx.serialization.ContextualSerializer,
 * which uses a serializer registered for Source in the format's serializers module and falls back
 * to a PolymorphicSerializer over Source when none is registered. Both elements are required on
 * read, and serialize always writes both, so the two sides agree.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Serializer for [PlayerEvent.SourceAdded] event.
 */
public final class SourceAddedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.SourceAdded> {
    public static final SourceAddedSerializer INSTANCE = new SourceAddedSerializer();

    /**
     * The descriptor declares 2 elements, and indices 0 and 1 in the methods below follow this
     * order.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.SourceAdded",
        null,
        2, "source", false
    );

    static {
        // Adds index as a required element (false flag). Its position after source must match
        // index 1 as used by decodeIntElement and encodeIntElement.
        descriptor.addElement("index", false);
    }

    private SourceAddedSerializer() {}

    @Override
    public PlayerEvent.SourceAdded deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        Source source = null;
        // These initial values never reach the event on their own, because the mask check throws
        // if either element was not decoded.
        int index = 0;
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        boolean elementIndex = true;
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            switch (q) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    // This must be the same kotlinx.serialization.ContextualSerializer and kotlinx.serialization.PolymorphicSerializer construction that serialize uses for
                    // index 0, or the two directions disagree.
                    source = (Source) composite.decodeSerializableElement(
                        eserialDescriptor,
                        0,
                        new kotlinx.serialization.ContextualSerializer<>(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class),
                            new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]),
                            new kotlinx.serialization.KSerializer[0]
                        ),
                        source
                    );
                    // bitMask becomes 1 after the source is read; reading index adds 2.
                    bitMask |= 1;
                    break;
                case 1:
                    index = composite.decodeIntElement(eserialDescriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    // An index past 1 means an element this descriptor does not declare.
                    throw new kotlinx.serialization.UnknownFieldException(q);
            }
        }
        composite.endStructure(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Example: index present but source absent gives bitMask 2. 2 & 3 = 2, not 3, so this
            // throws naming source as missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new PlayerEvent.SourceAdded(source, index);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.SourceAdded value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        // Written with the same serializer construction as the read path, so the form written here
        // is what deserialize expects.
        composite.encodeSerializableElement(eserialDescriptor,
            0,
            new kotlinx.serialization.ContextualSerializer<>(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class),
                new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class),
                    new Annotation[0]
                ),
                new kotlinx.serialization.KSerializer[0]
            ),
            value.getSource()
        );
        // Index 1 is written as an int, matching decodeIntElement in deserialize.
        composite.encodeIntElement(eserialDescriptor, 1, value.getIndex());
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
