/*
 * Converts SourceEvent.SubtitleTracksChanged to and from a structure with two list elements:
 * oldSubtitleTracks at index 0 and newSubtitleTracks at index 1. Each list is handled by an
 * ArrayListSerializer whose items go through a ContextualSerializer for SubtitleTrack. The
 * encoder's or decoder's SerializersModule must therefore provide that serializer. deserialize
 * collects both lists in any order, marks each with its own bit, and builds the event only when
 * both were read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class SubtitleTracksChangedSerializer implements KSerializer<SourceEvent.SubtitleTracksChanged> {
    public static final SubtitleTracksChangedSerializer INSTANCE = new SubtitleTracksChangedSerializer();
    /**
     * The static block adds newSubtitleTracks as element 1 after this field is set. Element 0 is
     * oldSubtitleTracks.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2, "oldSubtitleTracks", false);

    private SubtitleTracksChangedSerializer() {
    }

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("newSubtitleTracks", false);
    }

    @Override
    public SourceEvent.SubtitleTracksChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object newTracks = null;
        Object oldTracks = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // Each track in the list is resolved through the contextual lookup for
                // SubtitleTrack. An empty list is valid and still sets bit 1.
                oldTracks = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), oldTracks);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Built the same way as the old-track serializer. New serializer objects are
                // created on every call, but they carry no state between calls.
                newTracks = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), newTracks);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Example: an input with only newSubtitleTracks gives seenMask 2, and 2 & 3 = 2, so
            // oldSubtitleTracks is reported missing. An empty list never triggers this.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor2);
            throw null;
        }
        // The raw List casts rely on ArrayListSerializer having produced the lists. The item type
        // is not checked here.
        return new SourceEvent.SubtitleTracksChanged((List) oldTracks, (List) newTracks);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.SubtitleTracksChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes the old list, then the new one. Both are written through the non-null element
        // encoder, so both lists must be non-null on the value.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), value.getOldSubtitleTracks());
        beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), value.getNewSubtitleTracks());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
