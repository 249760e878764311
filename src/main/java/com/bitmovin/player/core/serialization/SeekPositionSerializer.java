/*
 * Converts SeekPosition to and from a structure with "source" at index 0 and "time" at index 1.
 * The source goes through a contextual serializer for Source that falls back to polymorphic
 * serialization, while time is a plain double. deserialize records each element in a bit mask and
 * requires both before building the SeekPosition.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

public final class SeekPositionSerializer implements kotlinx.serialization.KSerializer<SeekPosition> {

    public static final SeekPositionSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SeekPositionSerializer();
        // The helper returns the descriptor with the class name, an element count of 2 and
        // "source". "time" is added next, so it gets index 1.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
        generatedDescriptor.addElement("time", false);
        descriptor = generatedDescriptor;
    }

    private SeekPositionSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SeekPositionSerializer.descriptor;
    }

    @Override
    public SeekPosition deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // Its answer is not used, so every format goes through the index loop.
        c.decodeSequentially();
        // Held as Object and cast to Source only after the mask check confirms both elements were
        // read.
        Object source = null;
        int maskSet = 1;
        int mask = 0;
        double time = 0.0;
        while(maskSet != 0) {
            // -1 is the library's end marker. Elements may arrive in any order, because each case
            // is chosen by index.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // The current source is passed as the previous value. The contextual
                    // serializer first looks for a serializer registered for Source in the
                    // format's module and otherwise uses the polymorphic one, which picks the
                    // concrete subtype from the input.
                    source = c.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), source);
                    mask |= 1;
                    break;
                }
                case 1: {
                    time = c.decodeDoubleElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // every element sets its bit when read; both are required
        if(3 != (mask & 3)) {
            // Example: if only time was read, mask is 2 and 2 & 3 is 2, so the helper reports
            // source as missing and throws.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
            throw null;
        }
        // The cast is unchecked at compile time and relies on the contextual or polymorphic
        // serializer having produced a Source.
        return new SeekPosition(((Source)source), time);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SeekPosition value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder c = encoder.beginStructure(descriptor);
        // The serializer is built exactly as in deserialize, so Source is resolved the same way in
        // both directions.
        c.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), value.getSource());
        // Time is written second at index 1, after the source element.
        c.encodeDoubleElement(descriptor, 1, value.getTime());
        c.endStructure(descriptor);
    }
}
