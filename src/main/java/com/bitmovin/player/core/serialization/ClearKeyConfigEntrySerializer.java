/*
 * Converts ClearKeyConfigEntry to and from a structure with a required String key at index 0 and
 * an optional, nullable String kid at index 1. key uses the primitive string element calls, while
 * kid goes through StringSerializer as a nullable element. The static descriptor supplies the
 * names and indices shared by deserialize and serialize.
 */
package com.bitmovin.player.core.serialization;

import android.annotation.TargetApi;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.core.ads.MessagingHelper;

@TargetApi(21)
public final class ClearKeyConfigEntrySerializer implements kotlinx.serialization.KSerializer<ClearKeyConfigEntry> {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // key becomes index 0 and kid index 1, the numbers hard-coded in both methods; kid is
        // added as optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        pluginGeneratedSerialDescriptor.addElement("kid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public ClearKeyConfigEntry deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        Object kid = null;
        String key = null;
        // Bit 1 marks key and bit 2 marks kid; input with both fields ends at 3, and input with
        // only key ends at 1.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                key = directDecodeStrategy.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                kid = directDecodeStrategy.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, kid);
                seenFields |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // key is required, kid defaults to null
        if (1 == (seenFields & 1)) {
            // For a seenFields of 1, kid was never read and the constructor receives null. For 3,
            // it receives the decoded value, which may itself be null.
            return new ClearKeyConfigEntry(key, (String) ((seenFields & 2) == 0 ? null : kid));
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
        throw null;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ClearKeyConfigEntry clearKeyConfigEntry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        directEncodeStrategy.encodeStringElement(descriptor, 0, clearKeyConfigEntry.getKey());
        // A null kid is left out unless the format asks for defaults, matching the null that
        // deserialize substitutes when kid is absent.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 1) || clearKeyConfigEntry.getKid() != null) {
            directEncodeStrategy.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, clearKeyConfigEntry.getKid());
        }
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
