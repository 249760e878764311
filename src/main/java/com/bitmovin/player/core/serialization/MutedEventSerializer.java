/*
 * Converts PlayerEvent.Muted to and from an empty structure. The descriptor declares zero
 * elements, serialize opens and closes the structure without writing anything, and deserialize
 * reads until the end marker and returns a new Muted.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MutedEventSerializer implements KSerializer<PlayerEvent.Muted> {

	public static final MutedEventSerializer INSTANCE = new MutedEventSerializer();

	/**
	 * Built directly with an element count of 0, and no elements are ever added.
	 */
	private static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);

	private MutedEventSerializer() {
	}

	@Override
	public PlayerEvent.Muted deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		compositeDecoder.decodeSequentially();
		boolean isContinue = true;
		while (isContinue) {
			// With no elements declared, only -1 ends the loop; any element index coming from the
			// input throws UnknownFieldException.
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					isContinue = false;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Muted has no state to restore, so a fresh instance is returned.
		return new PlayerEvent.Muted();
	}

	@Override
	public void serialize(Encoder encoder, PlayerEvent.Muted muted) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(muted, "value");
		SerialDescriptor descriptor = getDescriptor();
		// Opening and closing the structure is still needed, so that formats emit an empty object
		// such as {} in JSON rather than nothing.
		encoder.beginStructure(descriptor).endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
