/*
 * Converts AdTag to and from a two-element structure: url at index 0 as a string and type at index
 * 1 as an AdTagType enum. deserialize tracks which elements arrived in a bitmask and requires both
 * before constructing the AdTag. serialize writes url and then type, using the same enum
 * serializer settings as decoding so values round-trip. The descriptor built in the static block
 * fixes both indices.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A [KSerializer] implementation for [AdTag] instances.
 */
public final class AdTagSerializer implements KSerializer<AdTag> {

	public static final AdTagSerializer INSTANCE = new AdTagSerializer();

	private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

	static {
		// createDeliveryTask yields the descriptor with url as element 0; its element order is the
		// index order both methods use.
		PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.advertising.AdTag",
				null, 2, "url", false);
		// Appended second, so type is index 1.
		descriptor.addElement("type", false);
		DESCRIPTOR = descriptor;
	}

	private AdTagSerializer() {
	}

	@Override
	public AdTag deserialize(Decoder decoder) {
		Object type = null;
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 marks url as decoded and bit 1 marks type.
		int bitMask0 = 0;
		String url = null;
		boolean isContinue = true;
		while (isContinue) {
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					url = compositeDecoder.decodeStringElement(descriptor, 0);
					bitMask0 |= 1;
					break;
				case 1:
					// A new EnumSerializer over AdTagType.values() is created on every decode,
					// under the enum's fully qualified serial name; the previously decoded type is
					// passed as the old value.
					type = compositeDecoder.decodeSerializableElement(descriptor, 1,
							new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), type);
					bitMask0 |= 2;
					break;
				// Any index other than 0, 1 or -1 (done) is rejected.
				default:
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Both elements are mandatory. Input with only url gives bitMask0 = 1, 1 & 3 is not 3, and
		// the missing-field exception names type.
		if (3 != (bitMask0 & 3)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, descriptor);
			throw null;
		}
		// The casts rely on both elements having been decoded, which the mask check above
		// guarantees.
		return new AdTag(url, (AdTagType) type);
	}

	@Override
	public void serialize(Encoder encoder, AdTag adTag) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(adTag, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		compositeEncoder.encodeStringElement(descriptor, 0, adTag.getUrl());
		// The serial name and value array must match those used in deserialize, or encoded enum
		// values would not decode back.
		compositeEncoder.encodeSerializableElement(descriptor, 1,
				new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTag.getType());
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
