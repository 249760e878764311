/*
 * Converts SourceEvent.SubtitleTrackChanged to and from two nullable SubtitleTrack elements:
 * sourceSubtitle at index 0, which maps to getOldSubtitleTrack, and targetSubtitle at index 1,
 * which maps to getNewSubtitleTrack. Each track is handled by a contextual serializer resolved
 * from the format's serializers module. deserialize requires both elements to be present, though
 * either may be null. The serial names differ from the getter names, and the index is what links
 * each element to its property.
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

public final class SubtitleTrackChangedSerializer implements KSerializer<SourceEvent.SubtitleTrackChanged> {

	public static final SubtitleTrackChangedSerializer INSTANCE = new SubtitleTrackChangedSerializer();

	private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

	static {
		// createDeliveryTask yields the descriptor with sourceSubtitle as element 0.
		PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged",
				null, 2, "sourceSubtitle", false);
		// Appended second, so targetSubtitle is index 1.
		descriptor.addElement("targetSubtitle", false);
		DESCRIPTOR = descriptor;
	}

	private SubtitleTrackChangedSerializer() {
	}

	@Override
	public SourceEvent.SubtitleTrackChanged deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 marks the old track and bit 1 marks the new track.
		int bitMask0 = 0;
		Object oldSubtitleTrack = null;
		Object newSubtitleTrack = null;
		boolean isContinue = true;
		while (isContinue) {
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					// Decoded through the nullable path; an explicit null still sets the bit.
					oldSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
							oldSubtitleTrack);
					bitMask0 |= 1;
					break;
				case 1:
					// Index 1 fills the new track, matching the constructor's second argument.
					newSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
							newSubtitleTrack);
					bitMask0 |= 2;
					break;
				default:
					// Any index other than 0, 1 or -1 (done) is rejected.
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Input {"sourceSubtitle": null} gives bitMask0 = 1 and throws, naming targetSubtitle;
		// with both keys set to null, bitMask0 = 3, the check passes, and the event holds two
		// nulls.
		if (3 != (bitMask0 & 3)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, descriptor);
			throw null;
		}
		// Positional: the old track first, then the new one.
		return new SourceEvent.SubtitleTrackChanged((SubtitleTrack) oldSubtitleTrack,
				(SubtitleTrack) newSubtitleTrack);
	}

	@Override
	public void serialize(Encoder encoder, SourceEvent.SubtitleTrackChanged subtitleTrackChanged) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(subtitleTrackChanged, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		// Either track may be null, and a null is written explicitly rather than skipped, so
		// decoding always finds both elements.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
				new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
				subtitleTrackChanged.getOldSubtitleTrack());
		// The new track goes to index 1, matching targetSubtitle.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
				new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
				subtitleTrackChanged.getNewSubtitleTrack());
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
