/*
 * Converts DeviceDescription.DeviceName to and from a one-element structure that holds its name as
 * a string at index 0. A shared instance and a descriptor built once in the static block serve
 * both directions. serialize writes the name inside beginStructure and endStructure. deserialize
 * reads indexed elements until the end marker and rejects input that lacks the name.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;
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

public final class DeviceNameSerializer implements KSerializer<DeviceDescription.DeviceName> {
    public static final DeviceNameSerializer instance = new DeviceNameSerializer();

    /**
     * Shared by serialize, deserialize and getDescriptor; its single element order defines index 0
     * as "name".
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The arguments are the serial name, null, element count 1 and element 0 named "name", so
        // no further addElement call is needed.
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.DeviceDescription.DeviceName",
                null,
                1,
                "name",
                false
        );
        descriptor = descriptor_;
    }

    private DeviceNameSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, DeviceDescription.DeviceName value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        // encodeStringElement takes a non-null String, so the name is written as a plain string
        // with no null marker.
        encoder_.encodeStringElement(descriptor_, 0, value.getName());
        encoder_.endStructure(descriptor_);
    }

    @Override
    public DeviceDescription.DeviceName deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        String tmpName = null;
        // Bit 0 stands for name and is the only required bit; tmpName stays null until index 0 is
        // decoded.
        final int localBitMask0 = 1;
        int localBitMask0_ = 0;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            // Reading stops when decodeElementIndex returns -1; any index other than 0 raises
            // UnknownFieldException rather than being skipped.
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    tmpName = decoder_.decodeStringElement(descriptor_, 0);
                    localBitMask0_ |= 1;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        // Example: an empty structure leaves the mask at 0; 0 & 1 differs from 1, so a
        // missing-field exception is thrown and a DeviceName is never built with a null name.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        return new DeviceDescription.DeviceName(tmpName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
