/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a structure with one required element,
 * "castPayload". The CastPayload is written and read through a contextual serializer with no
 * fallback, so the serializers module in use must supply one. The decoder reads indices until the
 * end marker, marks index 0 in a bit mask, and builds the event only when that bit is set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class CastWaitingForDeviceSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastWaitingForDevice> {

    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();

    /**
     * Static descriptor with one element, named castPayload and flagged false, shared by both
     * directions.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
            null, 1, "castPayload", false);

    private CastWaitingForDeviceSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastWaitingForDevice value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Always written, because the element is required and has no default to skip.
        beginStructure.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CastPayload.class), null, new kotlinx.serialization.KSerializer[0]), value.getCastPayload());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.CastWaitingForDevice deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Stays null unless index 0 is decoded, which the check after the loop requires.
        Object castPayload = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            // -1 ends the loop, 0 is the payload, and anything else throws UnknownFieldException.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                castPayload = compositeDecoder.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CastPayload.class), null, new kotlinx.serialization.KSerializer[0]), castPayload);
                bitMask |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For example, input without castPayload leaves bitMask 0, and 0 & 1 is not 1, so a
        // missing-field exception is raised instead of building an event.
        if (1 != (bitMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.CastWaitingForDevice((CastPayload) castPayload);
        }
    }
}
