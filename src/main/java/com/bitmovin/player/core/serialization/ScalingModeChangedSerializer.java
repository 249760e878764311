/*
 * Turns PlayerEvent.ScalingModeChanged into a structure and back, with two required ScalingMode
 * elements, "from" at index 0 and "to" at index 1. Each direction uses an EnumSerializer over
 * ScalingMode.values(), so an encoded value is one of that enum's constants and decoding maps it
 * back to the same constant. deserialize records seen indexes in a bit mask and requires both
 * elements. serialize writes both in order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.core.ads.MessagingHelper;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScalingModeChangedSerializer implements KSerializer<PlayerEvent.ScalingModeChanged> {
    public static final ScalingModeChangedSerializer INSTANCE = new ScalingModeChangedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private ScalingModeChangedSerializer() {
    }

    /**
     * from and to stay null until decoded, and the mask check ensures neither null reaches the
     * constructor.
     */
    public PlayerEvent.ScalingModeChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        Object from = null;
        Object to = null;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A non-nullable decode, so a null mode is not accepted. A value that matches
                    // none of ScalingMode's constants fails inside EnumSerializer. The serial name
                    // passed here is the same string used in serialize.
                    from = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            new EnumSerializer<>(
                                    "com.bitmovin.player.api.ui.ScalingMode",
                                    ScalingMode.values()
                            ),
                            from
                    );
                    mask |= 0x00000001;
                    break;
                case 1:
                    to = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            new EnumSerializer<>(
                                    "com.bitmovin.player.api.ui.ScalingMode",
                                    ScalingMode.values()
                            ),
                            to
                    );
                    mask |= 0x00000002;
                    break;
                default:
                    // Indexes other than 0, 1 and the -1 end marker mean the input does not fit
                    // this descriptor.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000003;
        // Example: input carrying only "from" leaves mask 0x1, and 0x1 & 0x3 = 0x1, which differs
        // from 0x3. A missing-field exception is thrown instead of building an event with a null
        // "to".
        if (finalMask != (mask & 0x00000003)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        return new PlayerEvent.ScalingModeChanged(
                (ScalingMode) from,
                (ScalingMode) to
        );
    }

    public void serialize(Encoder encoder, PlayerEvent.ScalingModeChanged scalingModeChanged) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // getFrom() and getTo() are always written, in index order, with the same kind of enum
        // serializer as deserialize, so a round trip yields the same constants.
        compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                scalingModeChanged.getFrom()
        );
        compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                scalingModeChanged.getTo()
        );

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper receives the serial name, count 2 and the first name "from". "to" is added at
        // index 1, and both are non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged",
                null,
                2,
                "from",
                false
        );
        generatedDescriptor.addElement("to", false);
        descriptor = generatedDescriptor;
    }
}
