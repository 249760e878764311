/*
 * Keeps live playback near a target latency and reports when the position leaves the DVR window.
 * Player events switch between two coroutine loops on one main scope. Play starts a 25 ms loop
 * that tracks drift caused by playback speed, seeks or overrides the playback rate, and checks the
 * DVR window. Paused and StallStarted start a 100 ms loop that records the latency reached while
 * not playing. Both loops share latencyOffset, which replaces the configured target latency when
 * it is not negative, and the seeking flag, which keeps the service's own seeks from resetting
 * that offset. setPlaybackService must be called before any event arrives, since the handlers and
 * loops read playbackService.
 */
package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferGuard
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getWindowAtIndex
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback.isActiveState
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.util.msToSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

internal class DefaultTimeService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val bufferGuard: BufferGuard,
    private val exoPlayer: PlayerEngine,
    private val timeProvider: TimeProvider,
    private val liveEdgeProvider: PlaybackTiming,
) : TimeService {
    private lateinit var playbackService: PlaybackController
    private var playbackJob: Job? = null
    private var targetLatencyJob: Job? = null
    /**
     * Starts at -1 so the first drift update sees a gap over 75 ms and only records the time.
     */
    private var lastUpdateTime: Long = -1
    private var speedAdjustment: Double = 0.0
    /**
     * -1.0 means no offset is set, and correctLatency then aims for the configured target latency.
     */
    private var latencyOffset: Double = -1.0
    private var lowLatencyConfig: LowLatencyConfig? = null
    /**
     * Set just before a correction seek, so the TimeShift event that the seek triggers leaves
     * latencyOffset alone.
     */
    private var seeking = false
    /**
     * Each handler checks this flag, so events delivered after dispose start no new jobs.
     */
    private var disposed = false
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Re-reads the low-latency config, which replaces any object the target, catch-up or fallback
     * setters created.
     */
    private fun resetState() {
        speedAdjustment = 0.0
        lowLatencyConfig = fetchLowLatencyConfig()
    }

    private fun startAdjustLatencyJob() {
        playbackJob?.cancel()

        playbackJob = scope.launch {
            while (isActive) {
                if (playbackService.isLive) {
                    updateSpeedAdjustment()
                    correctLatency()
                    emitDvrWindowExceededIfNeeded()
                }
                // The 25 ms tick keeps normal gaps under the 75 ms limit checked in
                // updateSpeedAdjustment.
                delay(25)
            }
        }
    }

    private fun startAdjustTargetLatencyJob() {
        targetLatencyJob?.cancel()
        targetLatencyJob = scope.launch {
            while (isActive) {
                if (!isPlaying()) {
                    // While paused or stalled, the current latency becomes the offset, so after
                    // Play the 25 ms loop holds this latency instead of pulling back to the
                    // configured target.
                    setLatencyOffset(-liveEdgeProvider.playbackPosition)
                }
                val dvrExceeded = emitDvrWindowExceededIfNeeded()
                if (dvrExceeded) {
                    // Leaving the DVR window drops the offset back to the configured target and
                    // ends this loop; cancel() here cancels the launched job, so the following
                    // delay throws instead of waiting.
                    setLatencyOffset(0.0)
                    cancel()
                }
                delay(100)
            }
        }
    }

    private val onPlay = { _: PlayerEvent.Play ->
        if (!disposed) {
            targetLatencyJob?.cancel()
            if (playbackService.isLive) startAdjustLatencyJob()
        }
    }

    private val onPaused = { _: PlayerEvent.Paused ->
        if (!disposed) {
            playbackJob?.cancel()
            if (playbackService.isLive) startAdjustTargetLatencyJob()
        }
    }

    private val onStallStarted = { _: PlayerEvent.StallStarted ->
        if (!disposed) {
            if (playbackService.isLive) startAdjustTargetLatencyJob()
        }
    }

    private val onStallEnded = { _: PlayerEvent.StallEnded ->
        if (!disposed) {
            // The 100 ms loop stops only if playback has resumed; stall events never touch the 25
            // ms loop.
            if (playbackService.isLive && isPlaying()) targetLatencyJob?.cancel()
        }
    }

    private val onTimeShift = { e: PlayerEvent.TimeShift ->
        if (!disposed) {
            startAdjustTargetLatencyJob()
            // A user time shift to -10 s makes 10 s the latency to hold; a target of 0 clears the
            // offset through setLatencyOffset.
            if (seeking) seeking = false else setLatencyOffset(-e.target)
        }
    }

    private val onPlaylistTransition = { _: PlayerEvent.PlaylistTransition ->
        if (!disposed) resetState()
    }

    init {
        resetState()
        eventEmitter.on(PlayerEvent.Play::class, onPlay)
        eventEmitter.on(PlayerEvent.Paused::class, onPaused)
        eventEmitter.on(PlayerEvent.StallStarted::class, onStallStarted)
        eventEmitter.on(PlayerEvent.StallEnded::class, onStallEnded)
        eventEmitter.on(PlayerEvent.TimeShift::class, onTimeShift)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, onPlaylistTransition)
    }

    override fun dispose() {
        disposed = true
        scope.cancel()
        eventEmitter.apply {
            off(onPlay)
            off(onPaused)
            off(onStallStarted)
            off(onStallEnded)
            off(onTimeShift)
            off(onPlaylistTransition)
        }
        liveEdgeProvider.dispose()
    }

    private fun setLatencyOffset(newLatencyOffset: Double) {
        // Zero is stored as the -1.0 unset marker, so an offset of 0 means the configured target
        // rather than zero latency.
        latencyOffset = if (newLatencyOffset == 0.0) -1.0 else newLatencyOffset
    }

    // Returns true if the timeshift corresponding to the provided latencyDelta correction is applied successfully.
    private fun applyLatencyCorrection(latencyDelta: Double, config: LowLatencyConfig): Boolean = when {
        // A negative delta means latency is above target (target 3 s with latency 5 s gives -2),
        // so catch-up applies, but only once bufferGuard reports ready.
        latencyDelta < 0 ->
            if (bufferGuard.isReady) seekOrAdjustRate(latencyDelta, config.catchupConfig, config) else false

        // A positive delta means latency is below target, so the fallback settings apply.
        latencyDelta > 0 ->
            seekOrAdjustRate(latencyDelta, config.fallbackConfig, config)

        else -> false
    }

    // Returns true if applied successfully.
    private fun seekOrAdjustRate(
        latencyDelta: Double,
        config: LowLatencySynchronizationConfig,
        latencyConfig: LowLatencyConfig,
    ): Boolean {
        val latencyDeltaAbs = abs(latencyDelta)
        val isRateCorrection = latencyDeltaAbs > config.playbackRateThreshold
        return when {
            // The seek threshold is checked first, so a delta past both thresholds seeks rather
            // than changing the rate; the seek goes to the configured target latency, not to
            // latencyOffset.
            latencyDeltaAbs > config.seekThreshold -> {
                seeking = true
                playbackService.timeShift(-latencyConfig.targetLatency)
                true
            }

            isRateCorrection -> {
                playbackService.setPlaybackSpeedOverride(config.playbackRate)
                true
            }

            else -> false
        }
    }

    private fun isPlaying() = store.playbackState.state.value.isActiveState()
    private fun updateSpeedAdjustment() {
        val now = timeProvider.currentTime
        val timeSinceLastUpdate = now - lastUpdateTime
        lastUpdateTime = now
        // A gap over 75 ms (the first tick, or a restarted loop) only resets the timestamp, so
        // time spent outside the loop is not counted as drift.
        if (timeSinceLastUpdate > 75) return

        val playbackSpeed = playbackService.playbackSpeed
        if (playbackSpeed == 1f) return

        val timeSinceLastUpdateSec = timeSinceLastUpdate.msToSeconds()
        // Wall time minus media time advanced: 25 ms at speed 1.2 gives 0.025 - 0.030 = -0.005 s,
        // which lowers the held offset by 5 ms because faster playout reduces latency.
        val actualElapsedPlayoutTime = timeSinceLastUpdateSec - (playbackSpeed * timeSinceLastUpdateSec)
        setLatencyOffset(latencyOffset + actualElapsedPlayoutTime)
    }

    // Returns true if the dvr window was exceeded and the DvrWindowExceeded event was emitted, false if not.
    private fun emitDvrWindowExceededIfNeeded() = if (isDvrWindowExceeded()) {
        eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
        true
    } else {
        false
    }

    private fun correctLatency() {
        val config = lowLatencyConfig ?: return
        val latency = getLatency()
        val target = if (latencyOffset < 0) config.targetLatency else latencyOffset
        val latencyDelta = target - latency
        val latencyCorrected = applyLatencyCorrection(latencyDelta, config)
        // When no seek or rate change applies, including catch-up held back by the buffer guard,
        // 0f is passed as the override.
        if (!latencyCorrected) playbackService.setPlaybackSpeedOverride(0f)
    }

    private fun fetchLowLatencyConfig() = configService.config.liveConfig.lowLatencyConfig

    private fun isDvrWindowExceeded(): Boolean {
        // If the timeline has no first window, the DVR window counts as exceeded.
        val window = exoPlayer.currentTimeline.getWindowAtIndex(0) ?: return true
        val startTimeSec = window.defaultPositionMs.msToSeconds()
        val effectiveDvrWindowDuration = configService.dvrWindowDuration + exoPlayer.currentPosition.msToSeconds()
        // Example: dvrWindowDuration 30 s and a position of 5000 ms give 35; maxTimeShift 20 and a
        // default position of 20000 ms give 40; 35 < 40, so the window is exceeded.
        return effectiveDvrWindowDuration < getMaxTimeShift() + startTimeSec
    }

    override fun setPlaybackService(playbackService: PlaybackController) {
        this.playbackService = playbackService
    }

    override fun getLiveEdgeOffset() = liveEdgeProvider.liveEdgeTime

    override fun getLatency() = -liveEdgeProvider.playbackPosition

    override fun getDuration() = when {
        playbackService.isLive -> Double.POSITIVE_INFINITY
        // -9223372036854775807 marks an unset duration
        else -> exoPlayer.duration.takeUnless { it == -9223372036854775807L }?.msToSeconds() ?: -1.0
    }

    /**
     * The result is never below getMaxTimeShift.
     */
    override fun getTimeShift() = max(liveEdgeProvider.playbackPosition.clamp(), getMaxTimeShift())

    override fun getMaxTimeShift() = liveEdgeProvider.maxTimeShift

    override fun getTargetLatency() = lowLatencyConfig?.targetLatency ?: -1.0

    override fun setTargetLatency(value: Double) {
        // Updates the existing config in place, or creates one with this target when none is set.
        lowLatencyConfig?.let { it.targetLatency = value } ?: run { lowLatencyConfig = LowLatencyConfig(value) }
    }

    override fun getCatchupConfig() = lowLatencyConfig?.catchupConfig

    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {
        if (lowLatencyConfig == null) {
            // Creates a default config first, so catch-up settings can be stored before any target
            // latency exists.
            lowLatencyConfig = LowLatencyConfig()
        }
        lowLatencyConfig!!.catchupConfig = catchupConfig
    }

    override fun getFallbackConfig() = lowLatencyConfig?.fallbackConfig

    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {
        if (lowLatencyConfig == null) {
            lowLatencyConfig = LowLatencyConfig()
        }
        lowLatencyConfig!!.fallbackConfig = fallbackConfig
    }
}
