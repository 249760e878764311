/*
 * Converts PlayerEvent.Playing to and from a one-element structure that holds the playback time as
 * a double at index 0. A shared instance and a descriptor built once serve both directions.
 * deserialize reads indexed elements until the end marker and rejects input without the time.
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

public final class PlayingEventSerializer implements KSerializer<PlayerEvent.Playing> {
    public static final PlayingEventSerializer instance = new PlayingEventSerializer();

    /**
     * Set once in the static block; getDescriptor returns it so both directions agree that index 0
     * is "time".
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The arguments are the serial name, null, element count 1 and element 0 named "time"; the
        // count matches the single element, so nothing is added afterwards.
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.Playing",
                null,
                1,
                "time",
                false
        );
        descriptor = descriptor_;
    }

    private PlayingEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Playing value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        // Time is written as a raw double, so NaN or infinite values reach the format unchanged
        // and depend on how the format handles them.
        encoder_.encodeDoubleElement(descriptor_, 0, value.getTime());
        encoder_.endStructure(descriptor_);
    }

    @Override
    public PlayerEvent.Playing deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        double tmpTime = 0.0;
        // Bit 0 for time is the only required bit; tmpTime starts at 0.0 but never reaches the
        // constructor unless index 0 was decoded.
        final int localBitMask0 = 1;
        int localBitMask0_ = 0;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            // The loop ends on -1; an index other than 0 raises UnknownFieldException.
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    tmpTime = decoder_.decodeDoubleElement(descriptor_, 0);
                    localBitMask0_ |= 1;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        // Example: an empty structure gives mask 0; 0 & 1 differs from 1, so a missing-field
        // exception is thrown instead of reporting a time of 0.0.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        return new PlayerEvent.Playing(tmpTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
