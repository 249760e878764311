/*
 * Converts the AdScheduled player event to and from a kotlinx.serialization structure holding one
 * required int element, numberOfAds. Encoding and decoding both use the shared static descriptor,
 * so the element index 0 used in each direction must match it. Decoding asks for element indices
 * until the decoder reports the end, records each element it saw in a bit mask, and fails if the
 * count never arrived.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class AdScheduledSerializer implements KSerializer<PlayerEvent.AdScheduled> {
    /**
     * Single shared instance; the constructor is private and the class keeps no per-call state, so
     * every caller shares this object and the static descriptor.
     */
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1, "numberOfAds", false);

    private AdScheduledSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdScheduled deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        int numberOfAds = 0;
        // Formats may deliver elements in any order, so the loop asks for the next index each
        // time; -1 is the decoder's end marker (CompositeDecoder.DECODE_DONE).
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                numberOfAds = beginStructure.decodeIntElement(descriptor2, 0);
                // Bit 0 of seen marks numberOfAds as present; a repeated entry just overwrites the
                // earlier value.
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with numberOfAds = 2 gives seen = 1, so 1 & 1 == 1 and the event is
        // built; an empty structure leaves seen = 0, and the missing-field helper throws and names
        // the absent element.
        if (1 == (seen & 1)) {
            return new PlayerEvent.AdScheduled(numberOfAds);
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor2);
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdScheduled adScheduled) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adScheduled, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeIntElement(descriptor2, 0, adScheduled.getNumberOfAds());
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
