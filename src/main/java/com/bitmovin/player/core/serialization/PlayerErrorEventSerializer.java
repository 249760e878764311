/*
 * Converts PlayerEvent.Error to and from a structure with two required elements: "code" at index 0
 * and "message" at index 1. The code goes through PlayerErrorCodeSerializer as a plain int, and
 * the message is a string element. Decoding fills a bit mask and demands both bits before building
 * the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class PlayerErrorEventSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.Error> {

    public static final PlayerErrorEventSerializer INSTANCE = new PlayerErrorEventSerializer();

    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 2 covers code, given here, and message, appended by addElement next. Both
        // are flagged false.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.event.PlayerEvent.Error",
                null, 2, "code", false);
        wrappedDescriptor.addElement("message", false);
        descriptor = wrappedDescriptor;
    }

    private PlayerErrorEventSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.Error value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Delegates to PlayerErrorCodeSerializer, so the code appears as the int from getValue().
        beginStructure.encodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, value.getCode());
        // Written as a string element with no default check.
        beginStructure.encodeStringElement(descriptor, 1, value.getMessage());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.Error deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        Object code = null;
        String message = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                // Goes through PlayerErrorCodeSerializer.deserialize, which throws, so input
                // containing a code ends here with that exception.
                code = compositeDecoder.decodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, code);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                message = compositeDecoder.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For example, bitMask 2 (message only) gives 2 & 3 = 2, not 3, so a missing-field
        // exception for code is raised.
        if (3 != (bitMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 3, descriptor);
            throw null;
        } else {
            // The third constructor argument is always passed as null; only code and message come
            // from the input.
            return new PlayerEvent.Error((PlayerErrorCode) code, message, null);
        }
    }
}
