/*
 * Maps PlayerEvent.CastPaused to a structure with no elements. Encoding writes an empty structure,
 * and decoding checks that the input holds no fields before building a new event, so the round
 * trip carries only the event type.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastPausedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastPaused> {

    public static final CastPausedSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CastPausedSerializer();
        // A count of 0 elements is what makes the decode loop treat every reported index as
        // unknown.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPaused", null, 0);
    }

    private CastPausedSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return CastPausedSerializer.descriptor;
    }

    @Override
    public PlayerEvent.CastPaused deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // The returned answer is ignored, so decoding always walks the index loop.
        c.decodeSequentially();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            // -1 is the library's end marker and ends the loop. Any other index, such as 0 from
            // input with one field, raises an UnknownFieldException carrying that index.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // The event is built without arguments, so the decoded value is always a new,
        // equal-looking instance.
        return new PlayerEvent.CastPaused();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastPaused value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        // Begin and end are both called so the format still writes an empty object, for example {}
        // in JSON, instead of omitting the value.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
