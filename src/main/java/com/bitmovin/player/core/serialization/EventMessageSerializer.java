/*
 * One-way serializer: copies an EventMessage's scheme URI, value, duration, id, message data and
 * type into an EventMessageSurrogate and delegates encoding to the surrogate's serializer.
 * deserialize always throws. The descriptor comes from the same surrogate serializer, so it
 * matches the written shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A [KSerializer] implementation for [EventMessage] instances.
 */
public final class EventMessageSerializer implements KSerializer {

	public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();

	private static final SerialDescriptor DESCRIPTOR = EventMessageSurrogate.Companion.serializer().getDescriptor();

	private EventMessageSerializer() {
	}

	@Override
	public Void deserialize(Decoder decoder) {
		throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing EventMessage not implemented");
	}

	public void serialize(Encoder encoder, EventMessage eventMessage) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(eventMessage, "value");
		// Five values are read as public fields and only type through a getter; positional order
		// must match the surrogate constructor.
		EventMessageSurrogate surrogate = new EventMessageSurrogate(
				eventMessage.schemeIdUri,
				eventMessage.value,
				eventMessage.durationMs,
				eventMessage.id,
				eventMessage.messageData,
				eventMessage.getType());
		// Encoding is delegated entirely to the surrogate serializer.
		encoder.encodeSerializableValue(EventMessageSurrogate.Companion.serializer(), surrogate);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// Bridge for the raw interface; any other type fails the cast.
		serialize(encoder, (EventMessage) value);
	}
}
