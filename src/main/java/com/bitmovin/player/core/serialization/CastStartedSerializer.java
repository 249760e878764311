/*
 * Converts PlayerEvent.CastStarted to and from a structure with one required element, deviceName
 * at index 0, whose value is a nullable string. Deserialize loops over element indices until -1,
 * rejects any other index, and throws if deviceName never appeared. Serialize always writes the
 * name, including when it is null, so every encoded value passes the required-field check on the
 * way back in.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CastStartedSerializer implements KSerializer<PlayerEvent.CastStarted> {
    public static final CastStartedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastStartedSerializer obj = new CastStartedSerializer();
        INSTANCE = obj;
        // Builds the descriptor with the single element deviceName, which both methods address as
        // index 0.
        descriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.CastStarted",
                null,
                1,
                "deviceName",
                false
        );
    }

    private CastStartedSerializer() {
        super();
    }

    @Override
    public PlayerEvent.CastStarted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object deviceName = null;
        boolean decoding = true;
        int decodedMask = 0;
        while (decoding) {
            // An index of -1 ends the loop. Any index other than 0 is rejected rather than
            // skipped.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The nullable decode with StringSerializer accepts an explicit null value, but
                // the element itself must still be present.
                deviceName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceName);
                decodedMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Bit 0 must be set. Input without a deviceName element leaves the mask at 0, and 0 & 1 =
        // 0 differs from 1, so MissingFieldException is thrown.
        if (1 != (decodedMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(decodedMask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted((String) deviceName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.CastStarted castStarted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castStarted, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The name is always written, so a null device name is encoded as an explicit null that
        // deserialize reads back as null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, castStarted.getDeviceName());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
