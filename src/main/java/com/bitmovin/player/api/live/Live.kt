package com.bitmovin.player.api.live

enum class LiveSynchronizationMethod { Ntp, HttpHead, HttpXsIso, HttpIso }

data class SynchronizationConfigEntry(val source: String, val method: LiveSynchronizationMethod)

/** The speed change that moves playback toward the target latency. */
data class LowLatencySynchronizationConfig @JvmOverloads constructor(
    val playbackRateThreshold: Double = 0.05,
    val seekThreshold: Double = 5.0,
    val playbackRate: Float = 1.2f,
) {
    /** The default thresholds with [playbackRate]. */
    constructor(playbackRate: Float) : this(0.05, 5.0, playbackRate)
}

class LowLatencyConfig @JvmOverloads constructor(
    var targetLatency: Double = 5.0,
    var catchupConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(),
    var fallbackConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(playbackRate = 0.95f),
)

/** Live settings: low latency, time sources, and the edge offset in seconds (-1: the manifest's). */
class LiveConfig @JvmOverloads constructor(
    var lowLatencyConfig: LowLatencyConfig? = null,
    var synchronization: List<SynchronizationConfigEntry> = emptyList(),
    var liveEdgeOffset: Double = -1.0,
    var minTimeShiftBufferDepth: Double = -40.0,
)
