/*
 * Converts PlayerEvent.Seek to and from a two-element structure with from at index 0 and to at
 * index 1, both SeekPosition values. Neither element has a fixed serializer here. Each is written
 * and read through a ContextualSerializer, so the SerializersModule of the encoder or decoder must
 * supply one for SeekPosition. deserialize tracks both elements in a bit mask and builds the event
 * only when both were read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeekEventSerializer implements KSerializer<PlayerEvent.Seek> {
    public static final SeekEventSerializer INSTANCE = new SeekEventSerializer();
    /**
     * The static block below adds to as element 1. The indices 0 and 1 in both methods rely on
     * this order.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2, "from", false);

    private SeekEventSerializer() {
    }

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("to", false);
    }

    @Override
    public PlayerEvent.Seek deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object to = null;
        Object from = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // The ContextualSerializer looks up SeekPosition's serializer in the decoder's
                // module. If none is registered, decoding fails there rather than at the mask
                // check.
                from = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), from);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A fresh ContextualSerializer is created for each element. It carries no state,
                // so the lookup is the same as for from.
                to = beginStructure.decodeSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), to);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Example: input with only to sets seenMask 2, and 2 & 3 = 2 != 3, so from (bit 1) is
            // reported missing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor2);
            throw null;
        }
        // The constructor takes from before to. The casts rely on the contextual serializer
        // returning SeekPosition instances.
        return new PlayerEvent.Seek((SeekPosition) from, (SeekPosition) to);
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Seek value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes from and then to. The non-nullable encodeSerializableElement is used, so both
        // positions must be present on the value.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), value.getFrom());
        beginStructure.encodeSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), value.getTo());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
