/*
 * Converts OfflineSourceConfig through a surrogate. serialize copies the config's getters into an
 * OfflineSourceConfigSurrogate and encodes that. deserialize decodes a surrogate and rebuilds the
 * config from it. The descriptor is the surrogate's own, so the format sees the same shape in both
 * directions. SourceConfigMapper supplies the first two constructor arguments, and the decoded
 * data must hold a cache directory and a track-state file.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineSourceConfigSerializer implements KSerializer<OfflineSourceConfig> {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    /**
     * Taken from the surrogate's serializer, so the shape reported here matches what
     * decodeSerializableValue and encodeSerializableValue actually read and write.
     */
    private static final SerialDescriptor descriptor = OfflineSourceConfigSurrogate.Companion.serializer().getDescriptor();

    private OfflineSourceConfigSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public OfflineSourceConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        OfflineSourceConfigSurrogate offlineSourceConfigSurrogate = (OfflineSourceConfigSurrogate) decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.Companion.serializer());
        // The mapper turns the surrogate into a (String, SourceType) pair, which is split into the
        // first two constructor arguments.
        Pair<String, SourceType> map = SourceConfigMapper.map(offlineSourceConfigSurrogate);
        String component1 = map.component1();
        SourceType component2 = map.component2();
        byte[] drmId = offlineSourceConfigSurrogate.getDrmId();
        String cacheDirectory = offlineSourceConfigSurrogate.getCacheDirectory();
        // Intrinsics.checkNotNull throws NullPointerException when the decoded cache directory is
        // null, so decoding fails instead of building a config without one. The track-state file
        // is held to the same rule at the next check.
        Intrinsics.checkNotNull(cacheDirectory);
        File file = new File(cacheDirectory);
        String trackStateFile = offlineSourceConfigSurrogate.getTrackStateFile();
        Intrinsics.checkNotNull(trackStateFile);
        // The new config receives the url, type, drmId, the two files and restrictToOffline, then
        // the source config's values as SourceConfigSerializer restores them.
        OfflineSourceConfig offlineSourceConfig = new OfflineSourceConfig(component1, component2, drmId, file, new File(trackStateFile), offlineSourceConfigSurrogate.isRestrictToOffline());
        Boolean isPosterPersistent = offlineSourceConfigSurrogate.getOptions().isPosterPersistent();
        offlineSourceConfig.setTitle(offlineSourceConfigSurrogate.getTitle());
        offlineSourceConfig.setDescription(offlineSourceConfigSurrogate.getDescription());
        offlineSourceConfig.setPosterSource(offlineSourceConfigSurrogate.getPosterSource());
        // A missing poster-persistence flag in the decoded options becomes false.
        offlineSourceConfig.setPosterPersistent(isPosterPersistent != null ? isPosterPersistent.booleanValue() : false);
        offlineSourceConfig.setSubtitleTracks(offlineSourceConfigSurrogate.getSubtitleTracks());
        offlineSourceConfig.setThumbnailTrack(offlineSourceConfigSurrogate.getThumbnailTrack());
        offlineSourceConfig.setDrmConfig(offlineSourceConfigSurrogate.getDrmConfig());
        offlineSourceConfig.setVrConfig(offlineSourceConfigSurrogate.getVrConfig());
        offlineSourceConfig.setVideoCodecPriority(offlineSourceConfigSurrogate.getVideoCodecPriority());
        offlineSourceConfig.setAudioCodecPriority(offlineSourceConfigSurrogate.getAudioCodecPriority());
        // The options are rebuilt as a new SourceOptions from only the decoded start offset and
        // its timeline reference.
        offlineSourceConfig.setOptions(new SourceOptions(offlineSourceConfigSurrogate.getOptions().getStartOffset(), offlineSourceConfigSurrogate.getOptions().getStartOffsetTimelineReference()));
        offlineSourceConfig.setMetadata(offlineSourceConfigSurrogate.getMetadata());
        return offlineSourceConfig;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, OfflineSourceConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The arguments follow the surrogate constructor's order, and deserialize reads them back
        // by getter, so adding a field means changing both sides.
        OfflineSourceConfigSurrogate offlineSourceConfigSurrogate = new OfflineSourceConfigSurrogate(value.getUrl(), value.getType(), value.getTitle(), value.getDescription(), value.getPosterSource(), value.isPosterPersistent(), value.getOptions(), value.getSubtitleTracks(), value.getThumbnailTrack(), value.getDrmConfig(), value.getVrConfig(), value.getVideoCodecPriority(), value.getAudioCodecPriority(), value.getMetadata(), value.getDrmId(), value.getFile(), value.getTrackStateFile(), value.isRestrictToOffline());
        encoder.encodeSerializableValue(OfflineSourceConfigSurrogate.Companion.serializer(), offlineSourceConfigSurrogate);
    }
}
