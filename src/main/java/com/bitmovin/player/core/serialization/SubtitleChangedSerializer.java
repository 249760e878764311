/*
 * Turns SourceEvent.SubtitleChanged into a two-element structure of nullable SubtitleTrack values
 * and back. Index 0 is named "sourceSubtitle" and carries getOldSubtitleTrack(); index 1 is
 * "targetSubtitle" and carries getNewSubtitleTrack(). Both elements go through a
 * ContextualSerializer with no fallback, so a SubtitleTrack serializer must be registered in the
 * format's serializers module for either direction to work. deserialize requires both elements to
 * be present, although either may be null.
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

public final class SubtitleChangedSerializer implements KSerializer<SourceEvent.SubtitleChanged> {
    public static final SubtitleChangedSerializer INSTANCE = new SubtitleChangedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private SubtitleChangedSerializer() {
    }

    /**
     * The decoded pair is passed in order, index 0 as the first constructor argument and index 1
     * as the second, matching the order in which serialize reads them.
     */
    public SourceEvent.SubtitleChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        Object sourceSubtitle = null;
        Object targetSubtitle = null;

        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The fallback argument is null, so without a contextual SubtitleTrack
                    // serializer in the module this call fails.
                    sourceSubtitle = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                                    null,
                                    new KSerializer[0]
                            ),
                            sourceSubtitle
                    );
                    // Set even when the decoded track is null, so "no subtitle" on either side is
                    // a valid, present value.
                    mask |= 0x00000001;
                    break;
                case 1:
                    targetSubtitle = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                                    null,
                                    new KSerializer[0]
                            ),
                            targetSubtitle
                    );
                    mask |= 0x00000002;
                    break;
                default:
                    // Any other index means the input has elements this descriptor does not
                    // define.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        final int finalMask = 0x00000003;
        if (finalMask != (mask & 0x00000003)) {
            // Example: input holding only targetSubtitle gives mask 0x2, and 0x2 & 0x3 = 0x2,
            // which differs from 0x3. Decoding fails rather than treating the missing source as
            // null.
            PluginExceptionsKt.throwMissingFieldException(mask, finalMask, descriptor);
        }

        return new SourceEvent.SubtitleChanged(
                (SubtitleTrack) sourceSubtitle,
                (SubtitleTrack) targetSubtitle
        );
    }

    public void serialize(Encoder encoder, SourceEvent.SubtitleChanged subtitleChanged) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Null tracks are written as explicit nulls, so both elements are always present in the
        // output and pass the mask check when decoded.
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                        null,
                        new KSerializer[0]
                ),
                subtitleChanged.getOldSubtitleTrack()
        );
        compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(SubtitleTrack.class),
                        null,
                        new KSerializer[0]
                ),
                subtitleChanged.getNewSubtitleTrack()
        );

        compositeEncoder.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper gets the serial name, count 2 and "sourceSubtitle" as the first name.
        // "targetSubtitle" follows at index 1, and both are non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.SubtitleChanged",
                null,
                2,
                "sourceSubtitle",
                false
        );
        generatedDescriptor.addElement("targetSubtitle", false);
        descriptor = generatedDescriptor;
    }
}
