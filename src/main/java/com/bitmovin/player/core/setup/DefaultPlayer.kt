/*
 * Wraps one lazily built ExoPlayer and turns its listener callbacks into PlayerEvents and
 * SourceEvents. It keeps its own flags for readiness, stalls, pause, mute, volume, speed and the
 * bitrate cap, so values set before any ExoPlayer exists are applied when one is built. load()
 * unloads the old source, attaches the new one and runs the cached licence check, and only then
 * hands a MediaItem to ExoPlayer. While ExoPlayer plays, a task on the main-thread handler pushes
 * the current time into the store, where the time-changed service turns it into TimeChanged
 * events. SourceEvents reach both the player's listeners and the current source's own listeners.
 */
package com.bitmovin.player.core.setup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.coroutines.DefaultScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.playback.SourceOrigin
import com.bitmovin.player.core.playback2.TimeChangedEventEmittingService
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.licensing.LicensingService
import com.bitmovin.player.core.model.InternalSource
import com.bitmovin.player.core.model.PlayerContext
import com.bitmovin.player.core.players.PlayerComponent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.MimeTypes

/**
 * The core's player: plays a source with ExoPlayer and reports what happens as PlayerEvents
 * and SourceEvents. A source is played only after the licence check grants the player's key;
 * a refused key gives PlayerEvent.Error(LicenseAuthenticationFailed) and the source is unloaded.
 * Times are in seconds.
 */
class DefaultPlayer internal constructor(
    private val context: Context,
    override val config: PlayerConfig,
    private val playerContext: PlayerContext,
    private val licensingService: LicensingService,
    private val eventEmitter: PlayerEventEmitter = PlayerEventEmitter(),
    /** The player's store; the cast session's connection state reaches it too (see CastPlayerFactory). */
    private val store: PlayerStore = PlayerStore(),
) : Player, com.bitmovin.player.api.event.EventEmitter<Event> by eventEmitter {

    /**
     * Runs timeChangedTask on the main thread, the same looper ExoPlayer is built with in
     * createExoPlayer.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first licensed load, and again after destroy; every getter and control falls
     * back to a default or returns early while it is null.
     */
    private var exoPlayer: ExoPlayer? = null
    private var component: PlayerComponent? = null
    private var internalSource: InternalSource? = null
    /**
     * Null until checkLicense first runs; after that it holds the licence answer for the player's
     * lifetime.
     */
    private var licensed: Boolean? = null
    /**
     * Once set by destroy, load is ignored, so a released ExoPlayer is never rebuilt.
     */
    private var destroyed = false
    /**
     * Set by the first STATE_READY after a load and cleared by unload; until then buffering is the
     * initial load, not a stall.
     */
    private var ready = false
    private var stalled = false
    /**
     * Starts true and is set again on playback end and unload; play only acts while it is true.
     */
    private var paused = true
    private var muted = config.playbackConfig.isMuted
    /**
     * Kept while muted, so unmute can restore the level ExoPlayer had before.
     */
    private var volumeLevel = 100
    private var speed = 1f
    /**
     * Stored here so a cap set before the first load still reaches the ExoPlayer built later.
     */
    private var maxVideoBitrate = config.adaptationConfig.maxSelectableVideoBitrate
    /**
     * One reused window that liveWindowMs and playbackTimeOffsetToAbsoluteTime fill from the
     * timeline instead of allocating a new one on each call.
     */
    private val window = Timeline.Window()

    /** The playback time goes to the store; TimeChangedEventEmittingService emits TimeChanged from it. */
    private val timeChangedService = TimeChangedEventEmittingService(DefaultScopeProvider(), store, config, eventEmitter)

    /**
     * Reposts itself while ExoPlayer plays and stops once it does not, so one chain runs per
     * playing stretch.
     */
    private val timeChangedTask = object : Runnable {
        override fun run() {
            // Ends the chain when playback stopped between posts, for instance after pause.
            if (!isPlaying) return
            store.dispatch(PlaybackAction.SetTime(currentTime))
            // The interval in seconds becomes milliseconds and is held between 1 and TIME_POLL_MS:
            // 0.25 s gives 250 ms, capped to 100; 0 s gives 0, raised to 1.
            handler.postDelayed(this, (config.tweaksConfig.timeChangedInterval * 1000).toLong().coerceIn(1, TIME_POLL_MS))
        }
    }

    private val exoListener = object : com.google.android.exoplayer2.Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                com.google.android.exoplayer2.Player.STATE_READY -> {
                    // The first ready state after a load completes loading: the source is marked
                    // loaded, takes the known duration and gets Loaded before the player emits
                    // Ready.
                    if (!ready) {
                        ready = true
                        internalSource?.let {
                            it.attach(LoadingState.Loaded)
                            // Through DefaultSource this emits DurationChanged to the source's
                            // listeners only when the value differs from what it held.
                            it.updateDuration(duration)
                            emit(SourceEvent.Loaded(it))
                        }
                        emit(PlayerEvent.Ready())
                    } else if (stalled) {
                        stalled = false
                        emit(PlayerEvent.StallEnded())
                    }
                }
                // Buffering before the first ready state is not reported, and a stall already in
                // progress is not reported twice.
                com.google.android.exoplayer2.Player.STATE_BUFFERING -> if (ready && !stalled) {
                    stalled = true
                    emit(PlayerEvent.StallStarted())
                }
                com.google.android.exoplayer2.Player.STATE_ENDED -> {
                    // Marks playback as paused at the end, so a later play call is not refused by
                    // its paused check.
                    paused = true
                    emit(PlayerEvent.PlaybackFinished())
                }
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                emit(PlayerEvent.Playing(currentTime))
                // Removing first keeps a repeated playing callback from starting a second chain of
                // the task.
                handler.removeCallbacks(timeChangedTask)
                handler.post(timeChangedTask)
            } else {
                handler.removeCallbacks(timeChangedTask)
            }
        }

        // Every ExoPlayer error becomes a SourceEvent.Error with the General code, which emit also
        // passes to the current source; the message falls back to ExoPlayer's error code name.
        override fun onPlayerError(error: PlaybackException) {
            // The data carries the cause (an HTTP response code exception, for example).
            emit(SourceEvent.Error(SourceErrorCode.General, error.message ?: error.errorCodeName, error.cause))
        }

        override fun onRenderedFirstFrame() {
            emit(PlayerEvent.RenderFirstFrame())
        }

        override fun onVideoSizeChanged(videoSize: com.google.android.exoplayer2.video.VideoSize) {
            // A zero height would make the aspect ratio below a division by zero, so that size is
            // not reported.
            if (videoSize.height == 0) return
            // The ratio scales width by the pixel aspect ratio: 1920 by 1080 with square pixels
            // gives 1920 * 1.0 / 1080, about 1.78.
            emit(PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height))
        }
    }

    /** Set by createPlayer: the component that made this player. */
    fun attachWrapper(component: PlayerComponent) {
        this.component = component
    }

    fun emit(event: Event) {
        eventEmitter.emit(event)
        // SourceEvents also reach the current source's own listeners; since load sets
        // internalSource before emitting Load and unload clears it after emitting Unloaded, the
        // source receives both.
        if (event is SourceEvent) (internalSource as? DefaultSource)?.emit(event)
    }

    override val source: Source? get() = internalSource
    /**
     * Comes from ExoPlayer, while isPaused comes from the paused flag this class keeps.
     */
    override val isPlaying: Boolean get() = exoPlayer?.isPlaying == true
    override val isPaused: Boolean get() = paused
    override val isLive: Boolean get() = exoPlayer?.isCurrentMediaItemLive == true
    override val isMuted: Boolean get() = muted
    override val isStalled: Boolean get() = stalled
    /**
     * Reads the connection state that the store holds.
     */
    override val isCasting: Boolean get() = store.state.connectionState.value == ConnectionState.Connected
    override val isCastAvailable: Boolean get() = false
    override val isWaitingForDevice: Boolean get() = false
    override val isAd: Boolean get() = false

    /**
     * ExoPlayer's millisecond position in seconds: 12500 ms gives 12.5; 0 with no ExoPlayer.
     */
    override val currentTime: Double
        get() = (exoPlayer?.currentPosition ?: 0L) / 1000.0

    /** The VOD duration; Infinity for live streams, -1 when unknown. */
    override val duration: Double
        get() {
            // Checked in order: no ExoPlayer gives -1, a live item gives Infinity, then
            // ExoPlayer's duration, with TIME_UNSET meaning unknown.
            val player = exoPlayer ?: return -1.0
            if (player.isCurrentMediaItemLive) return Double.POSITIVE_INFINITY
            val ms = player.duration
            return if (ms == C.TIME_UNSET) -1.0 else ms / 1000.0
        }

    /**
     * Gives the current live window's length in milliseconds, or null with no ExoPlayer, for a
     * non-live item, an empty timeline or an unset window duration.
     */
    private fun liveWindowMs(): Long? {
        val player = exoPlayer ?: return null
        if (!player.isCurrentMediaItemLive || player.currentTimeline.isEmpty) return null
        player.currentTimeline.getWindow(player.currentMediaItemIndex, window)
        return if (window.durationMs == C.TIME_UNSET) null else window.durationMs
    }

    /** How far behind the live edge playback is: 0 at the edge, negative behind it. */
    override val timeShift: Double
        get() {
            val windowMs = liveWindowMs() ?: return 0.0
            // With a 60000 ms window and position 45000 ms this gives -15.0; a position past the
            // window's end is held at 0. exoPlayer is non-null here because liveWindowMs returns
            // null without one.
            return ((exoPlayer!!.currentPosition - windowMs) / 1000.0).coerceAtMost(0.0)
        }

    /** The furthest shift the live window allows (negative); 0 for VOD. */
    override val maxTimeShift: Double
        get() {
            // With time shift turned off in the config the limit is 0, which also makes
            // timeShift() clamp every target to the live edge.
            if (!config.playbackConfig.isTimeShiftEnabled) return 0.0
            val windowMs = liveWindowMs() ?: return 0.0
            // A 60000 ms window gives -60.0.
            return -windowMs / 1000.0
        }

    /**
     * Always the negated absolute offset, so both are 0 when the stream gives no window start
     * time.
     */
    override val playbackTimeOffsetToRelativeTime: Double get() = -playbackTimeOffsetToAbsoluteTime

    /** The wall-clock time of the window's start (0 when the stream gives none). */
    override val playbackTimeOffsetToAbsoluteTime: Double
        get() {
            val player = exoPlayer ?: return 0.0
            if (player.currentTimeline.isEmpty) return 0.0
            player.currentTimeline.getWindow(player.currentMediaItemIndex, window)
            // A window starting at 5000 ms gives 5.0.
            return if (window.windowStartTimeMs == C.TIME_UNSET) 0.0 else window.windowStartTimeMs / 1000.0
        }

    /** 0 to 100; values outside are clamped. */
    override var volume: Int
        get() = volumeLevel
        set(value) {
            // 150 is stored as 100 and -5 as 0; while muted the level is only stored, and unmute
            // applies it.
            volumeLevel = value.coerceIn(0, 100)
            // ExoPlayer takes volume from 0 to 1, so 50 becomes 0.5.
            if (!muted) exoPlayer?.volume = volumeLevel / 100f
        }

    /** Speeds of 0 or less are refused with a warning. */
    override var playbackSpeed: Float
        get() = speed
        set(value) {
            // The refused value is not stored, so the getter keeps returning the previous speed.
            if (value <= 0f) {
                emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "A playback speed must be above 0."))
                return
            }
            speed = value
            // The speed is stored even with no ExoPlayer, and createExoPlayer applies it later.
            exoPlayer?.setPlaybackSpeed(value)
        }

    override var maxSelectableVideoBitrate: Int
        get() = maxVideoBitrate
        set(value) {
            maxVideoBitrate = value
            // Only the video bitrate cap is changed; the other track selection parameters are
            // copied over.
            exoPlayer?.let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().setMaxVideoBitrate(value).build() }
        }

    override val playbackVideoData: VideoQuality?
        get() = exoPlayer?.videoFormat?.let {
            // A format with no id reports an empty id.
            VideoQuality(it.id ?: "", it.label, it.bitrate, it.codecs, it.frameRate, it.width, it.height)
        }

    override val playbackAudioData: AudioQuality?
        get() = exoPlayer?.audioFormat?.let { AudioQuality(it.id ?: "", it.label, it.bitrate, it.codecs) }

    /**
     * A config gets a new DefaultSource through createSource.
     */
    override fun load(sourceConfig: SourceConfig) = load(createSource(sourceConfig))

    override fun load(playlistConfig: PlaylistConfig) {
        // Only the playlist's first source is loaded; an empty playlist changes nothing, not even
        // the current source.
        val first = playlistConfig.sources.firstOrNull() ?: return
        load(first)
    }

    override fun load(source: Source) {
        if (destroyed) return
        // Sources of any other type are ignored without an event.
        val newSource = source as? InternalSource ?: return
        // Clears any current source first, so its listeners get Unloaded before the new source's
        // Load.
        unload()
        internalSource = newSource
        newSource.attach(LoadingState.Loading)
        emit(SourceEvent.Load(newSource))
        // A refused licence unloads the new source at once: it gets Unloaded and ExoPlayer never
        // receives its media.
        if (!checkLicense()) {
            unload()
            return
        }
        // One ExoPlayer is built on the first licensed load and reused by every later load.
        val player = exoPlayer ?: createExoPlayer().also { exoPlayer = it }
        player.setMediaItem(mediaItemOf(newSource.config))
        player.prepare()
        if (config.playbackConfig.isAutoplayEnabled) play()
    }

    /** The check runs once a player; its answer holds for every later load. */
    private fun checkLicense(): Boolean {
        // Only the first call asks the licensing service; the result, granted or not, is cached in
        // licensed and reused.
        val granted = licensed ?: licensingService.isLicensed(playerContext.playerLicenseKey, context.packageName)
            .also { licensed = it }
        if (!granted) {
            // A refusal is cached too, so each later load emits this error again without asking
            // the service.
            emit(PlayerEvent.Error(PlayerErrorCode.LicenseAuthenticationFailed, "The licence key was not granted by the licence server."))
        }
        return granted
    }

    private fun createExoPlayer(): ExoPlayer =
        ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build().also {
            it.addListener(exoListener)
            it.volume = if (muted) 0f else volumeLevel / 100f
            it.setPlaybackSpeed(speed)
            it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().setMaxVideoBitrate(maxVideoBitrate).build()
        }

    private fun mediaItemOf(sourceConfig: SourceConfig): MediaItem {
        val builder = MediaItem.Builder().setUri(sourceConfig.url)
        // Adaptive types get their manifest MIME type; progressive sets none, so ExoPlayer picks
        // the format from the URI.
        when (sourceConfig.type) {
            SourceType.Dash -> builder.setMimeType(MimeTypes.APPLICATION_MPD)
            SourceType.Hls -> builder.setMimeType(MimeTypes.APPLICATION_M3U8)
            SourceType.Smooth -> builder.setMimeType(MimeTypes.APPLICATION_SS)
            SourceType.Progressive -> Unit
        }
        return builder.build()
    }

    override fun unload() {
        // With no current source nothing happens and no Unloaded is emitted.
        val old = internalSource ?: return
        // The time task stops before ExoPlayer does, so no time from the cleared media reaches the
        // store.
        handler.removeCallbacks(timeChangedTask)
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
        // Reset so the next load's first ready state emits Loaded and Ready again.
        ready = false
        stalled = false
        paused = true
        old.detach()
        // Emitted while internalSource still points at the old source, so its listeners receive
        // it.
        emit(SourceEvent.Unloaded())
        internalSource = null
    }

    override fun play() {
        val player = exoPlayer ?: return
        // Ignored with no source or when already playing, so Play is emitted at most once per
        // pause.
        if (internalSource == null || !paused) return
        paused = false
        // Play is emitted before ExoPlayer starts; Playing follows from onIsPlayingChanged once it
        // actually plays.
        emit(PlayerEvent.Play(currentTime))
        player.play()
    }

    override fun pause() {
        val player = exoPlayer ?: return
        // A second pause emits no second Paused event.
        if (paused) return
        paused = true
        player.pause()
        emit(PlayerEvent.Paused(currentTime))
    }

    /** Seeks VOD content to [time], clamped to [0, duration]; ignored for live streams. */
    override fun seek(time: Double) {
        val player = exoPlayer ?: return
        val source = internalSource ?: return
        // Live streams and NaN targets are ignored; live positions move with timeShift instead.
        if (isLive || time.isNaN()) return
        // With a known duration the target is clamped into it: 130 with a 120 s duration gives
        // 120, -5 gives 0; an unknown duration of -1 only raises negatives to 0.
        val target = if (duration > 0) time.coerceIn(0.0, duration) else time.coerceAtLeast(0.0)
        emit(PlayerEvent.Seek(SeekPosition(source, currentTime), SeekPosition(source, target)))
        // The store holds this seek as an external one only around the seekTo call below and is
        // set back to Unspecified right after.
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Seek(SeekAction.Position(source.id, currentTime), SourceOrigin.External)))
        player.seekTo((target * 1000).toLong())
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Unspecified))
        // Seeked follows the seekTo call itself, not ExoPlayer finishing the seek.
        emit(PlayerEvent.Seeked())
    }

    /** Shifts a live stream to [offset] seconds behind the edge, clamped to [maxTimeShift, 0]. */
    override fun timeShift(offset: Double) {
        val player = exoPlayer ?: return
        // Non-live content has no live window, so the call does nothing.
        val windowMs = liveWindowMs() ?: return
        val target = offset.coerceIn(maxTimeShift, 0.0)
        emit(PlayerEvent.TimeShift(timeShift, target))
        // The target is measured back from the window's end: a 60000 ms window and -20 s seek to
        // 40000 ms; -90 s is clamped to -60 and seeks to 0.
        player.seekTo(windowMs + (target * 1000).toLong())
        emit(PlayerEvent.TimeShifted())
    }

    override fun mute() {
        // Idempotent: muting twice emits Muted once.
        if (muted) return
        muted = true
        exoPlayer?.volume = 0f
        emit(PlayerEvent.Muted())
    }

    override fun unmute() {
        if (!muted) return
        muted = false
        // Restores the level kept in volumeLevel, which volume changes kept updating while muted.
        exoPlayer?.volume = volumeLevel / 100f
        emit(PlayerEvent.Unmuted())
    }

    override fun destroy() {
        if (destroyed) return
        // Unloads before the destroyed flag is set, so the source still gets Unloaded and
        // ExoPlayer is stopped before release.
        unload()
        destroyed = true
        exoPlayer?.release()
        exoPlayer = null
        timeChangedService.dispose()
        // Emitted before the listeners are removed, so they still receive Destroy.
        emit(PlayerEvent.Destroy())
        eventEmitter.removeAll()
    }

    override fun castVideo() {
        emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Casting is not enabled for this player."))
    }

    /**
     * Does nothing, since this player never casts.
     */
    override fun castStop() = Unit

    /**
     * Does nothing, since this player plays no ads.
     */
    override fun skipAd() = Unit

    override fun scheduleAd(adItem: AdItem) {
        // The ad item is dropped; only the warning is emitted.
        emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Ads are not supported by this build."))
    }

    override fun setSurface(surface: Surface?) {
        // With no ExoPlayer before the first load, the surface is neither applied nor kept for
        // later, and the same holds for the holder below.
        exoPlayer?.setVideoSurface(surface)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        exoPlayer?.setVideoSurfaceHolder(surfaceHolder)
    }
}

/** How often the playback time reaches the store while playing, at most (milliseconds). */
private const val TIME_POLL_MS = 100L
