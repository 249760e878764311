/*
 * Maps TimelineReferencePoint to the lowercase strings "end" and "start" and back, using a STRING
 * primitive descriptor. Decoding is lenient: only the exact string "end" yields End, and every
 * other string yields Start.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.TimelineReferencePoint;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimelineReferencePointSerializer implements KSerializer<TimelineReferencePoint> {
    /**
     * Unlike the structured serializers here, this one keeps no cached descriptor field.
     */
    public static final TimelineReferencePointSerializer instance = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, TimelineReferencePoint value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String tmp;
        // Each enum constant gets its own lowercase string; adding a constant requires a new case
        // here, or encoding it reaches the default branch and throws NoWhenBranchMatchedException.
        switch (value) {
            case End:
                tmp = "end";
                break;
            case Start:
                tmp = "start";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        encoder.encodeString(tmp);
    }

    @Override
    public TimelineReferencePoint deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String value = decoder.decodeString();
        TimelineReferencePoint tmp;
        // The comparison is exact and case-sensitive, so "End" or "END" do not match and decode as
        // Start.
        if (Intrinsics.areEqual(value, "end")) {
            tmp = TimelineReferencePoint.End;
        } else {
            // Any value other than "end" maps to Start
            Intrinsics.areEqual(value, "start");
            tmp = TimelineReferencePoint.Start;
        }

        return tmp;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // A new primitive descriptor is built on every call instead of being cached in a field.
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
                "TimelineReferencePoint",
                kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE
        );
    }
}
