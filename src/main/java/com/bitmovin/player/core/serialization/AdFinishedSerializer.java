/*
 * Converts PlayerEvent.AdFinished to and from a kotlinx.serialization structure with one optional
 * element, "ad". The single shared INSTANCE keeps no state besides the static descriptor. Both
 * directions pass that descriptor to beginStructure and endStructure, so element index 0 always
 * means "ad". The Ad value goes through a contextual serializer, which looks up Ad in the
 * serializers module in use and otherwise falls back to a nullable polymorphic Ad serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

public final class AdFinishedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.AdFinished> {

    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();

    /**
     * Built once by MessagingHelper.createDeliveryTask from the serial name, an element count of
     * 1, and the name and flag of element 0.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.AdFinished",
            null, 1, "ad", true);

    private AdFinishedSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.AdFinished value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null ad is left out unless the encoder asks for default values. For example,
        // AdFinished(null) with defaults off produces an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.getAd() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Ad.class),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new kotlinx.serialization.KSerializer[0]), value.getAd());
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.AdFinished deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // ad$Def receives the decoded ad only after the loop and only when index 0 was read, so it
        // stays null for input without the element.
        Object ad = null;
        Object ad$Def = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            // -1 is the decoder's end-of-structure marker, which stops the loop.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                ad = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Ad.class),
                        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new kotlinx.serialization.KSerializer[0]), ad);
                bitMask |= 1;
            } else {
                // The descriptor has only index 0, so any other index is rejected.
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        if ((bitMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 0, descriptor);
            throw null;
        } else {
            // For example, empty input leaves bitMask 0 and yields AdFinished(null), while input
            // with an ad gives bitMask 1 and passes the decoded Ad on.
            if ((bitMask & 1) != 0) {
                ad$Def = ad;
            }
            return new PlayerEvent.AdFinished((Ad) ad$Def);
        }
    }
}
