/*
 * Converts SynchronizationConfigEntry to and from a structure with a string source at index 0 and
 * a LiveSynchronizationMethod enum at index 1. The enum goes through an EnumSerializer built from
 * the enum's values() on each call. deserialize reads both elements in any order and requires both
 * before building the entry.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer<SynchronizationConfigEntry> {
    public static final SynchronizationConfigEntrySerializer INSTANCE = new SynchronizationConfigEntrySerializer();
    /**
     * The static block adds method as element 1. Both methods must keep source at 0 and method at
     * 1.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);

    private SynchronizationConfigEntrySerializer() {
    }

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("method", false);
    }

    @Override
    public SynchronizationConfigEntry deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean running = true;
        Object method = null;
        String source = null;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // Read with decodeStringElement, so source is a non-null string whenever bit 1 is
                // set.
                source = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // EnumSerializer matches the decoded value against
                // LiveSynchronizationMethod.values(). A value that names no constant fails inside
                // that serializer.
                method = beginStructure.decodeSerializableElement(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), method);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Example: input with source but no method gives seenMask 1, and 1 & 3 != 3, so method
            // is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor2);
            throw null;
        }
        // source can be null in the code's view but not in practice, because the mask check has
        // already confirmed that index 0 was decoded.
        return new SynchronizationConfigEntry(source, (LiveSynchronizationMethod) method);
    }

    @Override
    public void serialize(Encoder encoder, SynchronizationConfigEntry value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, value.getSource());
        // Serial name and constants must match those used in deserialize, so encoded and decoded
        // enum values line up.
        beginStructure.encodeSerializableElement(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), value.getMethod());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
