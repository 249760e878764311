/*
 * Writes LinearAd by copying its size, linear flag, id, media and click-through URLs, data,
 * duration and skip offset into a LinearAdSurrogate and encoding that; decoding always throws. The
 * descriptor is the surrogate serializer's, so it matches the structure serialize emits.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.LinearAd;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LinearAdSerializer implements KSerializer {
    public static final LinearAdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinearAdSerializer obj = new LinearAdSerializer();
        INSTANCE = obj;
        descriptor = LinearAdSurrogate.Companion.serializer().getDescriptor();
    }

    private LinearAdSerializer() {
        super();
    }

    // Only serialization is supported for this type.
    @Override
    public Void deserialize(Decoder decoder) {
        // Every call throws the exception built by SerializerHelpers.newUnsupportedException, so
        // no LinearAd is ever produced.
        throw SerializerHelpers.newUnsupportedException(
                decoder,
                "decoder",
                "Deserializing DefaultLinearAd not implemented"
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, LinearAd linearAd) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(linearAd, "value");
        // The nine values are passed by position in the surrogate constructor's order, which must
        // stay aligned with it.
        LinearAdSurrogate surrogate = new LinearAdSurrogate(
                linearAd.getWidth(),
                linearAd.getHeight(),
                linearAd.isLinear(),
                linearAd.getId(),
                linearAd.getMediaFileUrl(),
                linearAd.getClickThroughUrl(),
                linearAd.getData(),
                linearAd.getDuration(),
                linearAd.getSkippableAfter()
        );
        encoder.encodeSerializableValue(LinearAdSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // This is the bridge for the raw KSerializer interface. A value that is not a LinearAd
        // fails the cast with ClassCastException.
        serialize(encoder, (LinearAd) value);
    }
}
