/*
 * Turns AdSurvey into a two-element structure and back, with index 0 "uri" and index 1 "type",
 * both nullable strings. deserialize tracks seen indexes in a bit mask and requires both elements
 * to be present, even when their values are null. serialize always writes both in index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.core.ads.MessagingHelper;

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

public final class AdSurveySerializer implements KSerializer<AdSurvey> {
    /**
     * Shared instance; the private constructor keeps this the only one.
     */
    public static final AdSurveySerializer INSTANCE = new AdSurveySerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdSurveySerializer() {
    }

    /**
     * Elements may arrive in any order. Each one seen sets its bit, and the final mask check
     * rejects input that omits either name.
     */
    public AdSurvey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        Object uri = null;
        Object type = null;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // An explicit null value is accepted here and still sets bit 0x1, so a null
                    // uri is distinct from a missing uri element.
                    uri = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer.INSTANCE,
                            uri
                    );
                    mask |= 0x00000001;
                    break;
                case 1:
                    type = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            type
                    );
                    mask |= 0x00000002;
                    break;
                default:
                    // Indexes other than 0, 1 and the -1 end marker abort decoding.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000003;
        // Both elements are required. Example: input carrying only uri ends with mask 0x1, and 0x1
        // & 0x3 = 0x1, which differs from 0x3, so a missing-field exception is thrown even though
        // type could have been null.
        if (finalMask != (mask & 0x00000003)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        // The values are cast from Object, matching the StringSerializer used to decode them.
        return new AdSurvey(
                (String) uri,
                (String) type
        );
    }

    public void serialize(Encoder encoder, AdSurvey adSurvey) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Null values are written as explicit nulls rather than skipped, so the output always has
        // both elements and decodes without a missing-field error.
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer.INSTANCE,
                adSurvey.getUri()
        );
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer.INSTANCE,
                adSurvey.getType()
        );

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper gets element count 2 with "uri" at index 0. "type" is added next at index 1,
        // and both are non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.advertising.vast.AdSurvey",
                null,
                2,
                "uri",
                false
        );
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }
}
