/*
 * Maps SourceConfig to and from a SourceConfigSurrogate, which carries the encoded structure.
 * Serialize copies the config's fields into the surrogate and encodes it. Deserialize decodes a
 * surrogate, derives the URL and SourceType through SourceConfigSurrogateMapper.toUrlAndType, then
 * rebuilds the SourceConfig, re-creating its SourceOptions from the surrogate's options. The
 * descriptor is the surrogate serializer's, so both directions and getDescriptor agree on one
 * structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SourceConfigSerializer implements KSerializer<SourceConfig> {
    public static final SourceConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SourceConfigSerializer obj = new SourceConfigSerializer();
        INSTANCE = obj;
        descriptor = SourceConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private SourceConfigSerializer() {
        super();
    }

    @Override
    public SourceConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A single call decodes the whole structure through the surrogate serializer, so this
        // class has no element loop of its own.
        SourceConfigSurrogate surrogate = (SourceConfigSurrogate) decoder.decodeSerializableValue(SourceConfigSurrogate.Companion.serializer());
        // As the casts below require, the pair's first value is the URL and its second is the
        // SourceType.
        kotlin.Pair urlAndType = SourceConfigSurrogateMapper.toUrlAndType(surrogate);
        String url = (String) urlAndType.getFirst();
        SourceType type = (SourceType) urlAndType.getSecond();
        // The poster flag is read from the surrogate's options, and a null value there becomes
        // false. The options object is dereferenced three times, so it must be present. The new
        // SourceOptions is rebuilt from only its start offset and timeline reference.
        Boolean isPosterPersistent;
        // Labeling is not part of the surrogate, so the default labeling config is used.
        return new SourceConfig(
                url,
                type,
                surrogate.getTitle(),
                surrogate.getDescription(),
                surrogate.getPosterSource(),
                (isPosterPersistent = surrogate.getOptions().isPosterPersistent()) != null ? isPosterPersistent.booleanValue() : false,
                surrogate.getSubtitleTracks(),
                surrogate.getThumbnailTrack(),
                surrogate.getDrmConfig(),
                new LabelingConfig(),
                surrogate.getVrConfig(),
                surrogate.getVideoCodecPriority(),
                surrogate.getAudioCodecPriority(),
                new SourceOptions(surrogate.getOptions().getStartOffset(), surrogate.getOptions().getStartOffsetTimelineReference()),
                surrogate.getMetadata()
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceConfig, "value");
        // Both the config's own isPosterPersistent and its options are passed in. Arguments go by
        // position, so their order must match the surrogate constructor.
        SourceConfigSurrogate sourceConfigSurrogate = new SourceConfigSurrogate(
                sourceConfig.getUrl(),
                sourceConfig.getType(),
                sourceConfig.getTitle(),
                sourceConfig.getDescription(),
                sourceConfig.getPosterSource(),
                sourceConfig.isPosterPersistent(),
                sourceConfig.getOptions(),
                sourceConfig.getSubtitleTracks(),
                sourceConfig.getThumbnailTrack(),
                sourceConfig.getDrmConfig(),
                sourceConfig.getVrConfig(),
                sourceConfig.getVideoCodecPriority(),
                sourceConfig.getAudioCodecPriority(),
                sourceConfig.getMetadata()
        );
        // Encoding is handed entirely to the surrogate serializer, whose descriptor is the one
        // getDescriptor returns.
        encoder.encodeSerializableValue(SourceConfigSurrogate.Companion.serializer(), sourceConfigSurrogate);
    }
}
