/*
 * Serializes BufferMediaTypeConfig as a structure with one double, forwardDuration, whose default
 * is 50.0. Decoding accepts an empty structure and substitutes that default. Encoding leaves the
 * element out when it equals 50.0, unless the format asks for defaults. Both methods therefore
 * have to agree on the same constant.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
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

public final class BufferMediaTypeConfigSerializer implements KSerializer<BufferMediaTypeConfig> {
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private BufferMediaTypeConfigSerializer() {
    }

    static {
        // The only element, at index 0, is forwardDuration.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public BufferMediaTypeConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        int i = 0;
        double d = 0.0d;
        boolean z = true;
        // Only index 0 is expected; -1 ends the loop, and any other index throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                d = beginStructure.decodeDoubleElement(descriptor2, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        if (((i & 0) != 0 ? 1 : 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor2);
            throw null;
        }
        // A clear bit 1 means forwardDuration was absent, so the constant default applies.
        // Example: an empty structure yields new BufferMediaTypeConfig(50.0).
        if ((i & 1) == 0) {
            d = 50.0d;
        }
        return new BufferMediaTypeConfig(d);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, BufferMediaTypeConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Double.compare tests for exactly 50.0. When defaults are not requested, 50.0 itself is
        // skipped, while values such as 49.999 or NaN are written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(value.getForwardDuration(), 50.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 0, value.getForwardDuration());
        }
        beginStructure.endStructure(descriptor2);
    }
}
