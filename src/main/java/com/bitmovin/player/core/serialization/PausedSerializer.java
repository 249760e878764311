/*
 * Converts PlayerEvent.Paused to and from a structure with one required double element, "time", at
 * index 0. serialize writes it by index. deserialize loops over the indices the decoder reports,
 * records in a mask whether time was seen, and constructs the event only when it was.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class PausedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.Paused> {

    public static final PausedSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PausedSerializer();
        // The helper returns the descriptor with the class name, an element count of 1 and the
        // element "time", so time has index 0 in both methods.
        descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);
    }

    private PausedSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return PausedSerializer.descriptor;
    }

    @Override
    public PlayerEvent.Paused deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // The answer is ignored, so decoding always goes through the index loop.
        c.decodeSequentially();
        // The starting value 0.0 is never returned on its own, because a missing time fails the
        // mask check below.
        double time = 0.0;
        int mask = 0;
        int maskSet = 1;
        while(maskSet != 0) {
            // -1 is the library's end marker. A repeated index 0 overwrites time and leaves bit 1
            // set.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    time = c.decodeDoubleElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // the single element is required
        if(1 != (mask & 1)) {
            // Example: an empty structure leaves mask at 0, and 0 & 1 is 0, so the helper throws a
            // MissingFieldException naming time. The throw null only marks that control ends here.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.Paused(time);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.Paused value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder c = encoder.beginStructure(descriptor);
        // The double is written under index 0, the same index deserialize reads it from.
        c.encodeDoubleElement(descriptor, 0, value.getTime());
        c.endStructure(descriptor);
    }
}
