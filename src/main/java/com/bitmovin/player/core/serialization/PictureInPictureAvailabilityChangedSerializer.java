/*
 * Converts PlayerEvent.PictureInPictureAvailabilityChanged to and from a structure with one
 * boolean element, isPictureInPictureAvailable. serialize writes it as element 0. deserialize
 * reads elements until the end marker, rejects any other index, and requires the flag to have been
 * seen before constructing the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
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

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged> {
    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();
    /**
     * Element 0 is the availability flag. The index used in both methods depends on this layout.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1, "isPictureInPictureAvailable", false);

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override
    public PlayerEvent.PictureInPictureAvailabilityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean running = true;
        int seenMask = 0;
        // The false default is never used for a result, because the mask check throws when element
        // 0 was not read.
        boolean isAvailable = false;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Read as a primitive boolean, so the element cannot be null.
                isAvailable = beginStructure.decodeBooleanElement(descriptor2, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If the flag is absent, seenMask stays 0 and the missing-field exception names
        // isPictureInPictureAvailable. Decoding an absent flag as false is not possible.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor2);
            throw null;
        }
        // Built only after endStructure has closed the structure and the presence check has
        // passed.
        return new PlayerEvent.PictureInPictureAvailabilityChanged(isAvailable);
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.PictureInPictureAvailabilityChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes the single element, then closes the structure.
        beginStructure.encodeBooleanElement(descriptor2, 0, value.isPictureInPictureAvailable());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
