/*
 * Turns SourceEvent.SubtitleRemoved into a one-element structure and back, where index 0,
 * "subtitle", is a non-nullable SubtitleTrack. Both directions use a ContextualSerializer with no
 * fallback, so the format's serializers module must supply a SubtitleTrack serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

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

public final class SubtitleRemovedSerializer implements KSerializer<SourceEvent.SubtitleRemoved> {
    public static final SubtitleRemovedSerializer INSTANCE = new SubtitleRemovedSerializer();

    /**
     * Built in one expression with count 1 and the single non-optional name "subtitle".
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved",
            null,
            1,
            "subtitle",
            false
    );

    private SubtitleRemovedSerializer() {
    }

    public SourceEvent.SubtitleRemoved deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // Null only until element 0 is decoded. An input without that element is rejected by the
        // mask check, so the constructor never sees this starting null.
        Object subtitle = null;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Uses decodeSerializableElement rather than the nullable variant used in
                    // SubtitleChangedSerializer, so this element has no null case.
                    subtitle = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                                    null,
                                    new KSerializer[0]
                            ),
                            subtitle
                    );
                    mask |= 0x00000001;
                    break;
                default:
                    // Only index 0 and the -1 end marker are valid for this descriptor.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000001;
        // Example: an empty structure leaves mask 0, and 0 & 0x1 = 0, which differs from 0x1, so
        // the missing-field exception is thrown.
        if (finalMask != (mask & 0x00000001)) {
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        return new SourceEvent.SubtitleRemoved((SubtitleTrack) subtitle);
    }

    public void serialize(Encoder encoder, SourceEvent.SubtitleRemoved subtitleRemoved) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // The track is written with the same contextual lookup used for decoding, so a round trip
        // goes through the registered SubtitleTrack serializer both ways.
        compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                        null,
                        new KSerializer[0]
                ),
                subtitleRemoved.getSubtitleTrack()
        );

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
