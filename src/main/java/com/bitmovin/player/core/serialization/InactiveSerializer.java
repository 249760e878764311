/*
 * Converts PlayerEvent.Inactive, which carries no data, to and from an empty structure. The
 * descriptor is built directly with zero elements. Deserialize only checks that the structure
 * contains nothing, and serialize opens and closes a structure without writing anything. Every
 * encoded Inactive therefore looks the same and decodes to a fresh instance.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InactiveSerializer implements KSerializer<PlayerEvent.Inactive> {
    public static final InactiveSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        InactiveSerializer obj = new InactiveSerializer();
        INSTANCE = obj;
        // Constructed with an element count of 0, and no addElement call follows, so the
        // descriptor has no elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.Inactive",
                null,
                0
        );
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private InactiveSerializer() {
        super();
    }

    @Override
    public PlayerEvent.Inactive deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // The event has no elements, so any decoded index is unknown.
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // No state is carried, so each decode creates a new Inactive.
        return new PlayerEvent.Inactive();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Inactive inactive) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inactive, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        // Opening and immediately ending the structure produces an empty structure in the encoded
        // form. Deserialize accepts exactly that.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
