/*
 * Writes ScheduledAdBreakConfig values through DefaultImaAdBreakConfigSurrogate, whose generated
 * serializer supplies both the descriptor and the encoding. Reading is not supported and always
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.ScheduledAdBreakConfig;

public final class DefaultImaAdBreakConfigSerializer implements kotlinx.serialization.KSerializer<ScheduledAdBreakConfig> {

    public static final DefaultImaAdBreakConfigSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new DefaultImaAdBreakConfigSerializer();
        // Sharing the surrogate's descriptor keeps the described layout identical to what
        // serialize actually writes.
        descriptor = DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultImaAdBreakConfigSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DefaultImaAdBreakConfigSerializer.descriptor;
    }

    @Override
    public ScheduledAdBreakConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Every call ends in the helper's exception; no ScheduledAdBreakConfig is ever built.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ScheduledAdBreakConfig value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Six values are copied by getter in the surrogate constructor's order:
        // replaceContentDuration, id, fallbackTags, position, skippableAfter, tag. A change to the
        // surrogate's parameter order must be mirrored here.
        DefaultImaAdBreakConfigSurrogate surrogate = new DefaultImaAdBreakConfigSurrogate(value.getReplaceContentDuration(), value.getId(), value.getFallbackTags(), value.getPosition(), value.getSkippableAfter(), value.getTag());
        encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), surrogate);
    }
}
