/*
 * Converts SourceEvent.SubtitleTrackAdded to and from a structure with one required, non-null
 * element, subtitle, at index 0. The SubtitleTrack is handled by a contextual serializer that is
 * resolved from the format's serializers module. deserialize throws if the element is absent.
 * serialize always writes it.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubtitleTrackAddedSerializer implements KSerializer<SourceEvent.SubtitleTrackAdded> {

	public static final SubtitleTrackAddedSerializer INSTANCE = new SubtitleTrackAddedSerializer();

	/**
	 * createDeliveryTask yields a descriptor whose only element is subtitle; no further elements
	 * are added.
	 */
	private static final PluginGeneratedSerialDescriptor DESCRIPTOR = MessagingHelper.createDeliveryTask(
			"com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1, "subtitle", false);

	private SubtitleTrackAddedSerializer() {
	}

	@Override
	public SourceEvent.SubtitleTrackAdded deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 is set once the track has been decoded.
		int bitMask0 = 0;
		Object subtitleTrack = null;
		boolean isContinue = true;
		while (isContinue) {
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					// ContextualSerializer has no fallback, so a SubtitleTrack serializer must be
					// registered in the module; a new instance is created on each call.
					subtitleTrack = compositeDecoder.decodeSerializableElement(descriptor, 0,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
							subtitleTrack);
					bitMask0 |= 1;
					break;
				default:
					// Any index other than 0 or -1 (done) is rejected.
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// For empty input {}, bitMask0 stays 0, 0 & 1 is not 1, and the missing-field exception
		// names subtitle.
		if (1 != (bitMask0 & 1)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, descriptor);
			throw null;
		}
		// The cast relies on the mask check above, which guarantees the track was decoded.
		return new SourceEvent.SubtitleTrackAdded((SubtitleTrack) subtitleTrack);
	}

	@Override
	public void serialize(Encoder encoder, SourceEvent.SubtitleTrackAdded subtitleTrackAdded) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(subtitleTrackAdded, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		// Written through the non-nullable path, so the track must not be null; encoding uses the
		// same contextual lookup as decoding.
		compositeEncoder.encodeSerializableElement(descriptor, 0,
				new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
				subtitleTrackAdded.getSubtitleTrack());
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
