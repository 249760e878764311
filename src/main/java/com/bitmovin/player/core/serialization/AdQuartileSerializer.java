/*
 * Converts PlayerEvent.AdQuartile to and from a one-element structure holding its quartile enum.
 * Both directions read one static descriptor, whose element 0 is quartile, and decoding fails
 * unless that element is present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdQuartile;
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdQuartileSerializer implements KSerializer<PlayerEvent.AdQuartile> {
    /**
     * Stateless singleton shared by all callers.
     */
    public static final AdQuartileSerializer INSTANCE = new AdQuartileSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdQuartileSerializer() {
    }

    static {
        // Creates the descriptor and registers its only element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdQuartile deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenMask = 0;
        AdQuartile adQuartile = null;
        while (reading) {
            // Yields 0 for quartile, -1 when the input has no more elements, and any other index
            // for an unknown field.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The EnumSerializer is built from AdQuartile.values(), so it ties each constant
                // to its position in that array and to its name. Reordering or renaming the
                // constants changes what decodes.
                adQuartile = (AdQuartile) beginStructure.decodeSerializableElement(serialDescriptor, 0, new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), adQuartile);
                // Bit 1 records that quartile was seen.
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A structure with no quartile leaves seenMask at 0, so 0 & 1 misses the required bit and
        // a missing-field exception names quartile.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serialDescriptor);
            throw null;
        }
        // adQuartile was set by the loop, because the mask check only passes once element 0 has
        // been decoded.
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdQuartile value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Uses the same enum serializer as deserialize, so the encoded form is readable by it.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), value.getQuartile());
        beginStructure.endStructure(serialDescriptor);
    }
}
