/*
 * Connects the app-facing playback controls to the player engine, and turns a few engine callbacks
 * back into player events and errors. Play, pause, volume, speed and seek-mode calls write
 * straight to the engine. Seeks and time shifts are handed to SeekService or TimeShiftService. Two
 * engine listeners and a DvrWindowExceeded subscription are registered in init and removed in
 * dispose; after dispose, a flag makes the DVR and error handlers return early. State shared
 * between callbacks and control calls is a dropped-frame total, a deferred return-to-live flag,
 * and two speed values that decide which rate the engine runs at.
 */
package com.bitmovin.player.core.model

import android.media.MediaCodec
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getSourceIdForPeriod
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.deficiency.ErrorMapper
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActiveState
import com.bitmovin.player.core.playback2.SeekService
import com.bitmovin.player.core.state.AdBreakHelper
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.TimeUtils as Time
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Commands
import com.google.android.exoplayer2.Player.PositionInfo
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.cancel
import java.io.IOException

internal class PlaybackController2(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val deficiencyService: DeficiencyService,
    private val exoPlayer: PlayerEngine,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
) : PlaybackController {

    /**
     * Coroutine scope obtained from the ScopeProvider. dispose cancels it first, so any coroutine
     * started in it stops when the controller is disposed.
     */
    private val mainScope = scopeProvider.createMainScope()
    /**
     * Running total of dropped video frames, added up by the analytics listener.
     * getDroppedVideoFrames returns it and resetState sets it back to zero.
     */
    private var droppedFrames = 0
    /**
     * Set when the DVR window is exceeded. If playback is not active at that moment, the next
     * play() performs the live return. returnToLive clears it, and so does every seekToTime call,
     * so an explicit time shift made in between cancels the deferred jump.
     */
    private var pendingLiveReturn = false
    /**
     * Set last in dispose. The DVR handler and onPlayerError check it, so callbacks that still
     * arrive afterwards do nothing.
     */
    private var disposed = false
    private var pendingSeek = false

    /**
     * Speed override from setPlaybackSpeedOverride. 0.0 means no override is set, and the engine
     * then runs at the regular speed.
     */
    private var requestedSpeed = 0.0f
    /**
     * Regular playback speed reported by getPlaybackSpeed. It starts at 1.0 and only positive
     * values are accepted.
     */
    private var speed = 1.0f
        set(value) {
            // Zero and negative values are dropped without an error, so setPlaybackSpeed(0f) or
            // setPlaybackSpeed(-1f) leaves the previous speed in place.
            if (value <= 0.0f) return
            field = value
            // While an override is set, a new speed is only stored and reaches the engine when the
            // override is cleared. Example: with an override of 2.0, setPlaybackSpeed(1.5) keeps
            // the engine at 2.0; a later setPlaybackSpeedOverride(0f) applies 1.5. The engine's
            // current pitch is carried over on both paths.
            if (requestedSpeed == 0.0f) {
                exoPlayer.playbackParameters = PlaybackParameters(value, exoPlayer.playbackParameters.pitch)
            }
        }

    /**
     * Undoes what init registered, after first cancelling the coroutine scope. The listener
     * objects passed here are the same instances that init added to the engine.
     */
    override fun dispose() {
        mainScope.cancel()
        // A new bound reference to onDvrWindowExceeded is created here. Kotlin bound references to
        // the same member on the same receiver compare equal, so it equals the one given to on()
        // in init.
        eventEmitter.off(::onDvrWindowExceeded)
        exoPlayer.removeListener(playerListener)
        exoPlayer.removeAnalyticsListener(analyticsListener)
        // Once this is set, onDvrWindowExceeded and onPlayerError return at once if the engine or
        // the emitter still delivers a callback.
        disposed = true
    }

    private fun getDeficiencyService() = deficiencyService

    /**
     * Reacts to the live stream's DVR window being exceeded. If the current state counts as active
     * according to isActiveState, playback jumps back to live at once. Otherwise the jump waits in
     * pendingLiveReturn until play() is called.
     */
    private fun onDvrWindowExceeded(event: PlayerEvent.DvrWindowExceeded) {
        if (disposed) return
        // The flag is set before the check because returnToLive clears it. In the active case it
        // is true only briefly; in the inactive case it stays set for play().
        pendingLiveReturn = true
        if (currentPlaybackState().isActiveState()) {
            returnToLive()
        }
    }

    /**
     * Every position seek in this class goes through here. SeekService.seekInSource receives the
     * target source, the position, and whether the seek must be accurate.
     */
    private fun seekInternal(source: Source2, position: Double, accurate: Boolean) {
        seekService.seekInSource(source, position, accurate)
    }

    private fun setDroppedFrames(droppedFrames: Int) {
        this.droppedFrames = droppedFrames
    }

    /**
     * Reads the store's playback state at the moment of the call. Callers compare it against
     * Finished or pass it to isActiveState.
     */
    private fun currentPlaybackState() = store.playbackState.state.value

    /**
     * Clears the dropped-frame count and the pending flags. It is called from init, so the
     * controller starts with zero dropped frames and no pending live return.
     */
    private fun resetState() {
        this.droppedFrames = 0
        this.pendingLiveReturn = false
        this.pendingSeek = false
    }

    /**
     * Clears the flag and then time-shifts to 0.0, which goes through seekToTime with force set to
     * true. seekToTime clears the flag again, so the flag ends false either way.
     */
    private fun returnToLive() {
        pendingLiveReturn = false
        timeShift(0.0)
    }

    /**
     * Delegates time-shift seeks to TimeShiftService, then drops any deferred live return. This
     * keeps a later play() from replacing the chosen time with a jump to live.
     */
    override fun seekToTime(time: Double, force: Boolean) {
        timeShiftService.seekToTime(time, force)
        pendingLiveReturn = false
    }

    /**
     * Overrides the regular speed without changing it. Negative values are ignored, 0 removes the
     * override, and any positive value goes to the engine directly with the current pitch kept.
     * Example: with speed 1.0 and an override of 2.0, playback runs at 2.0 while getPlaybackSpeed
     * still returns 1.0.
     */
    override fun setPlaybackSpeedOverride(speed: Float) {
        if (speed < 0f) {
            return
        }
        requestedSpeed = speed

        if (speed == 0f) {
            // 0 clears the override, so the regular playback speed applies again
            exoPlayer.playbackParameters = PlaybackParameters(this.speed, exoPlayer.playbackParameters.pitch)
        } else {
            // A positive override is applied even when it equals the regular speed. The regular
            // value stays stored in speed, ready for when the override is cleared.
            exoPlayer.playbackParameters = PlaybackParameters(requestedSpeed, exoPlayer.playbackParameters.pitch)
        }
    }

    /**
     * Only changes the engine's seek parameters for later seeks; no seek happens here. A null mode
     * falls back to Exact, and each SeekMode maps to the SeekParameters constant with the matching
     * name.
     */
    override fun seekWithMode(seekMode: SeekMode?) {
        val mode = seekMode ?: SeekMode.Exact
        val seekParameters = when (mode) {
            SeekMode.Exact -> SeekParameters.EXACT
            SeekMode.NextSync -> SeekParameters.NEXT_SYNC
            SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
            SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
        }
        exoPlayer.setSeekParameters(seekParameters)
    }

    override fun seekInSource(to: Source, time: Double) {
        // accurate is true in every playback state except Finished. seek() applies the same
        // Finished rule to its forceSeek argument.
        seekInternal(to, time, currentPlaybackState() != PlaybackState.Finished)
    }

    /**
     * Seeks within whichever source sourceProvider reports as active. forceSeek is passed on as
     * SeekService's accurate flag.
     */
    override fun seekToPosition(time: Double, forceSeek: Boolean) {
        seekInternal(sourceProvider.activeSource, time, forceSeek)
    }

    /**
     * Rewinds the playlist. With ReplayMode.LastSource it seeks to 0.0 in the last source; with
     * any other mode it seeks to 0.0 in the first source, always with accurate set to false. Ad
     * break state is then reset through AdBreakHelper using the store and the emitter. The source
     * list must not be empty, because first() and last() throw on an empty collection.
     */
    override fun reset() {
        val source = when (val replayMode = configService.playlistOptions.replayMode) {
            ReplayMode.LastSource -> {
                sourceProvider.sources.last()
            }
            else -> {
                sourceProvider.sources.first()
            }
        }
        seekInternal(source, 0.0, accurate = false)

        AdBreakHelper.reset(store, eventEmitter)
    }

    /**
     * Liveness is read from the engine's flag for the current window at the moment of the call.
     */
    override fun isLive() = exoPlayer.isCurrentWindowLive

    override fun getPlaybackSpeed() = speed

    /**
     * Goes through the speed setter, which ignores non-positive values and holds the value back
     * while an override is set.
     */
    override fun setPlaybackSpeed(playbackSpeed: Float) {
        speed = playbackSpeed
    }

    override fun setVolume(volume: Float) = exoPlayer.setVolume(volume)

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    /**
     * Sets playWhenReady first, then performs any live return that onDvrWindowExceeded deferred
     * while playback was inactive.
     */
    override fun play() {
        exoPlayer.playWhenReady = true
        if (pendingLiveReturn) {
            returnToLive()
        }
    }

    /**
     * Cumulative count since construction or the last resetState, not the count from the latest
     * engine report.
     */
    override fun getDroppedVideoFrames() = droppedFrames

    /**
     * Seeks in the active source. forceSeek is true in every state except Finished: a paused
     * player gives true, a finished one gives false.
     */
    override fun seek(time: Double) = seekToPosition(time, currentPlaybackState() != PlaybackState.Finished)

    /**
     * Always forces the time shift. returnToLive uses this path with 0.0.
     */
    override fun timeShift(time: Double) = seekToTime(time, true)

    /**
     * Engine analytics listener. Of its callbacks, only onDroppedVideoFrames and the VideoSize
     * overload of onVideoSizeChanged do work; every other override is empty. It is added in init
     * and removed in dispose.
     */
    private val analyticsListener = object : AnalyticsListener {
        override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {
            // nop
        }

        override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) {
            // nop
        }

        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
            // nop
        }

        override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
            // nop
        }

        override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
            // nop
        }

        override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
            // nop
        }

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // nop
        }

        override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {
            // nop
        }

        override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
            // nop
        }

        override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) {
            // nop
        }

        override fun onAudioUnderrun(
            eventTime: AnalyticsListener.EventTime,
            bufferSize: Int,
            bufferSizeMs: Long,
            elapsedSinceLastFeedMs: Long,
        ) {
            // nop
        }

        override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, commands: Commands) {
            // nop
        }

        override fun onBandwidthEstimate(
            eventTime: AnalyticsListener.EventTime,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {
            // nop
        }

        override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onDecoderDisabled(
            eventTime: AnalyticsListener.EventTime,
            trackType: Int,
            decoderCounters: DecoderCounters,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onDecoderEnabled(
            eventTime: AnalyticsListener.EventTime,
            trackType: Int,
            decoderCounters: DecoderCounters,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            trackType: Int,
            decoderName: String,
            initializedTimestampMs: Long,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onDecoderInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            trackType: Int,
            format: Format,
        ) {
            // nop
        }

        override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {
            // nop
        }

        override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {
            // nop
        }

        override fun onDownstreamFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            mediaLoadData: MediaLoadData,
        ) {
            // nop
        }

        override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
            // nop
        }

        override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
            // nop
        }

        override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        // Adds each batch to the running total, then emits an event for the batch alone, with the
        // elapsed time passed through Time.toSeconds. Example: reports of 3 and then 5 frames emit
        // events carrying 3 and 5, and getDroppedVideoFrames then returns 8.
        override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrameCount: Int, elapsedMs: Long) {
            setDroppedFrames(droppedFrames + droppedFrameCount)
            eventEmitter.emit(PlayerEvent.DroppedVideoFrames(droppedFrameCount, Time.toSeconds(elapsedMs)))
        }

        override fun onEvents(player: Player, events: AnalyticsListener.Events) {
            // nop
        }

        override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
            // nop
        }

        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            // nop
        }

        override fun onLoadCanceled(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
            // nop
        }

        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
            // nop
        }

        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean,
        ) {
            // nop
        }

        override fun onLoadStarted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
            // nop
        }

        override fun onMaxSeekToPreviousPositionChanged(
            eventTime: AnalyticsListener.EventTime,
            maxSeekToPreviousPositionMs: Long,
        ) {
            // nop
        }

        override fun onMediaItemTransition(
            eventTime: AnalyticsListener.EventTime,
            mediaItem: MediaItem?,
            reason: Int,
        ) {
            // nop
        }

        override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
            // nop
        }

        override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
            // nop
        }

        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            // nop
        }

        override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
            // nop
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            // nop
        }

        override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) {
            // nop
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
            // nop
        }

        override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) {
            // nop
        }

        override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
            // nop
        }

        override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
            // nop
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
            // nop
        }

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
            // nop
        }

        override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
            // nop
        }

        override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) {
            // nop
        }

        override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
            // nop
        }

        override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
            // nop
        }

        override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
            // nop
        }

        override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
            // nop
        }

        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
            // nop
        }

        override fun onTrackSelectionParametersChanged(
            eventTime: AnalyticsListener.EventTime,
            parameters: TrackSelectionParameters,
        ) {
            // nop
        }

        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            // nop
        }

        override fun onUpstreamDiscarded(
            eventTime: AnalyticsListener.EventTime,
            mediaLoadData: MediaLoadData,
        ) {
            // nop
        }

        override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) {
            // nop
        }

        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
            // nop
        }

        override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
            // nop
        }

        override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
            // nop
        }

        override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
            // nop
        }

        override fun onVideoFrameProcessingOffset(
            eventTime: AnalyticsListener.EventTime,
            totalProcessingOffsetUs: Long,
            frameCount: Int,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
            // nop
        }

        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
            // nop
        }

        // Emits the decoded video size together with a display aspect ratio. The ratio includes
        // the pixel aspect ratio, so non-square pixels widen or narrow the reported value.
        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            // Aspect ratio must be 1.0 if height is zero
            val aspectRatio = if (videoSize.height == 0) {
                1.0f
            } else {
                // Example: 1440x1080 with a pixel ratio of 1.3333 gives 1440 × 1.3333 / 1080 ≈
                // 1.78, the same as 1920x1080 with a ratio of 1.0. The zero-height branch keeps
                // the float division from producing Infinity or NaN.
                videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }
            eventEmitter.emit(PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, aspectRatio))
        }

        override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
            // nop
        }
    }

    /**
     * Engine player listener. Only onPlayerError and onRenderedFirstFrame act. Its
     * onVideoSizeChanged is empty, so video size is reported only through the analytics listener.
     * The private helpers below turn engine errors into player-level or source-level deficiency
     * errors.
     */
    private val playerListener = object : Player.Listener {
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
            // nop
        }

        override fun onAudioSessionIdChanged(audioSessionId: Int) {
            // nop
        }

        override fun onAvailableCommandsChanged(availableCommands: Commands) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onCues(cues: List<Cue>) {
            // nop
        }

        override fun onCues(cueGroup: CueGroup) {
            // nop
        }

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
            // nop
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            // nop
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // nop
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // nop
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onLoadingChanged(isLoading: Boolean) {
            // nop
        }

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            // nop
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // nop
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            // nop
        }

        override fun onMetadata(metadata: Metadata) {
            // nop
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
            // nop
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            // nop
        }

        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            // nop
        }

        override fun onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {
            // nop
        }

        // Routes engine errors by type. Renderer and unexpected errors go to the player's
        // DeficiencyService. Source errors go to the DeficiencyService of the source that owns the
        // failing period. Types outside the three branches emit no error here.
        override fun onPlayerError(error: PlaybackException) {
            if (disposed) {
                return
            }

            // as? yields null for any other PlaybackException subtype, which ends handling without
            // an emitted error.
            val playerError = error as? ExoPlaybackException ?: return
            when (playerError.type) {
                ExoPlaybackException.TYPE_RENDERER -> {
                    handleRendererError(playerError)
                }

                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    handleUnexpectedError(playerError)
                }

                ExoPlaybackException.TYPE_SOURCE -> {
                    handleSourceError(playerError)
                }
            }
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // nop
        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPositionDiscontinuity(reason: Int) {
            // nop
        }

        override fun onPositionDiscontinuity(
            oldPosition: PositionInfo,
            newPosition: PositionInfo,
            reason: Int,
        ) {
            // nop
        }

        // Forwards the engine's first rendered frame as a RenderFirstFrame event carrying no extra
        // data.
        override fun onRenderedFirstFrame() {
            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            // nop
        }

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            // nop
        }

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            // nop
        }

        @Suppress("OVERRIDE_DEPRECATION")
        fun onSeekProcessed() {
            // nop
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            // nop
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
            // nop
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            // nop
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // nop
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            // nop
        }

        override fun onTracksChanged(tracks: Tracks) {
            // nop
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // nop
        }

        override fun onVolumeChanged(volume: Float) {
            // nop
        }

        // The renderer's exception is mapped by ErrorMapper first, and the mapped result decides
        // the route. A MediaCodec.CryptoException is reported as a DRM error on the source;
        // anything else becomes a player-level General error with the mapped error and its
        // message.
        private fun handleRendererError(playerError: ExoPlaybackException) {
            val cause = playerError.rendererException
            val error = ErrorMapper.mapError(cause)

            if (error is MediaCodec.CryptoException) {
                // Returning here stops a DRM error from also being reported as a General player
                // error.
                handleDrmError(playerError, error)
                return
            }

            // An error without a message is reported with an empty string. Every emitError call in
            // this listener uses the same fallback.
            getDeficiencyService().emitError(
                code = PlayerErrorCode.General,
                error = error,
                message = error.message ?: "",
            )
        }

        // Resolves the failing period to its source's id through the current timeline. Returns
        // null when the error carries no mediaPeriodId.
        private fun getCurrentSourceId(playerError: ExoPlaybackException): String? {
            return playerError.mediaPeriodId?.let { mediaPeriodId ->
                exoPlayer.currentTimeline.getSourceIdForPeriod(mediaPeriodId)
            }
        }

        // Reported on the owning source, not on the player. ERROR_KEY_EXPIRED maps to
        // DrmKeyExpired, and every other crypto error code maps to DrmGeneral. If the source id,
        // the source or its deficiency service cannot be found, the method returns without
        // emitting anything.
        private fun handleDrmError(playerError: ExoPlaybackException, error: MediaCodec.CryptoException) {
            val currentSourceId = getCurrentSourceId(playerError) ?: return
            val source = sourceProvider.getSource(currentSourceId) ?: return
            val deficiencyService = source.getDeficiencyService2() ?: return

            when (error.errorCode) {
                MediaCodec.CryptoException.ERROR_KEY_EXPIRED -> {
                    deficiencyService.emitError(
                        code = SourceErrorCode.DrmKeyExpired,
                        error = error,
                        message = error.message ?: "",
                    )
                }

                else -> {
                    deficiencyService.emitError(
                        code = SourceErrorCode.DrmGeneral,
                        error = error,
                        message = error.message ?: "",
                    )
                }
            }
        }

        // Source errors are reported as SourceErrorCode.General on the failing source. The raw
        // sourceException is attached as the error, while the message comes from the ErrorMapper
        // result. Nothing is emitted when the period's source cannot be resolved.
        private fun handleSourceError(playerError: ExoPlaybackException) {
            val currentSourceId = getCurrentSourceId(playerError) ?: return

            val error = ErrorMapper.mapError(playerError)
            val source = sourceProvider.getSource(currentSourceId) ?: return
            val deficiencyService = source.getDeficiencyService2() ?: return

            deficiencyService.emitError(
                code = SourceErrorCode.General,
                error = playerError.sourceException,
                message = error.message ?: "",
            )
        }

        // Reported as a player-level General error. The unmapped unexpectedException is attached,
        // and only the message is taken from the ErrorMapper result.
        private fun handleUnexpectedError(playerError: ExoPlaybackException) {
            val error = ErrorMapper.mapError(playerError.unexpectedException)

            getDeficiencyService().emitError(
                code = PlayerErrorCode.General,
                error = playerError.unexpectedException,
                message = error.message ?: "",
            )
        }
    }

    /**
     * This block must stay below the listener properties. Kotlin runs property initializers and
     * init blocks in text order, so moving it above them would register listeners that are still
     * null.
     */
    init {
        // Subscribes with a bound reference. dispose later passes an equal reference to off() to
        // remove this subscription.
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, ::onDvrWindowExceeded)

        resetState()

        // Both listeners are attached last, after the state reset, so engine callbacks can only
        // arrive once the fields hold their start values.
        exoPlayer.addListener(playerListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
    }
}
