/*
 * One-way serializer: copies eight properties of a DateRangeMetadata into a
 * DateRangeMetadataSurrogate and hands it to the surrogate's companion serializer. deserialize
 * always throws. The descriptor is taken from that same surrogate serializer, so the shape this
 * serializer reports matches what serialize actually writes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A [KSerializer] implementation for [DateRangeMetadata] instances.
 */
public final class DateRangeMetadataSerializer implements KSerializer {

	public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();

	/**
	 * Read once from the surrogate serializer when the class loads.
	 */
	private static final SerialDescriptor DESCRIPTOR = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();

	private DateRangeMetadataSerializer() {
	}

	@Override
	public Void deserialize(Decoder decoder) {
		throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DateRangeMetadata not implemented");
	}

	public void serialize(Encoder encoder, DateRangeMetadata dateRangeMetadata) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(dateRangeMetadata, "value");
		// Arguments are positional; swapping two values of the same type would compile but write
		// them under the wrong element names.
		DateRangeMetadataSurrogate surrogate = new DateRangeMetadataSurrogate(
				dateRangeMetadata.getId(),
				dateRangeMetadata.getClassLabel(),
				dateRangeMetadata.getStartDate(),
				dateRangeMetadata.getDuration(),
				dateRangeMetadata.getPlannedDuration(),
				dateRangeMetadata.getEndOnNext(),
				dateRangeMetadata.getClientAttributes(),
				dateRangeMetadata.getType());
		// The whole surrogate is delegated, so no elements are written directly here.
		encoder.encodeSerializableValue(DateRangeMetadataSurrogate.Companion.serializer(), surrogate);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// Bridge for the raw interface; any other type fails the cast.
		serialize(encoder, (DateRangeMetadata) value);
	}
}
