/*
 * Converts PlayerEvent.TimeChanged to and from a structure with one required double element,
 * "time". serialize writes it at index 0, and deserialize reads indices until the end marker,
 * requiring index 0 before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class TimeChangedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.TimeChanged> {

    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();

    /**
     * Static descriptor with one element, "time", flagged false, so it is treated as required.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.TimeChanged",
            null, 1, "time", false);

    private TimeChangedSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.TimeChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Always written; even 0.0 appears in the output.
        beginStructure.encodeDoubleElement(descriptor, 0, value.getTime());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.TimeChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // The 0.0 start value never reaches a result: if index 0 is absent, the check below throws
        // instead.
        double time = 0.0;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                time = compositeDecoder.decodeDoubleElement(descriptor, 0);
                bitMask |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);

        // For example, input with time 12.5 gives bitMask 1 and builds TimeChanged(12.5), while
        // empty input gives bitMask 0 and a missing-field exception.
        if (1 != (bitMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.TimeChanged(time);
        }
    }
}
