/*
 * Converts BufferConfig to and from a three-element structure in which every element is optional.
 * The elements are audioAndVideo (a BufferMediaTypeConfig resolved through a contextual
 * serializer), startupThreshold (default 2.5) and restartThreshold (default 5.0). deserialize
 * marks each decoded element in a bitmask and substitutes the default for any element that is
 * missing. serialize omits an element that equals its default unless the encoder asks for
 * defaults. The default values appear in both methods and must stay in sync.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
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

public final class BufferConfigSerializer implements KSerializer<BufferConfig> {

	public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();

	private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

	static {
		// createDeliveryTask yields the descriptor with audioAndVideo as element 0, marked
		// optional by the true flag.
		PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.buffer.BufferConfig",
				null, 3, "audioAndVideo", true);
		// Both thresholds are also flagged optional, as indices 1 and 2.
		descriptor.addElement("startupThreshold", true);
		descriptor.addElement("restartThreshold", true);
		DESCRIPTOR = descriptor;
	}

	private BufferConfigSerializer() {
	}

	@Override
	public BufferConfig deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 is audioAndVideo, bit 1 is startupThreshold and bit 2 is restartThreshold.
		int bitMask0 = 0;
		Object audioAndVideo = null;
		// These zeros are placeholders; they are only used when the matching bit is set.
		double startupThreshold = 0.0;
		double restartThreshold = 0.0;
		boolean isContinue = true;
		while (isContinue) {
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					// ContextualSerializer looks up the BufferMediaTypeConfig serializer in the
					// format's serializers module at runtime; with a null fallback, decoding fails
					// if none is registered.
					audioAndVideo = compositeDecoder.decodeSerializableElement(descriptor, 0,
							new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]),
							audioAndVideo);
					bitMask0 |= 1;
					break;
				case 1:
					startupThreshold = compositeDecoder.decodeDoubleElement(descriptor, 1);
					bitMask0 |= 2;
					break;
				case 2:
					restartThreshold = compositeDecoder.decodeDoubleElement(descriptor, 2);
					bitMask0 |= 4;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		if (0 != (bitMask0 & 0)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 0, descriptor);
			throw null;
		}
		// Elements missing from the input fall back to their defaults.
		BufferMediaTypeConfig audioAndVideoValue = (bitMask0 & 1) == 0 ? new BufferMediaTypeConfig()
				: (BufferMediaTypeConfig) audioAndVideo;
		double startupThresholdValue = (bitMask0 & 2) == 0 ? 2.5 : startupThreshold;
		double restartThresholdValue = (bitMask0 & 4) == 0 ? 5.0 : restartThreshold;
		// Arguments are positional: media config, then startup, then restart.
		return new BufferConfig(audioAndVideoValue, startupThresholdValue, restartThresholdValue);
	}

	@Override
	public void serialize(Encoder encoder, BufferConfig bufferConfig) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(bufferConfig, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		// Compares with equals against a freshly built default, so a config equal to the default
		// is skipped unless shouldEncodeElementDefault returns true.
		boolean shouldEncodeAudioAndVideo = compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(bufferConfig.getAudioAndVideo(), new BufferMediaTypeConfig());
		if (shouldEncodeAudioAndVideo) {
			compositeEncoder.encodeSerializableElement(descriptor, 0,
					new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]),
					bufferConfig.getAudioAndVideo());
		}
		// With a startup threshold of 2.5 and an encoder that skips defaults, the element is
		// omitted and decoding restores 2.5; a value of 3.0 is always written.
		boolean shouldEncodeStartupThreshold = compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || Double.compare(bufferConfig.getStartupThreshold(), 2.5) != 0;
		if (shouldEncodeStartupThreshold) {
			compositeEncoder.encodeDoubleElement(descriptor, 1, bufferConfig.getStartupThreshold());
		}
		// Same rule against the 5.0 default; omitted values come back as 5.0 on decode.
		boolean shouldEncodeRestartThreshold = compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || Double.compare(bufferConfig.getRestartThreshold(), 5.0) != 0;
		if (shouldEncodeRestartThreshold) {
			compositeEncoder.encodeDoubleElement(descriptor, 2, bufferConfig.getRestartThreshold());
		}
		// Skipped elements leave gaps in the written indices, which is allowed because each
		// element is flagged optional.
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
