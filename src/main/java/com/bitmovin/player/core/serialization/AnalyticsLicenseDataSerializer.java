/*
 * Converts AnalyticsLicenseData to and from a kotlinx.serialization structure with one nullable
 * string element, key. serialize writes the key as element 0. deserialize reads elements by index
 * until the decoder reports the end, records each element it sees in a bit mask, and builds the
 * object only if key was present. Both directions share one static descriptor, and callers reach
 * the serializer through INSTANCE because the constructor is private.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AnalyticsLicenseDataSerializer implements KSerializer<AnalyticsLicenseData> {
    public static final AnalyticsLicenseDataSerializer INSTANCE = new AnalyticsLicenseDataSerializer();
    /**
     * Built once at class load from the arguments shown. Both methods address key as element index
     * 0, so any change to this layout must change them too.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1, "key", false);

    private AnalyticsLicenseDataSerializer() {
    }

    @Override
    public AnalyticsLicenseData deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object key = null;
        boolean running = true;
        int seenMask = 0;
        // The loop accepts elements in whatever order the format delivers them. An index of -1
        // (CompositeDecoder.DECODE_DONE) ends it, and any index other than 0 is rejected as an
        // unknown field.
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A key that is present but null still sets the bit, so an explicit null passes
                // the presence check below. The earlier value is passed along as the previous
                // value.
                key = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, key);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: an input without key leaves seenMask at 0, and 0 & 1 != 1, so a missing-field
        // exception naming key is thrown. The throw null after it is never reached, because that
        // call always throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor2);
            throw null;
        }
        // The cast is unchecked but holds, since StringSerializer only yields a String or null
        // here.
        return new AnalyticsLicenseData((String) key);
    }

    @Override
    public void serialize(Encoder encoder, AnalyticsLicenseData value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The key is written even when it is null, so the output always carries element 0 and
        // round-trips through deserialize.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.getKey());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
