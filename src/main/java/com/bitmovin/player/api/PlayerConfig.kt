/*
 * Holds the configuration classes a player is built from. PlayerConfig bundles one instance of
 * each sub-config, and each default is a new object built per constructor call, so two
 * PlayerConfigs share a sub-config only if the caller passes the same one. Every property is a
 * var, so any setting can be changed after construction. @JvmOverloads gives Java callers
 * constructors that take any leading prefix of the arguments.
 */
package com.bitmovin.player.api

import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig

/** The configuration of a player. A null [key] makes the player read the key from the manifest. */
class PlayerConfig @JvmOverloads constructor(
    var key: String? = null,
    var styleConfig: StyleConfig = StyleConfig(),
    var playbackConfig: PlaybackConfig = PlaybackConfig(),
    var licensingConfig: LicensingConfig = LicensingConfig(),
    var advertisingConfig: AdvertisingConfig = AdvertisingConfig(),
    var remoteControlConfig: RemoteControlConfig = RemoteControlConfig(),
    var adaptationConfig: AdaptationConfig = AdaptationConfig(),
    var networkConfig: NetworkConfig = NetworkConfig(),
    var liveConfig: LiveConfig = LiveConfig(),
    var tweaksConfig: TweaksConfig = TweaksConfig(),
    var bufferConfig: BufferConfig = BufferConfig(),
)

/**
 * The codec preferences are plain string lists, and the defaults hold five video and five audio
 * codec strings. forcedSubtitleCallback is the only nullable setting here and defaults to null.
 */
class PlaybackConfig @JvmOverloads constructor(
    var isAutoplayEnabled: Boolean = false,
    var isMuted: Boolean = false,
    var isTimeShiftEnabled: Boolean = true,
    var videoCodecPriority: List<String> = listOf("av1", "hevc", "hvc", "vp9", "avc"),
    var audioCodecPriority: List<String> = listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"),
    var isTunneledPlaybackEnabled: Boolean = false,
    var seekMode: SeekMode = SeekMode.Exact,
    var audioFilter: MediaFilter = MediaFilter.Loose,
    var videoFilter: MediaFilter = MediaFilter.Loose,
    var forcedSubtitleCallback: ForcedSubtitleCallback? = null,
)

enum class SeekMode { Exact, ClosestSync, PreviousSync, NextSync }

/** Where the licence check is sent: [delay] seconds after the first load. */
class LicensingConfig @JvmOverloads constructor(var delay: Int = 0)

/** Settings that change internal behaviour of the player. */
class TweaksConfig @JvmOverloads constructor(
    var timeChangedInterval: Double = 1.0,
    var bandwidthEstimateWeightLimit: Int = 2000,
    var languagePropertyNormalization: Boolean = true,
    var localDynamicDashWindowUpdateInterval: Double? = null,
    var useFiletypeExtractorFallbackForHls: Boolean = false,
    var useDrmSessionForClearPeriods: Boolean = false,
    var useDrmSessionForClearSources: Boolean = false,
    var shouldApplyTtmlRegionWorkaround: Boolean = false,
    var devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    var enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    var enableExoPlayerDebugLogging: Boolean = false,
)

/** A device, by name or by model. */
sealed class DeviceDescription {
    /**
     * DeviceDescription is sealed with exactly these two subclasses, so a when over it is
     * exhaustive with DeviceName and ModelName. Both hold a single string, and only the subclass
     * tells them apart. TweaksConfig.devicesThatRequireSurfaceWorkaround holds a list of these and
     * defaults to an empty list.
     */
    class DeviceName(val name: String) : DeviceDescription()
    class ModelName(val name: String) : DeviceDescription()
}
