/*
 * Converts CastPayload to and from a two-element structure: a double currentTime at index 0 and a
 * nullable string deviceName at index 1. serialize writes both elements in index order.
 * deserialize accepts them in any order, tracks each with its own bit, and builds the payload only
 * once both bits are set. The static descriptor is finished in a static block that adds the second
 * element. That block runs after the descriptor field is initialised, because it follows the field
 * in the source.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.CastPayload;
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
import kotlinx.serialization.internal.StringSerializer;

public final class CastPayloadSerializer implements KSerializer<CastPayload> {
    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();
    /**
     * Elements 0 and 1 of this descriptor must stay in step with the indices used in serialize and
     * deserialize. deviceName, index 1, is added in the static block below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.data.CastPayload", null, 2, "currentTime", false);

    private CastPayloadSerializer() {
    }

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("deviceName", false);
    }

    @Override
    public CastPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // 0.0 is only a placeholder. The mask check rejects input that never sets currentTime, so
        // the default never reaches CastPayload.
        double currentTime = 0.0d;
        boolean running = true;
        Object deviceName = null;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // Decoded as a primitive double, so a null here is a format error rather than a
                // missing field.
                currentTime = beginStructure.decodeDoubleElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A present but null deviceName still sets bit 2 and is accepted.
                deviceName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, deviceName);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Example: input with only currentTime gives seenMask 1, and 1 & 3 = 1 != 3, so the
            // exception reports deviceName (bit 2) as missing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor2);
            throw null;
        }
        // currentTime and deviceName are passed in constructor order. The cast to String holds
        // because StringSerializer decoded that value.
        return new CastPayload(currentTime, (String) deviceName);
    }

    @Override
    public void serialize(Encoder encoder, CastPayload value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in index order 0 then 1, matching the descriptor.
        beginStructure.encodeDoubleElement(descriptor2, 0, value.getCurrentTime());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.getDeviceName());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
