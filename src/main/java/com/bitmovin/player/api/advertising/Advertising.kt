package com.bitmovin.player.api.advertising

/** The ads that a player schedules: [schedule] of ad items, and who plays them. */
class AdvertisingConfig @JvmOverloads constructor(
    var schedule: List<AdItem> = emptyList(),
    var companionAdContainers: List<CompanionAdContainer>? = null,
    /** The IMA UI elements shown over IMA ads. */
    var imaUiElements: List<com.bitmovin.player.api.advertising.ima.ImaUiElement> = com.bitmovin.player.api.advertising.ima.ImaUiElement.values().toList(),
) {
    /** Hears each IMA ads manager as soon as it is loaded (before it is initialised). */
    var adsManagerAvailableCallback: AdsManagerAvailableCallback? = null
    /** Changes the IMA SDK settings before the player sets its own. */
    var beforeInitialization: BeforeInitializationCallback? = null
}

enum class AdSourceType { Ima, Progressive, Unknown }

enum class AdTagType { Vast, Vmap, Unknown }

/** The quartiles of an ad, each at its [percentage] (a share of 1) of the ad's duration. */
enum class AdQuartile(val percentage: Double) { FirstQuartile(0.25), MidPoint(0.5), ThirdQuartile(0.75) }

/** A tag url of an ad and its [type]. */
data class AdTag @JvmOverloads constructor(val url: String, val type: AdTagType = AdTagType.Vast)

/** Where an ad comes from: its [type] and [tag]. */
data class AdSource(val type: AdSourceType, val tag: String) {
    /** How long (seconds) an IMA ad request may wait for the VAST response. */
    var vastLoadTimeout: Double = 5.0
}

/** Something scheduled to play an ad. */
interface AdConfig {
    val replaceContentDuration: Double?
}

/** An ad item: [sources] tried in order, at [position] ("pre", "post", "50%", "12.5" s, "00:01:00"). */
class AdItem @JvmOverloads constructor(
    val sources: Array<AdSource>,
    val position: String = "pre",
    override val replaceContentDuration: Double? = null,
    val preloadOffset: Double = 0.0,
) : AdConfig {
    constructor(position: String, vararg sources: AdSource) : this(arrayOf(*sources), position)

    companion object {
        /** "pre" is 0, "post" the end, "n%" a share of [duration], "hh:mm:ss" or seconds as given; else -1. */
        @JvmStatic
        fun convertPositionToTime(position: String, duration: Double): Double {
            val p = position.trim()
            return when {
                p == "pre" -> 0.0
                p == "post" -> duration
                p.endsWith("%") -> p.dropLast(1).toDoubleOrNull()?.let { duration * it / 100.0 } ?: -1.0
                p.contains(':') -> {
                    val parts = p.split(':').map { it.toDoubleOrNull() ?: return -1.0 }
                    parts.fold(0.0) { acc, v -> acc * 60 + v }
                }
                else -> p.toDoubleOrNull() ?: -1.0
            }
        }
    }
}

/** An ad. */
interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
    val data: AdData?
}

interface AdData {
    val mimeType: String?
    val bitrate: Int?
    val minBitrate: Int?
    val maxBitrate: Int?
}

/** A break of ads at [position], skippable after [skippableAfter] seconds. */
interface AdBreakConfig : AdConfig {
    val id: String
    val position: String
    val skippableAfter: Double?
}

/** A break of ads that starts at [scheduleTime] seconds. */
interface AdBreak : AdConfig {
    val id: String
    val scheduleTime: Double
    val ads: List<Ad>
}
