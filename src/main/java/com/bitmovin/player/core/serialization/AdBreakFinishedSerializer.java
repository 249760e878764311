/*
 * Writes and reads PlayerEvent.AdBreakFinished as a structure with one nullable element named
 * adBreak at index 0. The AdBreak value goes through a kotlinx.serialization.ContextualSerializer,
 * which uses a serializer registered for AdBreak in the format's serializers module if one exists
 * and otherwise the nullable PolymorphicSerializer fallback. Reading tolerates a missing adBreak
 * and yields an event whose adBreak is null, which matches the write side, where a null adBreak
 * may be left out.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Custom serializer for [PlayerEvent.AdBreakFinished].
 */
public final class AdBreakFinishedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.AdBreakFinished> {
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();

    /**
     * Takes the serial name, an element count of 1 and the element name adBreak. deserialize and
     * serialize both address that element by index 0.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished",
        null,
        1, "adBreak", true
    );

    private AdBreakFinishedSerializer() {}

    @Override
    public PlayerEvent.AdBreakFinished deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Stays null when the input has no adBreak element, and that null is passed to the event
        // constructor.
        AdBreak adBreak = null;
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
                    // The current adBreak is passed as the previous value; on a first read it is
                    // still null here.
                    adBreak = (AdBreak) composite.decodeNullableSerializableElement(
                        eserialDescriptor,
                        0,
                        new kotlinx.serialization.ContextualSerializer<>(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class),
                            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                            new kotlinx.serialization.KSerializer[0]
                        ),
                        adBreak
                    );
                    // Bit 0 marks adBreak as seen, giving bitMask 1 after a read.
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 means the decoder reported an element this
                    // descriptor does not declare.
                    throw new kotlinx.serialization.UnknownFieldException(q);
            }
        }
        composite.endStructure(eserialDescriptor);
        // the only element is optional, so no element is required
        if ((bitMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 0, eserialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdBreakFinished(adBreak);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.AdBreakFinished value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        // A null adBreak is skipped unless the format asks for defaults to be encoded; a non-null
        // one is always written. Example: with adBreak null and shouldEncodeElementDefault false,
        // the structure is written empty and reads back with a null adBreak.
        if (composite.shouldEncodeElementDefault(eserialDescriptor, 0) || value.getAdBreak() != null) {
            composite.encodeNullableSerializableElement(eserialDescriptor, 0,
                new kotlinx.serialization.ContextualSerializer<>(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer<>(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class),
                        new Annotation[0])
                    ),
                    new kotlinx.serialization.KSerializer[0]
                ),
                value.getAdBreak()
            );
        }
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
