/*
 * Converts PlayerEvent.Play to and from a structure with one required double element, time at
 * index 0. Deserialize reads the element with the primitive double decoder, throws
 * MissingFieldException when it is absent, and then builds the event. Serialize always writes the
 * time.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaySerializer implements KSerializer<PlayerEvent.Play> {
    public static final PlaySerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlaySerializer obj = new PlaySerializer();
        INSTANCE = obj;
        descriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.Play",
                null,
                1,
                "time",
                false
        );
    }

    private PlaySerializer() {
        super();
    }

    @Override
    public PlayerEvent.Play deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // The 0.0 only initialises the local variable. It never reaches the event, because a
        // missing time throws below.
        double time = 0.0;
        boolean decoding = true;
        int decodedMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value is read as a primitive double, so no boxing or null is involved.
                time = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                decodedMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, an empty structure leaves the mask at 0, and 0 & 1 = 0 differs from 1, so
        // it throws. A structure with time 12.5 sets the mask to 1 and yields Play(12.5).
        if (1 != (decodedMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(decodedMask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.Play(time);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Play play) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(play, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The time is written even when it is 0.0, because deserialize requires the element to be
        // present.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, play.getTime());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
