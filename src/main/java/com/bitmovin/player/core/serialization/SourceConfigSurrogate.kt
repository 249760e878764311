/*
 * Converts source configs to a flat serializable form. The secondary constructors put a URL into
 * the one slot that matches its SourceType and fold start offset and poster persistence into
 * SourceOptionsSurrogate. SourceConfigSurrogateMapper reads the first non-null slot back as a URL
 * and type. Nested API types are written through delegating serializer objects that reuse the
 * existing INSTANCE serializers. The VR config is transient, so it is never written and reads back
 * as a new VrConfig().
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.File

/** The URL of a source under its type's key, as the web UI writes a source. */
internal interface SourceUrls {
    /**
     * Both surrogate classes implement this, so the mapper can read either one. When a surrogate
     * is built by a secondary constructor, at most one of the four slots is non-null.
     */
    val dash: String?
    val hls: String?
    val smooth: String?
    val progressive: String?
}

/** A source config as the web UI reads it; the VR config and labeling are not part of it. */
@Serializable
internal class SourceConfigSurrogate(
    override val dash: String? = null,
    override val hls: String? = null,
    override val smooth: String? = null,
    override val progressive: String? = null,
    val title: String? = null,
    val description: String? = null,
    val posterSource: String? = null,
    val options: SourceOptionsSurrogate = SourceOptionsSurrogate(),
    @Serializable(with = SubtitleTracksSerializer::class) val subtitleTracks: List<SubtitleTrack> = emptyList(),
    @Serializable(with = ThumbnailTrackSerializer::class) val thumbnailTrack: ThumbnailTrack? = null,
    @Serializable(with = DrmConfigSurrogateSerializer::class) val drmConfig: DrmConfig? = null,
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val metadata: Map<String, String>? = null,
    @Transient val vrConfig: VrConfig = VrConfig(),
) : SourceUrls {
    /**
     * Builds from a URL and its SourceType. takeIf places the URL only in the matching slot; for
     * example, an Hls source gives hls = url and null in the other three. A type outside these
     * four leaves all four slots null, which toUrlAndType rejects with IllegalArgumentException.
     * isPosterPersistent moves into the options surrogate beside the start offset and its
     * reference point.
     */
    constructor(
        url: String, type: SourceType, title: String?, description: String?, posterSource: String?, isPosterPersistent: Boolean,
        options: SourceOptions, subtitleTracks: List<SubtitleTrack>, thumbnailTrack: ThumbnailTrack?, drmConfig: DrmConfig?,
        vrConfig: VrConfig, videoCodecPriority: List<String>, audioCodecPriority: List<String>, metadata: Map<String, String>?,
    ) : this(
        url.takeIf { type == SourceType.Dash }, url.takeIf { type == SourceType.Hls }, url.takeIf { type == SourceType.Smooth },
        url.takeIf { type == SourceType.Progressive }, title, description, posterSource,
        SourceOptionsSurrogate(options.startOffset, options.startOffsetTimelineReference, isPosterPersistent),
        subtitleTracks, thumbnailTrack, drmConfig, videoCodecPriority, audioCodecPriority, metadata, vrConfig,
    )
}

/** A source's start offset and whether its poster stays shown during playback. */
@Serializable
internal class SourceOptionsSurrogate(
    val startOffset: Double? = null,
    @Serializable(with = TimelineReferencePointSurrogateSerializer::class) val startOffsetTimelineReference: TimelineReferencePoint? = null,
    val isPosterPersistent: Boolean? = null,
)

/** A downloaded source's config: the source config's values, the licence key set id and its files' paths. */
@Serializable
internal class OfflineSourceConfigSurrogate(
    override val dash: String? = null,
    override val hls: String? = null,
    override val smooth: String? = null,
    override val progressive: String? = null,
    val title: String? = null,
    val description: String? = null,
    val posterSource: String? = null,
    val options: SourceOptionsSurrogate = SourceOptionsSurrogate(),
    @Serializable(with = SubtitleTracksSerializer::class) val subtitleTracks: List<SubtitleTrack> = emptyList(),
    @Serializable(with = ThumbnailTrackSerializer::class) val thumbnailTrack: ThumbnailTrack? = null,
    @Serializable(with = DrmConfigSurrogateSerializer::class) val drmConfig: DrmConfig? = null,
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val metadata: Map<String, String>? = null,
    @Transient val vrConfig: VrConfig = VrConfig(),
    val drmId: ByteArray? = null,
    val cacheDirectory: String? = null,
    val trackStateFile: String? = null,
    val isRestrictToOffline: Boolean = true,
) : SourceUrls {
    /**
     * Uses the same slot mapping as SourceConfigSurrogate's constructor. The Files are stored as
     * path strings: a null cacheDirectory stays null, while trackStateFile is non-null and always
     * gives its path.
     */
    constructor(
        url: String, type: SourceType, title: String?, description: String?, posterSource: String?, isPosterPersistent: Boolean,
        options: SourceOptions, subtitleTracks: List<SubtitleTrack>, thumbnailTrack: ThumbnailTrack?, drmConfig: DrmConfig?,
        vrConfig: VrConfig, videoCodecPriority: List<String>, audioCodecPriority: List<String>, metadata: Map<String, String>?,
        drmId: ByteArray?, cacheDirectory: File?, trackStateFile: File, isRestrictToOffline: Boolean,
    ) : this(
        url.takeIf { type == SourceType.Dash }, url.takeIf { type == SourceType.Hls }, url.takeIf { type == SourceType.Smooth },
        url.takeIf { type == SourceType.Progressive }, title, description, posterSource,
        SourceOptionsSurrogate(options.startOffset, options.startOffsetTimelineReference, isPosterPersistent),
        subtitleTracks, thumbnailTrack, drmConfig, videoCodecPriority, audioCodecPriority, metadata, vrConfig,
        drmId, cacheDirectory?.path, trackStateFile.path, isRestrictToOffline,
    )
}

/** The URL and type of a surrogate's source: the first of its dash, hls, smooth and progressive URLs. */
internal object SourceConfigSurrogateMapper {
    @JvmStatic
    fun toUrlAndType(surrogate: SourceUrls): Pair<String, SourceType> = surrogate.run {
        // Checks the slots in the fixed order dash, hls, smooth, progressive, so if several are
        // set the earlier one wins. For example, dash null and hls "u" yield ("u",
        // SourceType.Hls). All four null throws.
        dash?.let { it to SourceType.Dash } ?: hls?.let { it to SourceType.Hls }
            ?: smooth?.let { it to SourceType.Smooth } ?: progressive?.let { it to SourceType.Progressive }
            ?: throw IllegalArgumentException("The source has no dash, hls, smooth or progressive URL")
    }
}

/** [SourceConfigSurrogateMapper] under the name the offline serializer calls it. */
internal object SourceConfigMapper {
    /**
     * Forwards unchanged, so it throws in the same case.
     */
    @JvmStatic
    fun map(surrogate: SourceUrls): Pair<String, SourceType> = SourceConfigSurrogateMapper.toUrlAndType(surrogate)
}

/** A thumbnail track as its URL. */
internal object ThumbnailTrackSerializer : KSerializer<ThumbnailTrack> {
    /**
     * The primitive STRING descriptor means a track is written as its URL string alone. Decoding
     * passes only that string to the ThumbnailTrack constructor.
     */
    override val descriptor = PrimitiveSerialDescriptor("ThumbnailTrack", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: ThumbnailTrack) = encoder.encodeString(value.url)
    override fun deserialize(decoder: Decoder) = ThumbnailTrack(decoder.decodeString())
}

internal object SubtitleTracksSerializer : KSerializer<List<SubtitleTrack>> by ListSerializer(SubtitleTrackSerializer.INSTANCE)

internal object DrmConfigSurrogateSerializer : KSerializer<DrmConfig> by DrmConfigSerializer.INSTANCE

internal object TimelineReferencePointSurrogateSerializer : KSerializer<TimelineReferencePoint> by TimelineReferencePointSerializer.instance

/** What an offline content is stored as: its source config, root folder and content id. */
@Serializable
internal class OfflineContentData(
    @Serializable(with = SourceConfigDelegateSerializer::class) val sourceConfig: com.bitmovin.player.api.source.SourceConfig,
    val rootFolder: String,
    val contentID: String,
)

/** A source as the web UI reads it: its id and config. One-way. */
@Serializable
internal class DefaultSourceDataHolder(
    val id: String,
    @Serializable(with = SourceConfigDelegateSerializer::class) val config: com.bitmovin.player.api.source.SourceConfig,
)

/**
 * Lets OfflineContentData and DefaultSourceDataHolder write their SourceConfig through
 * SourceConfigSerializer.INSTANCE.
 */
internal object SourceConfigDelegateSerializer : KSerializer<com.bitmovin.player.api.source.SourceConfig> by SourceConfigSerializer.INSTANCE
