/*
 * Turns DeviceDescription.ModelName into a one-element structure and back, holding a non-nullable
 * string "name" at index 0. deserialize requires that element and otherwise fails with a
 * missing-field exception. serialize writes it with encodeStringElement.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;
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

public final class ModelNameSerializer implements KSerializer<DeviceDescription.ModelName> {
    public static final ModelNameSerializer INSTANCE = new ModelNameSerializer();

    /**
     * Built in one expression because there is only the single element, passed to the helper as
     * count 1 with the non-optional name "name".
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.DeviceDescription.ModelName",
            null,
            1,
            "name",
            false
    );

    private ModelNameSerializer() {
    }

    public DeviceDescription.ModelName deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // Stays null only when the element is absent, and the mask check below rejects that case
        // before it reaches the constructor.
        String name = null;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // decodeStringElement has no null case, unlike the nullable element decoders
                    // in the other serializers here.
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 0x00000001;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000001;
        // Example: an empty structure leaves mask 0, and 0 & 0x1 = 0, which differs from 0x1, so
        // the exception is thrown.
        if (finalMask != (mask & 0x00000001)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        return new DeviceDescription.ModelName(name);
    }

    public void serialize(Encoder encoder, DeviceDescription.ModelName modelName) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // getName() is passed directly to encodeStringElement, which takes a non-null String.
        compositeEncoder.encodeStringElement(descriptor, 0, modelName.getName());

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
