/*
 * Writes an AdScheduleSurrogate as one structure whose elements are its ad items, each encoded by
 * AdItemSerializer. Reading it back is not supported: deserialize always throws. On each call,
 * serialize builds a new class descriptor sized to the current item list, opens the structure with
 * it, and writes the items in the same iteration order. The element indices therefore line up with
 * the declared element names. getDescriptor returns a separate static descriptor that declares no
 * elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

final class AdScheduleSerializer implements KSerializer {

	/**
	 * The single shared instance; the constructor is private, so callers use this.
	 */
	public static final AdScheduleSerializer INSTANCE = new AdScheduleSerializer();

	/**
	 * Built with a builder lambda that adds nothing, so this descriptor has zero elements;
	 * serialize does not use it for the structure it writes.
	 */
	private static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt
			.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], new Function1() {
				@Override
				public Object invoke(Object classSerialDescriptorBuilder) {
					return Unit.INSTANCE;
				}
			});

	private AdScheduleSerializer() {
	}

	@Override
	public Void deserialize(Decoder decoder) {
		// There is no decode path: every call throws the exception built by SerializerHelpers.
		throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ScheduleSurrogate not implemented");
	}

	public void serialize(Encoder encoder, final AdScheduleSurrogate adScheduleSurrogate) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(adScheduleSurrogate, "value");
		// The descriptor gets one element per ad item, named by its position.
		SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt
				.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], new Function1() {
					@Override
					public Object invoke(Object classSerialDescriptorBuilder) {
						int nextIndex;
						ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) classSerialDescriptorBuilder;
						int index = 0;
						for (Object element : adScheduleSurrogate.getItems()) {
							nextIndex = index + 1;
							// The counter only goes negative if it wraps past Integer.MAX_VALUE;
							// throwIndexOverflow then throws instead of naming an element with a
							// negative index.
							if (index < 0) {
								kotlin.collections.CollectionsKt.throwIndexOverflow();
								throw null;
							}
							AdItem item = (AdItem) element;
							int i = index;

							// A list of three items declares elements "0", "1" and "2", each with
							// AdItemSerializer's descriptor, no annotations and not optional.
							builder.element(String.valueOf(i), AdItemSerializer.INSTANCE.getDescriptor(),
									kotlin.collections.EmptyList.INSTANCE,
									false);
							index = nextIndex;
						}
						return Unit.INSTANCE;
					}
				});
		// The structure is opened with the per-value descriptor, so index i written below refers
		// to element "i" declared above.
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		int index = 0;
		for (Object element : adScheduleSurrogate.getItems()) {
			int nextIndex = index + 1;
			if (index < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}
			AdItem item = (AdItem) element;
			int i = index;
			// Indices run from 0 to size minus 1 in the list's iteration order, which matches the
			// order used when building the descriptor; a list that changed between the two loops
			// would break that match.
			compositeEncoder.encodeSerializableElement(descriptor, i, AdItemSerializer.INSTANCE, item);
			index = nextIndex;
		}
		// Closing must come after every element write.
		compositeEncoder.endStructure(descriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		serialize(encoder, (AdScheduleSurrogate) value);
	}
}
