/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from two nullable VideoQuality elements:
 * sourceQuality at index 0, which maps to getOldVideoQuality, and targetQuality at index 1, which
 * maps to getNewVideoQuality. Each quality is handled by a contextual serializer looked up in the
 * format's serializers module. deserialize tracks both elements in a bitmask and requires both to
 * be present, even when null. serialize writes both in index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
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

public final class VideoDownloadQualityChangedSerializer implements KSerializer<SourceEvent.VideoDownloadQualityChanged> {

	public static final VideoDownloadQualityChangedSerializer INSTANCE = new VideoDownloadQualityChangedSerializer();

	private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

	static {
		// createDeliveryTask yields the descriptor with sourceQuality as element 0.
		PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
				"com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", null, 2, "sourceQuality",
				false);
		// Appended second, so targetQuality is index 1.
		descriptor.addElement("targetQuality", false);
		DESCRIPTOR = descriptor;
	}

	private VideoDownloadQualityChangedSerializer() {
	}

	@Override
	public SourceEvent.VideoDownloadQualityChanged deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 marks the old quality and bit 1 marks the new quality.
		int bitMask0 = 0;
		Object oldVideoQuality = null;
		Object newVideoQuality = null;
		boolean isContinue = true;
		while (isContinue) {
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					// ContextualSerializer has no fallback, so a VideoQuality serializer must be
					// registered; an explicit null decodes to null and still sets the bit.
					oldVideoQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
							oldVideoQuality);
					bitMask0 |= 1;
					break;
				case 1:
					// Index 1 fills the new quality, matching the constructor's second argument.
					newVideoQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
							newVideoQuality);
					bitMask0 |= 2;
					break;
				default:
					// Any index other than 0, 1 or -1 (done) is rejected.
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Input carrying only targetQuality gives bitMask0 = 2, and 2 & 3 is not 3, so the
		// missing-field exception names sourceQuality; when both are present, even as nulls, the
		// mask is 3 and decoding proceeds.
		if (3 != (bitMask0 & 3)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, descriptor);
			throw null;
		}
		// Positional: the old quality first, then the new one.
		return new SourceEvent.VideoDownloadQualityChanged((VideoQuality) oldVideoQuality,
				(VideoQuality) newVideoQuality);
	}

	@Override
	public void serialize(Encoder encoder, SourceEvent.VideoDownloadQualityChanged videoDownloadQualityChanged) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(videoDownloadQualityChanged, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		// A null quality is written explicitly through the nullable path, so both elements always
		// appear in the output.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
				new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
				videoDownloadQualityChanged.getOldVideoQuality());
		// Uses the same contextual lookup as decoding, so encoded qualities can be read back.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
				new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
				videoDownloadQualityChanged.getNewVideoQuality());
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
