/*
 * Converts SourceEvent.Loaded to and from a one-element structure that holds the loaded Source at
 * index 0. The Source goes through a contextual serializer with a polymorphic fallback, so the
 * concrete Source subtype must be resolvable from the serializers module. Decoding requires the
 * source element before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;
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

import java.lang.annotation.Annotation;

public final class SourceLoadedEventSerializer implements KSerializer<SourceEvent.Loaded> {
    public static final SourceLoadedEventSerializer instance = new SourceLoadedEventSerializer();

    /**
     * Shared by both directions; its single element "source" fixes index 0.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.Loaded",
                null,
                1,
                "source",
                false
        );
        descriptor = descriptor_;
    }

    private SourceLoadedEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.Loaded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        // ContextualSerializer first looks for a serializer registered for Source in the encoder's
        // module and otherwise falls back to PolymorphicSerializer over Source, which writes the
        // concrete subclass using the polymorphic serializers registered in that module.
        encoder_.encodeSerializableElement(
                descriptor_,
                0,
                new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(Source.class),
                        new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]),
                        new KSerializer[0]
                ),
                value.getSource()
        );

        encoder_.endStructure(descriptor_);
    }

    @Override
    public SourceEvent.Loaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        Object tmpSource = null;
        // Bit 0 for source is required; tmpSource stays null until index 0 is decoded.
        final int localBitMask0 = 1;
        int localBitMask0_ = 0;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    // Decoding uses the same contextual-then-polymorphic lookup as serialize, so
                    // the subtype information written there is what selects the concrete Source
                    // here.
                    tmpSource = decoder_.decodeSerializableElement(
                            descriptor_,
                            0,
                            new ContextualSerializer(
                                    Reflection.getOrCreateKotlinClass(Source.class),
                                    new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]),
                                    new KSerializer[0]
                            ),
                            tmpSource
                    );
                    localBitMask0_ |= 1;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        // Example: input without "source" gives mask 0; 0 & 1 differs from 1, so a missing-field
        // exception is thrown instead of building the event with a null source.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        // The decoded value is held as Object, so it is cast to Source; its concrete type is
        // whatever the polymorphic lookup produced.
        return new SourceEvent.Loaded((Source) tmpSource);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
