/*
 * Maps player callbacks onto a shared PlaybackSession, which holds the started flag, session id,
 * state string, quality, ad objects and heartbeat timer that the handlers read and write.
 * startSession runs lazily on the first play or playing event: it ends an open Adobe session
 * first, then tracks the start, runs a queued pending event and reports content started. Playing
 * starts a repeating heartbeat timer that pause, finish, destroy and stop cancel. Finish, destroy
 * and stop clear the started flag, so the next play opens a fresh session.
 */
package app.player

import android.os.SystemClock
import app.analytics2.AdBreakFinishedListener
import app.analytics2.AdBreakStartedListener
import app.analytics2.AdFinishedListener
import app.analytics2.AdSkippedListener
import app.analytics2.AdStartedListener
import app.analytics2.BufferingEndedListener
import app.analytics2.BufferingStartedListener
import app.analytics2.CompletionListener
import app.analytics2.DestroyedListener
import app.analytics2.ErrorListener
import app.analytics2.MutedListener
import app.analytics2.Pausable
import app.analytics2.PausedListener
import app.analytics2.PlayListener
import app.analytics2.PlaybackAnalyticsTask
import app.analytics2.PlaybackFinishedListener
import app.analytics2.PlaybackSession
import app.analytics2.PlayingListener
import app.analytics2.ReadyListener
import app.analytics2.Refreshable
import app.analytics2.SeekListener
import app.analytics2.SeekedListener
import app.analytics2.Stoppable
import app.analytics2.StreamType
import app.analytics2.TimeChangedListener
import app.analytics2.UnmutedListener
import app.analytics2.VideoQualityListener
import com.adobe.marketing.mobile.Media
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import java.util.Timer
import java.util.UUID

/**
 * Takes the player's events from the session's binder and reports them: to Adobe media through
 * the session's media tracker, and to Segment (content started, completed, exited, and the
 * content-playing heartbeat while playing).
 */
class EventHandler(private val player: Player, private val session: PlaybackSession) :
    ReadyListener, PlayListener, PlayingListener, PausedListener, SeekListener, SeekedListener,
    TimeChangedListener, BufferingStartedListener, BufferingEndedListener, VideoQualityListener,
    MutedListener, UnmutedListener, PlaybackFinishedListener, ErrorListener, DestroyedListener,
    AdBreakStartedListener, AdBreakFinishedListener, AdStartedListener, AdFinishedListener,
    AdSkippedListener, Refreshable, Pausable, Stoppable, CompletionListener {

    /**
     * Falls back to LINEAR's name when no info or stream type is set, so the reports always get a
     * value.
     */
    private val streamType: String
        get() = session.info?.streamType?.name ?: StreamType.LINEAR.name

    /**
     * VOD uses the player's currentTime; any other type, including missing info, uses
     * session.getLiveTime(), or 0 when that returns null.
     */
    private val position: Double
        get() = if (session.info?.streamType == StreamType.VOD) player.currentTime else (session.getLiveTime() ?: 0L).toDouble()

    /** Opens the Adobe session for what is playing and sends Segment's content started. */
    fun startSession() {
        // Without media info nothing is reported and started stays false, so the next play event
        // tries again.
        val info = session.info ?: return
        // A session still marked started is ended first, so the previous Adobe session closes
        // before the new one opens.
        if (session.started) {
            session.mediaTracker?.trackSessionEnd()
        }
        // Each start gets a new id, which the info also carries and both trackers' reports use.
        session.sessionId = UUID.randomUUID().toString()
        info.setSessionId(session.sessionId)
        // The live start time is set only on the first start and is kept across later sessions.
        if (session.liveStartTime == 0L) {
            session.liveStartTime = System.currentTimeMillis()
        }
        // Duration is clamped to zero or more, so a duration of -1.0 is sent as 0.0.
        val mediaObject = session.adobeHelper?.buildMediaParams(
            info.title ?: "", info.assetId, player.duration.coerceAtLeast(0.0), streamType.lowercase(),
        )
        // With no Adobe helper there is no media object, so the tracker start is skipped while
        // Segment is still told.
        if (mediaObject != null) {
            session.mediaTracker?.trackSessionStart(mediaObject, info.params ?: HashMap<String, String>())
        }
        // started is set before the pending event runs, so that event sees an open session; the
        // event is then cleared so it runs only once.
        session.started = true
        session.pendingEvent?.run()
        session.pendingEvent = null
        session.segmentTracker?.trackContentStarted(
            info.params, info.title, player.duration, position, info.assetId, info.program,
            info.airdate?.toString(), info.description, streamType, session.sessionId,
            session.quality?.bitrate, session.quality?.frameRate,
        )
    }

    /**
     * Only one timer runs at a time, so repeated playing events keep the first one. Its daemon
     * thread does not hold the process open, and the task first runs one interval after scheduling
     * and then every HEARTBEAT_MS.
     */
    private fun startHeartbeat() {
        if (session.heartbeatTimer != null) return
        session.heartbeatTimer = Timer("playback-analytics", true).also {
            it.scheduleAtFixedRate(PlaybackAnalyticsTask(session), HEARTBEAT_MS, HEARTBEAT_MS)
        }
    }

    /**
     * A cancelled Timer cannot be rescheduled, so it is dropped and the next playing event builds
     * a new one.
     */
    private fun stopHeartbeat() {
        session.heartbeatTimer?.cancel()
        session.heartbeatTimer = null
    }

    override fun onReady() {
        session.currentState = null
    }

    override fun onPlay() {
        if (!session.started) startSession()
    }

    /**
     * Covers a playing event that arrives without a play event before it.
     */
    override fun onPlaying() {
        if (!session.started) startSession()
        session.currentState = "playing"
        session.mediaTracker?.trackPlay()
        startHeartbeat()
    }

    override fun onPaused() {
        session.currentState = "paused"
        session.mediaTracker?.trackPause()
        stopHeartbeat()
    }

    /**
     * An outside pause is tracked exactly like a pause from the player.
     */
    override fun pause() = onPaused()

    override fun onSeek(seek: PlayerEvent.Seek) {
        session.currentState = "seeking"
        session.mediaTracker?.trackEvent(Media.Event.SeekStart, null, null)
    }

    override fun onSeeked() {
        session.mediaTracker?.trackEvent(Media.Event.SeekComplete, null, null)
    }

    /**
     * Throttles on the monotonic clock: with PLAYHEAD_MS at 1000, events at 0, 400 and 1000 ms
     * update only at 0 and 1000. The raw time goes to info.position, while Adobe gets the position
     * getter, which is live time for non-VOD streams.
     */
    override fun onTimeChanged(timeChanged: PlayerEvent.TimeChanged) {
        val now = SystemClock.elapsedRealtime()
        if (now - session.lastPlayheadUpdate < PLAYHEAD_MS) return
        session.lastPlayheadUpdate = now
        session.info?.position = timeChanged.time
        session.mediaTracker?.updateCurrentPlayhead(position)
    }

    /**
     * Each buffering start counts one stall, and the count goes into the next QoE object.
     */
    override fun onBufferingStarted() {
        session.countStall()
        session.currentState = "buffering"
        session.mediaTracker?.trackEvent(Media.Event.BufferStart, null, null)
    }

    /**
     * The state is taken from the player again, rather than restored to what it was before
     * buffering.
     */
    override fun onBufferingEnded() {
        session.currentState = if (player.isPlaying) "playing" else "paused"
        session.mediaTracker?.trackEvent(Media.Event.BufferComplete, null, null)
    }

    /**
     * A null new quality is ignored and the previous one kept for Segment's reports; otherwise the
     * QoE object is refreshed before the bitrate change is tracked.
     */
    override fun onQualityChanged(videoPlaybackQualityChanged: PlayerEvent.VideoPlaybackQualityChanged) {
        val quality = videoPlaybackQualityChanged.newVideoQuality ?: return
        session.quality = quality
        session.mediaTracker?.updateQoEObject(
            Media.createQoEObject(quality.bitrate.toLong(), 0.0, quality.frameRate.toDouble(), session.stallCount().toLong()),
        )
        session.mediaTracker?.trackEvent(Media.Event.BitrateChange, null, null)
    }

    /**
     * Mute and unmute are tracked as the start and end of the Mute player state.
     */
    override fun onMuted() {
        session.mediaTracker?.trackEvent(Media.Event.StateStart, Media.createStateObject(Media.PlayerState.Mute), null)
    }

    override fun onUnmuted() {
        session.mediaTracker?.trackEvent(Media.Event.StateEnd, Media.createStateObject(Media.PlayerState.Mute), null)
    }

    /**
     * Clears started after reporting, so a later play opens a new session through startSession.
     */
    override fun onPlaybackFinished() {
        stopHeartbeat()
        val info = session.info
        session.mediaTracker?.trackComplete()
        session.segmentTracker?.trackContentCompleted(
            info?.params, info?.title, player.duration, position, info?.assetId, info?.program,
            info?.airdate?.toString(), info?.description, streamType, session.sessionId,
            session.quality?.bitrate, session.quality?.frameRate,
        )
        session.started = false
    }

    override fun onComplete() = onPlaybackFinished()

    /**
     * Only the numeric error code reaches Adobe.
     */
    override fun onError(error: PlayerEvent.Error) {
        session.mediaTracker?.trackError(error.code.toString())
    }

    /** The player goes away: the session ends and Segment hears that the viewer left. */
    override fun onDestroyed() {
        stopHeartbeat()
        val info = session.info
        session.segmentTracker?.trackPlaybackExited(
            info?.title, info?.assetId, position, player.duration, info?.fullScreen ?: false,
            player.volume, streamType, session.quality?.bitrate, session.quality?.frameRate,
            session.sessionId, session.quality?.label,
        )
        // Session end is tracked only when a session is open, but Segment's exit report is sent
        // either way.
        if (session.started) session.mediaTracker?.trackSessionEnd()
        session.started = false
    }

    /**
     * Ends tracking like onDestroyed does, but without Segment's exit report.
     */
    override fun stop() {
        stopHeartbeat()
        if (session.started) session.mediaTracker?.trackSessionEnd()
        session.started = false
    }

    /** A new source is loaded: what was open ends, the next play opens a session for it. */
    override fun refresh() {
        stop()
        session.currentState = null
    }

    /**
     * The break gets position 1 and starts at the current content time; a missing break id becomes
     * an empty name.
     */
    override fun onAdBreakStarted(adBreakStarted: PlayerEvent.AdBreakStarted) {
        val adBreak = Media.createAdBreakObject(adBreakStarted.adBreak?.id ?: "", 1L, player.currentTime)
        session.currentAdBreak = adBreak
        session.mediaTracker?.trackEvent(Media.Event.AdBreakStart, adBreak, null)
    }

    override fun onAdBreakFinished() {
        session.mediaTracker?.trackEvent(Media.Event.AdBreakComplete, null, null)
        session.currentAdBreak = null
    }

    override fun onAdStarted(adStarted: PlayerEvent.AdStarted) {
        // Ad position is 1-based from the queue index, so indexInQueue 0 gives position 1; the ad
        // id serves as both name and id.
        val ad = Media.createAdObject(adStarted.ad?.id ?: "", adStarted.ad?.id ?: "", adStarted.indexInQueue.toLong() + 1, adStarted.duration)
        session.currentAd = ad
        session.mediaTracker?.trackEvent(Media.Event.AdStart, ad, null)
    }

    override fun onAdFinished() {
        session.mediaTracker?.trackEvent(Media.Event.AdComplete, null, null)
        session.currentAd = null
    }

    /**
     * Skipped ads, like finished ones, drop the current ad from the session.
     */
    override fun onAdSkipped() {
        session.mediaTracker?.trackEvent(Media.Event.AdSkip, null, null)
        session.currentAd = null
    }

    companion object {
        /** Content-playing heartbeat while playing. */
        const val HEARTBEAT_MS = 60_000L

        /** Playhead updates to Adobe at most this often. */
        const val PLAYHEAD_MS = 1_000L
    }
}
