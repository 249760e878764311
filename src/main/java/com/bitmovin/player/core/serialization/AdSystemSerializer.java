/*
 * Converts AdSystem to and from a two-element structure: name at index 0, a non-null string, and
 * version at index 1, a nullable string. The static descriptor fixes those indices for both
 * directions. deserialize records each element it decodes in a bitmask and builds the AdSystem
 * only when both are present. serialize writes both elements in index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.core.ads.MessagingHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A [KSerializer] implementation for [AdSystem] instances.
 */
public final class AdSystemSerializer implements KSerializer<AdSystem> {

	public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();

	private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

	static {
		// createDeliveryTask yields the descriptor with name as its first element; the element
		// order set here is the index order used by both methods.
		PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.advertising.vast.AdSystem",
				null, 2, "name", false);
		// Appended after name, so version gets index 1.
		descriptor.addElement("version", false);
		DESCRIPTOR = descriptor;
	}

	private AdSystemSerializer() {
	}

	@Override
	public AdSystem deserialize(Decoder decoder) {
		Object version = null;
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		// Bit 0 is set once name is decoded and bit 1 once version is.
		int bitMask0 = 0;
		String name = null;
		boolean isContinue = true;
		while (isContinue) {
			// The loop ends on -1, meaning no elements remain; any index other than 0 or 1 throws
			// UnknownFieldException.
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				case 0:
					name = compositeDecoder.decodeStringElement(descriptor, 0);
					bitMask0 |= 1;
					break;
				case 1:
					// An explicit null still counts as present, because the bit is set either way.
					version = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 1, StringSerializer.INSTANCE, version);
					bitMask0 |= 2;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Both bits are required (mask 3). Input that has only name leaves bitMask0 = 1, and 1 & 3
		// = 1 is not 3, so the missing-field exception reports version. A version given as null
		// passes this check.
		if (3 != (bitMask0 & 3)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, descriptor);
			throw null;
		}
		return new AdSystem(name, (String) version);
	}

	@Override
	public void serialize(Encoder encoder, AdSystem adSystem) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(adSystem, "value");
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		compositeEncoder.encodeStringElement(descriptor, 0, adSystem.getName());
		// Version may be null, so it goes through the nullable element path, unlike name.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adSystem.getVersion());
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
