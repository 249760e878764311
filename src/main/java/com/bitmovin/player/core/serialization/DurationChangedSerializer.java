/*
 * Turns SourceEvent.DurationChanged into a structure and back, with two required double elements,
 * "from" at index 0 and "to" at index 1. deserialize records each seen index in a bit mask and
 * throws a missing-field exception unless both appear. serialize writes both in order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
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

public final class DurationChangedSerializer implements KSerializer<SourceEvent.DurationChanged> {
    public static final DurationChangedSerializer INSTANCE = new DurationChangedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private DurationChangedSerializer() {
    }

    /**
     * The zero starting values never reach the event: if either element is absent, the mask check
     * throws before construction.
     */
    public SourceEvent.DurationChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        double from = 0d;
        double to = 0d;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    from = compositeDecoder.decodeDoubleElement(descriptor, 0);
                    // The bit is set even when the decoded value is 0.0, so a real zero is told
                    // apart from an absent element.
                    mask |= 0x00000001;
                    break;
                case 1:
                    to = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    mask |= 0x00000002;
                    break;
                default:
                    // Any index other than 0, 1 or the -1 end marker aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000003;
        // Example: input with only "to" gives mask 0x2, and 0x2 & 0x3 = 0x2, which differs from
        // 0x3. The exception is thrown rather than returning an event with from = 0.
        if (finalMask != (mask & 0x00000003)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        return new SourceEvent.DurationChanged(
                from,
                to
        );
    }

    public void serialize(Encoder encoder, SourceEvent.DurationChanged durationChanged) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Both values are written unconditionally, so a serialized event always decodes here
        // without a missing-field error.
        compositeEncoder.encodeDoubleElement(descriptor, 0, durationChanged.getFrom());
        compositeEncoder.encodeDoubleElement(descriptor, 1, durationChanged.getTo());

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper gets the serial name, count 2 and the first name "from"; "to" follows at
        // index 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.DurationChanged",
                null,
                2,
                "from",
                false
        );
        generatedDescriptor.addElement("to", false);
        descriptor = generatedDescriptor;
    }
}
