/*
 * Encodes DefaultAdConfig through DefaultAdConfigSurrogate, which carries only the replace-content
 * duration. Decoding always throws, so this serializer works in one direction only.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.DefaultAdConfig;

public final class DefaultAdConfigSerializer implements kotlinx.serialization.KSerializer<DefaultAdConfig> {

    public static final DefaultAdConfigSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new DefaultAdConfigSerializer();
        // The descriptor comes from the surrogate's serializer, so formats see the surrogate's
        // layout here.
        descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultAdConfigSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DefaultAdConfigSerializer.descriptor;
    }

    @Override
    public DefaultAdConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // No DefaultAdConfig is ever produced; every call throws the helper's exception.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, DefaultAdConfig value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only getReplaceContentDuration is copied into the surrogate, so no other state of the
        // value is written.
        encoder.encodeSerializableValue(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(value.getReplaceContentDuration()));
    }
}
