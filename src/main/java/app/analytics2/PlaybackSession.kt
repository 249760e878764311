package app.analytics2

import com.adobe.marketing.mobile.MediaTracker
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.media.video.quality.VideoQuality
import java.util.Timer

/**
 * The analytics state of one player: what is playing, the Adobe media tracker and the Segment
 * tracker it reports to, the binder that hands the player's events to the event handler, and the
 * counters the reports carry.
 */
class PlaybackSession {
    @JvmField var player: Player? = null
    @JvmField var info: PlaybackInfo? = null
    @JvmField var mediaTracker: MediaTracker? = null
    @JvmField var eventBinder: PlayerEventBinder? = null
    @JvmField var segmentTracker: SegmentEventTracker? = null
    @JvmField var adobeHelper: AdobeMediaHelper? = null
    @JvmField var eventHandler: app.player.EventHandler? = null

    /** An event that came before the Adobe session started; sent once it has. */
    @JvmField var pendingEvent: Runnable? = null

    /** "playing", "paused", "buffering" or "seeking"; null before the first play. */
    @JvmField var currentState: String? = null
    @JvmField var currentAdBreak: Map<String, Any>? = null
    @JvmField var currentAd: Map<String, Any>? = null

    /** When the playhead was last reported to Adobe (ms since boot). */
    @JvmField var lastPlayheadUpdate: Long = 0L

    /** Sends the content-playing heartbeat while playing. */
    @JvmField var heartbeatTimer: Timer? = null
    @JvmField var sessionId: String = ""
    @JvmField var quality: VideoQuality? = null
    @JvmField var extraParams: HashMap<String, String>? = null

    /** Whether an Adobe media session is open. */
    @JvmField var started: Boolean = false

    /** When the live session started (ms since the epoch); 0 before it did. */
    @JvmField var liveStartTime: Long = 0L
    private var stalls = 0

    fun stallCount(): Int = stalls

    fun countStall() {
        stalls++
    }

    /** Seconds since the live session started, or null before it did. */
    fun getLiveTime(): Long? = if (liveStartTime == 0L) null else (System.currentTimeMillis() - liveStartTime) / 1000

    /** Ends the open session, so the next play starts a new one. */
    fun reset() {
        heartbeatTimer?.cancel()
        heartbeatTimer = null
        if (started) {
            mediaTracker?.trackSessionEnd()
        }
        started = false
        currentState = null
        currentAdBreak = null
        currentAd = null
        pendingEvent = null
        lastPlayheadUpdate = 0L
        liveStartTime = 0L
        stalls = 0
        sessionId = ""
    }

    /**
     * New metadata for what is playing: a new airing ends the session, so that the next play opens
     * one for it; otherwise a playing session is restarted with the new metadata.
     */
    fun notifyMetadataChanged(airingChanged: Boolean) {
        if (!airingChanged && started && currentState == "playing") {
            eventHandler?.startSession()
        }
    }
}
