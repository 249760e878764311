/*
 * Wraps a Bitmovin player and its view for the app's player screens. loadMedia loads a source,
 * fills the Bitmovin analytics config and the app's own PlaybackInfo, and starts one
 * airing-metadata refresh. setupMonitoring then starts coroutines on the given lifecycle scope: a
 * stream heartbeat, a loop that refreshes the live channel's airing, and, for live events, a
 * scores poll; Play, Paused and Ready listeners start and stop a 10-second status watch. Backend
 * errors go through handleError, which pauses and sets errorPaused so that play stays blocked.
 * destroy cancels the jobs, removes the analytics listeners bound in init and releases the player
 * and the overlay.
 */
package app.player

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.account.BoxScoreUrlParam
import app.account.ContentType
import app.account.UserAccount
import app.analytics.VideoEvent
import app.analytics2.AdobeMediaHelper
import app.analytics2.PlaybackInfo
import app.analytics2.PlaybackSession
import app.analytics2.PlayerEventBinder
import app.analytics2.PlayerEventType
import app.analytics2.SegmentEventTracker
import app.analytics2.StreamType
import app.api.ApiException
import app.api.ErrorResponseException
import app.api.WrappedQuickPlayException
import app.base.ApplicationBase
import app.subscription.ContentUnavailableMapper
import app.util.DateUtils
import app.callelio.AdobeAuthManager
import com.adobe.marketing.mobile.Media
import com.bitmovin.analytics.BitmovinAnalyticsConfig
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector
import com.bitmovin.player.PlayerView
import com.solmenia.mobile.R
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.segment.analytics.Analytics
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.scores.ScoresEventResponse
import com.solmenia.networking.model.scores.TeamLocationType
import com.solmenia.networking.model.yestv.Configuration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * analyticsOverride decides whether a PlaybackInfo and a PlaybackSession exist at all.
 * onBoxScoreUpdate becomes eventCallback, which is called after each scores answer. config
 * supplies the fallback poster for live streams and the CDN name for analytics.
 */
class BitmovinPlayerImpl(
    context: Context,
    analyticsOverride: Boolean,
    onBoxScoreUpdate: ((BoxScoreUrlParam) -> Unit)?,
    private val config: Configuration?
) : PlayerControls {

    /**
     * Set only by setLiveFlag. loadMedia copies it into PlaybackInfo.fullScreen.
     */
    private var isLive = false
    /**
     * Scope for every monitoring coroutine. While it is null, startStatusWatch and loadMedia's
     * metadata refresh start nothing. destroy sets it back to null.
     */
    var lifecycleOwner: LifecycleCoroutineScope? = null
    private var streamType: StreamType? = null
    var overlay: StreamPlayerHost? = null
    /**
     * Only used in the log line written when destroy stops the heartbeat.
     */
    internal var deviceId = ""
    /**
     * True after handleError pauses for an error. While it is set and a stream type is known, play
     * returns early. It is cleared by handleError(null), or by a Ready event seen through the
     * listener from setReadyListener.
     */
    private var errorPaused = false
    /**
     * Together with assetId, this is the last loaded source. loadMedia skips a request that
     * matches both, and unload clears both.
     */
    private var currentVideoUri: String? = null
    internal var assetId: String? = null
    /**
     * Status watch started by startStatusWatch. The listener from setPauseListener cancels it on
     * each Paused event.
     */
    private var pauseWatchJob: Job? = null
    /**
     * Endless loop of airing-metadata refreshes from setupMonitoring.
     */
    private var monitorJob: Job? = null
    /**
     * Scores poll, started only for live events. It ends after the first scores answer.
     */
    private var pollJob: Job? = null
    private val context: Context
    private val player: Player
    private val playerView: PlayerView

    //stream monitors
    private var metadataSource: ScheduleMonitor? = null
    /**
     * Both are created by setupMonitoring. Before that, the metadata refresh finds no airing and
     * the scores refresh returns retryIntervalMs.
     */
    private var scoresSource: LiveEventCheckMonitor? = null

    //callbacks
    var airingCallback: ((Pair<Long, Airing?>) -> Unit)? = null
    /**
     * Receives the mapped content error each time handleError pauses playback.
     */
    var errorCallback: ((ApiException) -> Unit)? = null
    /**
     * Receives the raw scores answer from every successful refreshScores.
     */
    var scoresCallback: ((ScoresEventResponse) -> Unit)? = null
    /**
     * The constructor's onBoxScoreUpdate. It is called with the sport, league and event IDs after
     * each scores answer.
     */
    private val eventCallback: ((BoxScoreUrlParam) -> Unit)?

    //analytics
    private val analyticsEnabled: Boolean
    /**
     * Non-null only when analyticsOverride was true. Every write goes through ?., so all
     * PlaybackInfo updates do nothing when analytics are off.
     */
    private var analyticsData: PlaybackInfo? = null
    /**
     * One config object is reused across loads. loadMedia rewrites fields on it, so a field the
     * new source does not set keeps the value from the earlier load.
     */
    private val analyticsConfig: BitmovinAnalyticsConfig
    private val analyticsCollector: BitmovinPlayerCollector
    /**
     * Built in init only when analytics are on. refreshAiringMetadata and refreshScores reset it
     * and notify it of metadata changes; destroy empties it.
     */
    private var analyticsTracker: PlaybackSession? = null

    /**
     * The same PlayerView that getPlayerView returns, exposed as a ViewGroup for the host layout.
     */
    val view: ViewGroup
    override fun getPlayerView(): PlayerView = playerView

    /**
     * Pause between scores refreshes in the status watch.
     */
    internal val pollIntervalMs: Long = 10_000L
    /**
     * Wait used when the metadata check gives no delay. It is also the value refreshScores returns
     * when no scores came back.
     */
    internal val retryIntervalMs: Long = 60_000L

    /**
     * Creates the player with the UI stylesheet and script from the app assets, then wraps it in
     * the view used everywhere else in this class.
     */
    init {
        this.context = context

        //bitmovin
        player = Player.create(context, PlayerConfig(
            styleConfig = StyleConfig(
                playerUiCss = "file:///android_asset/el-bitmovinplayer-ui.css",
                playerUiJs = "file:///android_asset/el-bitmovinplayer-ui.js"
            )
        ))
        playerView = PlayerView(context, player)

        //analytics
        this.analyticsEnabled = analyticsOverride
        this.eventCallback = onBoxScoreUpdate
        // PlaybackInfo exists only with analytics on; loadMedia and the refresh methods fill it in
        // later.
        analyticsData = if (analyticsOverride) PlaybackInfo() else null

        analyticsConfig = BitmovinAnalyticsConfig("YOUR_BITMOVIN_ANALYTICS_KEY")
        // The collector is created here but not attached; loadMedia attaches it to the player
        // after it has set the config.
        analyticsCollector = BitmovinPlayerCollector(analyticsConfig, context)

        var session: PlaybackSession? = null
        // The session is built only when analytics are on and both the player and the PlaybackInfo
        // exist. Otherwise analyticsTracker stays null, and all session work elsewhere
        // (handleError, PiP tracking, destroy cleanup) is skipped.
        if (analyticsOverride) {
            session = PlaybackSession()
            val currentPlayer = playerView.player
            val info = analyticsData
            if (currentPlayer != null && info != null) {
                session.apply {
                    player = currentPlayer
                    this.info = info
                    mediaTracker = Media.createTracker()
                    // The binder is tied to this player, and destroy uses binder.player and
                    // binder.listeners to remove the same listeners later.
                    eventBinder = player?.let { PlayerEventBinder(it) }
                    segmentTracker = SegmentEventTracker(this@BitmovinPlayerImpl.context)
                    adobeHelper = mediaTracker?.let { AdobeMediaHelper(it) }
                    pendingEvent = null
                    eventHandler = player?.let { EventHandler(it, this) }
                    // Register event listeners, playback finished last
                    for (type in PlayerEventType.values()) {
                        if (type != PlayerEventType.PlayBackFinished) {
                            eventBinder?.setEventData(type, eventHandler)
                        }
                    }
                    eventBinder?.setEventData(PlayerEventType.PlayBackFinished, eventHandler)
                }
            }
        }
        // Assigned after the block, so analyticsTracker is either a fully built session or null.
        // The only exception is a null player or info, which leaves an empty session.
        analyticsTracker = session
        view = playerView
    }

    /**
     * Loads a source and fills both analytics stores. The order matters: the source is loaded, the
     * collector is detached, every analytics config field is set, then the collector is attached
     * again. After that PlaybackInfo is filled, and finally an airing refresh is launched. The
     * skip check below means a repeated call with the same URI and asset does nothing unless
     * forceReload is true.
     */
    override fun loadMedia(videoUri: String, assetId: String?, streamUrl: String?, title: String?, streamType: StreamType?, duration: Double?, tvProvider: String?, subtitle: String?, isLive: Boolean, showPoster: Boolean, channelName: String?, channelId: String?, startDate: Date?, forceReload: Boolean, airing: BitmovinAnalyticsData?)
    {
        // Skip reloading the same source unless forced
        if (videoUri == currentVideoUri && assetId == this.assetId && !forceReload) return

        Log.d("BitmovinPlayerImpl", "load:  assetId=$assetId, videoUri=$videoUri")
        // Recorded before loading, so the next identical call hits the skip check above.
        currentVideoUri = videoUri
        this.assetId = assetId
        this.streamType = streamType

        Log.d("MYURLL", videoUri)
        val sourceConfig = SourceConfig.fromUrl(videoUri)
        //set title
        sourceConfig.title = if (!title.isNullOrEmpty()) title else "Example Network"

        if (isLive) {
            // Set the given poster or fall back to the configured image
            val posterUrl = if (!subtitle.isNullOrEmpty()) subtitle else config?.castMiniPlayerImageURL?.takeIf { it.isNotEmpty() }
            // If the subtitle and the configured image are both empty or missing, no poster is
            // set. The isLive argument is used only for this choice.
            posterUrl?.let {
                sourceConfig.setPosterImage(it, false)
            }
        }

        playerView.player?.load(sourceConfig)
        // Detached before the config changes below; it is attached again only once every field is
        // set.
        analyticsCollector.detachPlayer()

        analyticsConfig.setCustomUserId(UserAccount.getDecodedUserId())

        config?.analytics?.cloudProvider?.let{
            analyticsConfig.setCdnProvider(it)
        }

        // A missing customer ID, stream ID or tracking ID is sent as an empty string, here and in
        // the next two settings.
        analyticsConfig.setCustomData7(if (UserAccount.contact?.cpCustomerID != null) UserAccount.contact?.cpCustomerID else "")

        analyticsConfig.setCustomData8(if (airing?.streamId != null) airing?.streamId else "")

        analyticsConfig.setCustomData9(if (airing?.xTrackingId != null) airing?.xTrackingId else "")

        // The video ID depends on the stream type. VOD and LIVE use the asset ID, and LINEAR uses
        // streamUrl, which is the channel id when the call comes through load. A null or other
        // type leaves the live flag, video ID and title as they were.
        when (streamType) {
            StreamType.VOD -> {
                analyticsConfig.setIsLive(false)
                if (assetId != null) {
                    analyticsConfig.setVideoId(assetId)
                }
                analyticsConfig.setTitle(title)
            }
            StreamType.LINEAR -> {
                analyticsConfig.setIsLive(true)
                if (streamUrl != null) {
                        analyticsConfig.setVideoId(streamUrl)
                }
                // LINEAR takes its title from the airing data, not from the title argument. If no
                // airing is given, the title is empty.
                analyticsConfig.setTitle(airing?.bitmovinAnalyticsTitle ?: "")
                airing?.airingType?.let {
                    analyticsConfig.setCustomData4(it)
                }

                airing?.isGame?.let {
                    // Custom data 5 is "Game" or "Other" from the airing's isGame flag. It is left
                    // unchanged when that flag is null. LIVE always sets "Game".
                    analyticsConfig.setCustomData5(if (it) "Game" else "Other")
                }

                airing?.leagueType?.let{
                    analyticsConfig.setCustomData6(it)
                }
            }
            StreamType.LIVE -> {
                analyticsConfig.setIsLive(true)
                if (assetId != null) {
                    analyticsConfig.setVideoId(assetId)
                }
                analyticsConfig.setTitle(title)
                analyticsConfig.setCustomData4("Live")
                analyticsConfig.setCustomData5("Game")

                airing?.leagueType?.let{
                    analyticsConfig.setCustomData6(it)
                }
            }
            else -> {}
        }

        // Custom data 1 tells tablet from phone through the is_tablet resource value.
        analyticsConfig.setCustomData1(if (context.resources.getBoolean(R.bool.is_tablet)) "Example-AndroidTablet" else "Example-AndroidPhone")

        //set content type
        val contentType = UserAccount.billingStatus
        when (contentType) {
            ContentType.DTC -> {
                analyticsConfig.setCustomData2("DTC")
            }
            // Example: a billing status of MVPD with 2 active entitlements gives "MVPD". With 1,
            // or with 0, it gives "MVPD OOM".
            ContentType.MVPD -> {
                //set MVPD or MVPD OOM based on the number of active Entitlements
                if(UserAccount.getActiveEntitlementCount()>1) {
                    analyticsConfig.setCustomData2("MVPD")
                } else {
                    analyticsConfig.setCustomData2("MVPD OOM")
                }
            }
            else -> {
                analyticsConfig.setCustomData2("FREE")
            }
        }

        //setting properties 3 to MVPD name
        UserAccount.getTvProvider()?.let { it ->
            analyticsConfig.setCustomData3(it.displayName)
        }

        // With no player, the collector stays detached after the detach above.
        playerView.player?.let { analyticsCollector.attachPlayer(it) }

        if(this.analyticsEnabled) {
            // This reads the field set by setLiveFlag, not the isLive argument.
            analyticsData?.fullScreen = this.isLive
            analyticsData?.channelId = channelId
            analyticsData?.channelName = channelName
            analyticsData?.airdate = startDate

            // The same stream-type split as the config above. program is the asset ID for VOD and
            // LIVE, and the stream URL for LINEAR.
            when (streamType) {
                StreamType.VOD -> {
                    if (title != null) {
                        // If showPoster is true, the title is blanked. Otherwise it is trimmed, so
                        // " Game 7 " becomes "Game 7". A null title leaves the old one in place.
                        analyticsData?.title = if (!showPoster) title.trim() else ""
                    }
                    if (assetId != null) {
                        analyticsData?.program = assetId
                    }
                    analyticsData?.streamType = StreamType.VOD
                    if (duration != null) {
                        // Only VOD divides by 1000, so 5,400,000 becomes 5,400. LINEAR and LIVE
                        // store the duration as it was passed.
                        analyticsData?.duration = duration / 1000
                    }
                }
                StreamType.LINEAR -> {
                    if (title != null) {
                        analyticsData?.title = if (!showPoster) title.trim() else ""
                    }
                    if (streamUrl != null) {
                        analyticsData?.program = streamUrl
                    }
                    analyticsData?.streamType = StreamType.LINEAR
                    if (duration != null) {
                        analyticsData?.duration = duration
                    }
                    if (tvProvider != null) {
                        analyticsData?.description = tvProvider
                    }
                }
                StreamType.LIVE -> {
                    if (title != null) {
                        analyticsData?.title = if (!showPoster) title.trim() else ""
                    }
                    if (assetId != null) {
                        analyticsData?.program = assetId
                    }
                    analyticsData?.streamType = StreamType.LIVE
                    if (duration != null) {
                        analyticsData?.duration = duration
                    }
                }
                else -> {}
            }
        }
        // Runs one metadata refresh right away instead of waiting for the monitor loop. Nothing
        // runs if setupMonitoring has not supplied a scope yet.
        lifecycleOwner?.launch { refreshAiringMetadata() }
    }

    /**
     * Hands a program ID to the overlay host. The host builds the request parameters from the
     * invitation and loads the stream into its own view, only if that view exists. It then shows
     * the controls and registers the host's play listener on the host controller's player. Without
     * an overlay, nothing happens.
     */
    override fun setMetadata(programId: String, invitation: String) {
        overlay?.let { host ->
            host.playerView?.let { view ->
                val params = host.buildParams(invitation)
                // Fails when the web client has not been set up yet
                host.messageHandler!!
                host.loadStream(programId, params, view)
            }
            // Runs even when the host has no player view, so the controls can appear without a
            // stream load.
            host.controlsContainer?.visibility = View.VISIBLE
            host.playerController?.player?.on(PlayerEvent.Play::class.java, host.playListener)
        }
    }

    /**
     * Destroys only the overlay's web player. The Bitmovin player stays alive until destroy.
     */
    override fun release() {
        overlay?.webPlayer?.destroy()
    }

    /**
     * Passes the token to the overlay unchanged. Nothing happens without an overlay.
     */
    override fun prepare(s: String) {
        overlay?.sendSimpleBetToken(s)
    }

    override fun isCasting(): Boolean {
        return playerView.player?.isCasting ?: false
    }

    override fun isPlaying(): Boolean {
        return playerView.player?.isPlaying ?: false
    }

    override fun mute() {
        playerView.player?.mute()
    }

    override fun pause() {
        // A null player makes the comparison false, so nothing is paused. While casting, the pause
        // is ignored as well.
        if (playerView.player?.isCasting == false) {
            playerView.player?.pause()
        }
    }

    override fun play() {
        // Stay paused after a playback error
        if (streamType != null && errorPaused) {
            return
        }
        // While casting, play goes through the view's onStart instead of the player's play call.
        if (playerView.player?.isCasting == true) {
            playerView.onStart()
        } else {
            playerView.player?.play()
        }
    }

    /**
     * Entry point for stream and heartbeat answers, also used by handleStateChange. A null error
     * allows play again. A backend error response is mapped by its error code. Any other error is
     * reported as generic, and for WrappedQuickPlayException a "network loss" interruption is also
     * tracked when the session's player is playing. In both error branches the player is paused
     * and errorPaused is set.
     */
    fun handleError(error: ApiException?) {
        if (error == null) {
            errorPaused = false
            return
        }
        if (error is ErrorResponseException) {
            // A missing error code becomes an empty string before mapping.
            val message = error.errorResponse?.errorCode ?: ""
            playerView.player?.pause()
            errorPaused = true
            errorCallback?.invoke(ContentUnavailableMapper.INSTANCE.fromContentCode(message))
        } else {
            if (error is WrappedQuickPlayException) {
                analyticsTracker?.let { session ->
                    if (session.player?.isPlaying == true) {
                        // The session's heartbeat timer is stopped and dropped before the
                        // interruption is reported, so no more heartbeats follow the loss.
                        session.heartbeatTimer?.cancel()
                        session.heartbeatTimer = null
                        session.segmentTracker?.let { tracker ->
                            val info = session.info
                            val streamTypeName = info?.streamTypeName?.lowercase(Locale.ROOT)
                            // The stream type name is compared in lower case, so "VOD" and "Vod"
                            // both count as VOD. VOD reports the player's current time; every
                            // other type reports the session's live time.
                            val position: Double? = if ("VOD".lowercase(Locale.ROOT) == streamTypeName) {
                                session.player?.currentTime
                            } else {
                                session.getLiveTime()?.toDouble()
                            }
                            val quality = session.quality
                            tracker.trackPlaybackInterrupted(
                                info?.title,
                                info?.program,
                                position,
                                session.info?.duration,
                                session.info?.fullScreen ?: false,
                                session.stallCount(),
                                session.info?.streamTypeName,
                                quality?.bitrate,
                                quality?.frameRate,
                                session.sessionId,
                                quality?.label,
                                "network loss"
                            )
                        }
                    }
                }
            }
            // Reached for every error that is not an ErrorResponseException, whether or not the
            // interruption was tracked.
            playerView.player?.pause()
            errorPaused = true
            errorCallback?.invoke(ContentUnavailableMapper.GenericError(""))
        }
    }

    /**
     * Tears everything down: all four jobs, the backend heartbeat, the player, the callbacks, the
     * analytics listeners and the session, the collector and the overlay's web player. The
     * unchecked-cast suppression covers the listener removal below.
     */
    @Suppress("UNCHECKED_CAST")
    fun destroy() {
        pauseWatchJob?.cancel()
        pauseWatchJob = null

        monitorJob?.cancel()
        monitorJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        pollJob?.cancel()
        pollJob = null

        // This runs on a background scope, so the caller does not wait for it. It reads assetId
        // when it runs, so if no source was loaded, or the source was unloaded, no heartbeat stop
        // is sent.
        GlobalScope.launch {
            assetId?.let {
                UserAccount.stopHeartbeat()
                Log.d("BitmovinPlayerImpl", "heartbeat: false, assetId=$assetId, deviceId=$deviceId")
            }
        }

        playerView.player?.destroy()
        lifecycleOwner = null

        airingCallback = null
        errorCallback = null
        scoresCallback = null

        analyticsTracker?.let { session ->
            // Remove all registered player event listeners
            session.eventBinder?.let { binder ->
                for ((type, listener) in binder.listeners) {
                    // Each PlayerEventType is mapped to the Bitmovin event class it was registered
                    // for. Any type not listed is skipped through continue, so its listener stays
                    // on the player.
                    val eventClass: Class<out Event> = when (type) {
                        PlayerEventType.SourceLoaded -> SourceEvent.Loaded::class.java
                        PlayerEventType.Ready -> PlayerEvent.Ready::class.java
                        PlayerEventType.Play -> PlayerEvent.Play::class.java
                        PlayerEventType.Playing -> PlayerEvent.Playing::class.java
                        PlayerEventType.Paused -> PlayerEvent.Paused::class.java
                        PlayerEventType.Seek -> PlayerEvent.Seek::class.java
                        PlayerEventType.Seeked -> PlayerEvent.Seeked::class.java
                        PlayerEventType.BufferingStarted -> PlayerEvent.StallStarted::class.java
                        PlayerEventType.BufferingEnded -> PlayerEvent.StallEnded::class.java
                        PlayerEventType.TimeChanged -> PlayerEvent.TimeChanged::class.java
                        PlayerEventType.PlayBackQualityChanged -> PlayerEvent.VideoPlaybackQualityChanged::class.java
                        PlayerEventType.SourceUnloaded -> SourceEvent.Unloaded::class.java
                        PlayerEventType.AudioMuted -> PlayerEvent.Muted::class.java
                        PlayerEventType.AudioUnMuted -> PlayerEvent.Unmuted::class.java
                        PlayerEventType.Error -> PlayerEvent.Error::class.java
                        PlayerEventType.PlayBackFinished -> PlayerEvent.PlaybackFinished::class.java
                        PlayerEventType.PlayerDestroyed -> PlayerEvent.Destroy::class.java
                        PlayerEventType.AdBreakStarted -> PlayerEvent.AdBreakStarted::class.java
                        PlayerEventType.AdBreakFinished -> PlayerEvent.AdBreakFinished::class.java
                        PlayerEventType.AdStarted -> PlayerEvent.AdStarted::class.java
                        PlayerEventType.AdFinished -> PlayerEvent.AdFinished::class.java
                        PlayerEventType.AdSkipped -> PlayerEvent.AdSkipped::class.java
                        PlayerEventType.AdError -> PlayerEvent.AdError::class.java
                        PlayerEventType.SourceError -> SourceEvent.Error::class.java
                        else -> continue
                    }
                    // Listeners are removed from the player stored in the binder, which is the one
                    // passed to it in init.
                    binder.player.off(eventClass as Class<Event>, listener as EventListener<Event>)
                }
            }
            // Every session reference is cleared and the playhead time is set to 0. The session is
            // then dropped entirely below.
            session.player = null
            session.info = null
            session.mediaTracker = null
            session.eventBinder = null
            session.adobeHelper = null
            session.eventHandler = null
            session.currentState = null
            session.pendingEvent = null
            session.currentAdBreak = null
            session.currentAd = null
            session.lastPlayheadUpdate = 0L
        }
        analyticsTracker = null
        // Detached here; loadMedia is the only place that attaches it again.
        analyticsCollector.detachPlayer()
        overlay?.webPlayer?.destroy()

    }

    /**
     * Records a picture-in-picture start in Adobe media tracking and in Segment, if the session
     * has those helpers. It then tells the view about the mode change before asking it to enter
     * picture-in-picture.
     */
    fun enterPictureInPicture(configuration: android.content.res.Configuration?) {
        analyticsTracker?.let {
            it.adobeHelper?.let { helper ->
                val stateInfo = Media.createStateObject("pictureInPicture")
                helper.tracker.trackEvent(Media.Event.StateStart, stateInfo, null)
            }
            it.segmentTracker?.let { tracker ->
                Analytics.with(tracker.context).track(VideoEvent.VIDEO_PIP_STARTED.event, null)
            }
        }
        playerView.onPictureInPictureModeChanged(true, configuration)
        // A NullPointerException from entering picture-in-picture is only printed, so the call
        // still returns normally.
        try {
            playerView.enterPictureInPicture()
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the field and PlaybackInfo.fullScreen in step. The field feeds the next loadMedia.
     */
    fun setLiveFlag(flag: Boolean) {
        isLive = flag
        analyticsData?.fullScreen = flag
    }

    /**
     * This and the next four methods each forward one lifecycle step to the PlayerView.
     */
    fun pausePlayerView() {
        playerView.onPause()
    }

    fun resumePlayerView() {
        playerView.onResume()
    }

    fun startPlayerView() {
        playerView.onStart()
    }

    fun stopPlayerView() {
        playerView.onStop()
    }

    fun destroyPlayerView() {
        playerView.onDestroy()
    }

    /**
     * Hides the Bitmovin player UI; setupMonitoring shows it again for live events.
     */
    fun hideUi() {
        playerView.setUiVisible(false)
    }

    fun showAdView() {
        overlay?.controlsContainer?.visibility = View.VISIBLE
    }

    fun setPlayListener(onPlay: () -> Unit) {
        // Each Play event runs the callback and then starts the status watch (see
        // PlayEventListener). Calling this twice registers two listeners.
        playerView.player?.on(PlayerEvent.Play::class.java, PlayEventListener(onPlay, this@BitmovinPlayerImpl))
    }

    fun setPauseListener(onPause: () -> Unit) {
        playerView.player?.on(PlayerEvent.Paused::class.java, object : EventListener<PlayerEvent.Paused> {
            override fun onEvent(event: PlayerEvent.Paused) {
                // Pausing stops the 10-second status watch; the next Play or Ready event starts it
                // again.
                pauseWatchJob?.cancel()

                pauseWatchJob = null
                onPause()
            }
        })
    }

    fun setReadyListener(onReady: () -> Unit) {
        playerView.player?.on(PlayerEvent.Ready::class.java, object : EventListener<PlayerEvent.Ready> {
            override fun onEvent(event: PlayerEvent.Ready) {
                // The error reset and the status watch happen only when a stream type was given to
                // the last load.
                if (streamType != null) {
                    // Allow play after error scenario
                    errorPaused = false
                    GlobalScope.launch(Dispatchers.Main) {
                        // One immediate scores refresh on the main thread. Its return value is not
                        // used here.
                        refreshScores(1)
                    }

                    // Start status watch
                    this@BitmovinPlayerImpl.startStatusWatch()
                }
                onReady()
            }
        })
    }

    fun setPlaybackFinishedListener(onFinished: () -> Unit) {
        playerView.player?.on(PlayerEvent.PlaybackFinished::class.java, PlaybackFinishedListener(onFinished))
    }

    fun setErrorListener(listener: (PlayerControls.PlaybackException) -> Unit) {
        // Bitmovin errors reach the listener as PlaybackException carrying the event message.
        playerView.player?.on(PlayerEvent.Error::class, ErrorEventListener(listener))
    }

    /**
     * A function-typed listener that wraps each Bitmovin error event for the caller.
     */
    class ErrorEventListener(private val onError: (PlayerControls.PlaybackException) -> Unit) : (PlayerEvent.Error) -> Unit {
        override fun invoke(event: PlayerEvent.Error) {
            onError(PlayerControls.PlaybackException(event.message))
        }
    }

    /**
     * Starts all backend monitoring on the given scope and keeps the scope for later refreshes. It
     * should run after the player exists and before playback, so the Ready registration below sees
     * the first Ready event. refreshInterval is passed to the scores check as its event status.
     */
    internal fun setupMonitoring(
        deviceId: String,
        calleLio: AdobeAuthManager,
        lifecycleOwner: LifecycleCoroutineScope,
        streamType: StreamType,
        isLive: Boolean,
        refreshInterval: Int
    ) {
        this.deviceId = deviceId
        this.lifecycleOwner = lifecycleOwner

        // The stream is registered with the backend once the player is ready, and the heartbeat
        // keeps it alive; a refusal (e.g. too many streams) pauses playback through handleError.
        playerView.player?.on(PlayerEvent.Ready::class) {
            lifecycleOwner.launch { onReadyListener(this@BitmovinPlayerImpl) }
        }
        // launchWhenStarted runs the heartbeat only while the lifecycle is at least started.
        heartbeatJob = lifecycleOwner.launchWhenStarted { heartBeat(this@BitmovinPlayerImpl) }

        // Initialize monitors
        metadataSource = ScheduleMonitor()
        scoresSource = LiveEventCheckMonitor()

        // Start metadata monitoring
        monitorJob = lifecycleOwner.launchWhenStarted {
            var delayMs = refreshAiringMetadata()
            while (true) {
                delay(delayMs ?: retryIntervalMs)
                delayMs = refreshAiringMetadata()
            }
        }

        if (isLive) {
            // Start scores monitoring, stops once scores were received
            pollJob = this.lifecycleOwner?.launchWhenStarted {
                while (true) {
                    // When no scores come back, the interval is 60 s, so the next try comes 20 s +
                    // 60 s = 80 s later. A scores answer returns null, and the loop stops after
                    // the 20-second wait.
                    val interval = refreshScores(refreshInterval)
                    delay(20_000L)
                    if (interval == null) break
                    delay(interval)
                }
            }
        }

        // Live events get the player UI shown.
        if(isLive) {
            playerView.setUiVisible(true)
        }
    }

    /**
     * Refreshes analytics from the live channel's current airing and returns the delay before the
     * next check. The metadata lookup runs only for a live player with a LINEAR stream type. Any
     * other case returns 15 s at once. A null return means no delay was given, and the monitor
     * loop then waits retryIntervalMs.
     */
    private suspend fun refreshAiringMetadata(): Long? {
        val player = playerView.player
        if (!(player != null && player.isLive) || streamType != StreamType.LINEAR) {
            return 15_000L // 15 seconds
        }

        // The lookup needs both a known asset and an application context of type ApplicationBase;
        // otherwise the pair is null and only the change test below runs.
        val liveDataPair = assetId?.let {
            context.applicationContext
                ?.let { it as? ApplicationBase }
                ?.let { app ->
                    metadataSource?.check(app)
                }
        }

        // Check if airing changed
        val airingChanged = analyticsData?.airdate != liveDataPair?.second?.airingStartDate
        if (airingChanged) {
            // A new airing restarts the analytics session before the new metadata is written.
            analyticsTracker?.reset()
        }

        liveDataPair?.let {
            val startTime = it.second?.airingStartDate?.time
            val endTime = it.second?.airingEndDate?.time
            it.second?.let { airing ->
                analyticsData?.title = airing.fallbackTitle.trim()
            }
            val airing = it.second
            airing?.programId?.let { programId ->
                analyticsData?.program = programId
                // The overlay follows the channel's program: a new ID is handed on once.
                if (programId != lastProgramId) {
                    lastProgramId = programId
                    onProgramChanged?.invoke(programId)
                }
            }
            // The game metadata map is built only when the airing has a non-empty team list.
            // Otherwise info.params keeps its previous value.
            if (airing != null && !airing.program?.tm.isNullOrEmpty()) {
                analyticsData?.let { info ->
                    val appConfig = (context.applicationContext as? ApplicationBase)?.config
                    val dateText = airing.scheduleStartDate?.let { start ->
                        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
                        // Turns a schedule start such as "…T19:30:00Z" into month/day/year. A
                        // malformed start throws out of this method.
                        SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(originalFormat.parse(start))
                    }
                    val gameStartTime = airing.scheduleStartDate?.let { start ->
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault()).parse(start)
                        // The same start is formatted for the EST zone with pattern h:mma, for
                        // example "7:30PM".
                        DateUtils.formatInTimeZone(date, TimeZone.getTimeZone("EST"), "h:mma")
                    }
                    val homeTeam = airing.program?.tm?.find { team -> team.type == TeamLocationType.HOME.value }
                    val awayTeam = airing.program?.tm?.find { team -> team.type == TeamLocationType.AWAY.value }
                    // "vs" when the home team's code is one of the configured game locations.
                    // Otherwise "at" when the away team's code is. Otherwise empty.
                    val gameLocation = if (appConfig?.analytics?.gameLocations?.find { location -> location.tricode == homeTeam?.code } != null) {
                        "vs"
                    } else if (appConfig?.analytics?.gameLocations?.find { location -> location.tricode == awayTeam?.code } != null) {
                        "at"
                    } else {
                        ""
                    }
                    val liveFlag = airing.isLive
                    // Minute, hour and weekday come from the device clock at refresh time, not
                    // from the airing.
                    val liveMinute = DateUtils.format(Calendar.getInstance().time, "HH:mm")
                    val liveHour = DateUtils.format(Calendar.getInstance().time, "HH")
                    val liveDay = DateUtils.format(Calendar.getInstance().time, "EEEE")
                    val leagueType = airing.program?.sptLg

                    val metadata = HashMap<String, String>()
                    // The map is attached first and filled afterwards. Since info.params refers to
                    // the same map, it ends up with every entry.
                    info.params = metadata
                    // A missing schedule start gives the text "null" in front of the title.
                    metadata["fullGameTitle"] = "$dateText ${airing.displayTitle}"
                    metadata["homeTeam"] = homeTeam?.firstLanguageName() ?: ""
                    metadata["awayTeam"] = awayTeam?.firstLanguageName() ?: ""
                    metadata["gameLocation"] = gameLocation
                    if (gameStartTime != null) {
                        metadata["gameStartTime"] = gameStartTime
                    }
                    // gameStartTime is left out when the schedule start is missing. Every other
                    // key is always present, with empty strings for missing teams or league.
                    metadata["liveFlag"] = liveFlag.toString()
                    metadata["videoMinute"] = liveMinute
                    metadata["videoHour"] = liveHour
                    metadata["videoDay"] = liveDay
                    metadata["leagueType"] = leagueType ?: ""
                }
            }
            if (startTime != null && endTime != null) {
                analyticsData?.airdate = Date(startTime)
                // Airing length in seconds, so a 3-hour airing of 10,800,000 ms gives 10,800.
                analyticsData?.duration = (endTime - startTime).toDouble() / 1000
            }
            it.second?.let { current ->
                analyticsData?.description = current.program?.lod?.firstOrNull()?.name
            }
            // Listeners are told whether this refresh began a new airing. The callback then
            // receives the delay and airing pair.
            analyticsTracker?.notifyMetadataChanged(airingChanged)
            airingCallback?.invoke(it)
        }
        // The first part of the pair is the monitor's next delay. If there was no lookup, null is
        // returned.
        return liveDataPair?.first
    }

    /**
     * Asks the scores monitor for the event and, if it answers, rebuilds the analytics parameters
     * for the game and fires both scores callbacks. It returns retryIntervalMs when there is no
     * answer and null after an answer. The setupMonitoring poll relies on this to stop; the status
     * watch ignores it.
     */
    private suspend fun refreshScores(
        eventStatus: Int
    ): Long? {
        // No monitor, or no data, returns 60 s before anything is reset or sent.
        val data = scoresSource?.check(eventStatus) ?: return retryIntervalMs

        // Every scores answer restarts the analytics session, even when analyticsData is null.
        analyticsTracker?.reset()

        val analyticsData = this@BitmovinPlayerImpl.analyticsData
        if (analyticsData != null) {
            val appConfig =
                (this@BitmovinPlayerImpl.context.applicationContext as? ApplicationBase)?.config

            // Convert the UTC time to the device's local timezone
            val dateForm = "yyyy-MM-dd'T'HH:mm:ss"
            // Parsed as UTC and written back in the device zone with the same pattern, so the date
            // below is the local calendar day.
            val dateString = data.eventTime
            var localTime = ""
            try {
                val estFormat = SimpleDateFormat(dateForm, Locale.getDefault())
                // Set the input timezone to UTC
                estFormat.timeZone = TimeZone.getTimeZone("UTC")
                // Parse the UTC date string
                val date = estFormat.parse(dateString)
                // Set the output timezone to the device's local timezone
                estFormat.timeZone = TimeZone.getDefault()
                // Format the date in the device's local timezone
                localTime = estFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                localTime = ""
            }

            val localDateFormat = "yyyy-MM-dd"
            val outputDateFormat = "MM/dd/yyyy"
            var localDate = ""
            try {
                val sdfInput = SimpleDateFormat(localDateFormat, Locale.getDefault())
                val sdfOutput = SimpleDateFormat(outputDateFormat, Locale.getDefault())

                // Only the leading yyyy-MM-dd of the local time is read. If the first parse
                // failed, localTime is empty, this parse fails too, and localDate stays empty.
                val date = sdfInput.parse(localTime)
                localDate = sdfOutput.format(date).toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                localDate = ""
            }

            val sdfInput = SimpleDateFormat(dateForm, Locale.getDefault())
            sdfInput.timeZone = TimeZone.getTimeZone("UTC")
            // This parse reads the time as UTC, as above. A malformed date here is not
            // caught and throws out of refreshScores.
            val UTCDate = sdfInput.parse(data.eventTime)
            val time = DateUtils.formatInTimeZone(
                UTCDate,
                TimeZone.getTimeZone("EST"),
                "h:mma"
            )

            val homeTeam = data.teams.find { it.teamLocationType == TeamLocationType.HOME }
            val awayTeam = data.teams.find { it.teamLocationType == TeamLocationType.AWAY }
            var gameLocation = ""
            val gameLocationValueData =
                appConfig?.analytics?.gameLocations?.find { it.tricode == (homeTeam?.abbreviation ?: "") }
            if (gameLocationValueData != null) {
                gameLocation = "vs"
            } else {
                val gameLocationValueData2 =
                    appConfig?.analytics?.gameLocations?.find { it.tricode == (awayTeam?.abbreviation ?: "") }
                if (gameLocationValueData2 != null) {
                    gameLocation = "at"
                }
            }
            val localTimeFormat = "HH:mm"
            val valueData =
                DateUtils.format(
                    Calendar.getInstance().time,
                    localTimeFormat
                )

            val localTimeFormatHour = "HH"
            val valueDataHour = DateUtils.format(
                Calendar.getInstance().time,
                localTimeFormatHour
            )

            val localTimeFormatDayofWeek = "EEEE"
            val valueDataDayofWeek = DateUtils.format(
                Calendar.getInstance().time,
                localTimeFormatDayofWeek
            )

            // For example, "<local date> Away Name at Home Name", with trimmed names. Missing
            // teams leave blanks around "at".
            val gameText = "$localDate ${awayTeam?.name?.trim() ?: ""} at ${homeTeam?.name?.trim() ?: ""}"

            val gameLoc = gameLocation

            val gameStartTime = time

            // A scores answer always marks the event as live.
            val liveFlag = true.toString()

            val liveMinute = valueData

            val liveHour = valueDataHour

            val liveDay = valueDataDayofWeek

            // The league name is upper-cased with English rules, so it does not depend on the
            // device locale.
            val gameType = data.league?.name?.uppercase(Locale.ENGLISH)

            val homeTeamName = homeTeam?.name ?: ""
            val awayTeamName = awayTeam?.name ?: ""

            analyticsData.params = hashMapOf<String, String>(
                "fullGameTitle" to gameText,
                "homeTeam" to homeTeamName,
                "awayTeam" to awayTeamName,
                "gameLocation" to gameLoc,
                "gameStartTime" to gameStartTime,
                "liveFlag" to liveFlag,
                "videoMinute" to liveMinute,
                "videoHour" to liveHour,
                "videoDay" to liveDay,
                "leagueType" to (gameType ?: ""),
            )
        }
        // Always reported as a change, even when analyticsData is null and no parameters were
        // rebuilt.
        analyticsTracker?.notifyMetadataChanged(true)

        scoresCallback?.invoke(data)
        eventCallback?.invoke(
            BoxScoreUrlParam(
                data.sportsName.toString(),
                data.league.toString(),
                data.eventId.toString(),
            )
        )
        // Null tells the setupMonitoring poll that scores arrived.
        return null
    }

    /**
     * Starts the 10-second scores loop only when a stream type is set and no watch is active.
     * Repeated Play and Ready events therefore keep a single loop. Without a lifecycle scope,
     * pauseWatchJob becomes null.
     */
    private fun startStatusWatch() {
        if (streamType != null) {
            val job = pauseWatchJob
            if (job == null || !job.isActive) {
                // The loop runs until a Paused event or destroy cancels it. launchWhenStarted
                // holds it while the lifecycle is below started.
                pauseWatchJob = lifecycleOwner?.launchWhenStarted {
                    while (true) {
                        refreshScores(1)
                        delay(pollIntervalMs)
                    }
                }
            }
        }
    }

    /** The stream heartbeat started by setupMonitoring (see heartBeat). */
    private var heartbeatJob: Job? = null

    /** The program ID last handed to onProgramChanged. */
    private var lastProgramId: String? = null

    /** Called on the main thread with the program ID when the live channel's airing changes. */
    var onProgramChanged: ((String) -> Unit)? = null

    /** Set by the player screen to start the overlay again with the last program ID. */
    var onIxleLorRefresh: (() -> Unit)? = null

    /** Set by the player screen to count down, from the given milliseconds, to the next item. */
    var onUpNext: ((Long) -> Unit)? = null

    /** Hides the overlay's container (showAdView shows it). */
    fun hideAdView() {
        overlay?.controlsContainer?.visibility = View.GONE
    }

    /** Unloads the current source; the player stays usable for another load. */
    fun unload() {
        // Clearing both fields means the next loadMedia with the same URI and asset loads again
        // instead of being skipped.
        playerView.player?.unload()
        currentVideoUri = null
        assetId = null
    }

    fun setOnAdBreakStarted(onStarted: () -> Unit) {
        // The callback runs for every ad break start the player reports. setOnAdBreakFinished
        // works the same way for the end.
        playerView.player?.on(PlayerEvent.AdBreakStarted::class) { onStarted() }
    }

    fun setOnAdBreakFinished(onFinished: () -> Unit) {
        playerView.player?.on(PlayerEvent.AdBreakFinished::class) { onFinished() }
    }

    /**
     * Loads a full-screen item: the id is the channel for a LINEAR stream, the series its provider
     * line, the thumbnail the poster of a live stream, and airDate the airing's start.
     */
    fun load(
        videoUri: String,
        assetId: String?,
        id: String?,
        title: String?,
        streamType: StreamType?,
        duration: Double?,
        series: String?,
        thumbNail: String?,
        isReplay: Boolean = false,
        startTime: String? = null,
        endTime: String? = null,
        airDate: Date? = null,
        analyticsData: BitmovinAnalyticsData? = null,
    ) {
        // A replay is never live. Otherwise only LINEAR and LIVE count as live, which controls the
        // poster choice in loadMedia.
        val live = !isReplay && (streamType == StreamType.LINEAR || streamType == StreamType.LIVE)
        // The id serves as both streamUrl and channelId. series becomes tvProvider and thumbNail
        // the poster. The title is always kept (showPoster false), and there is no forced reload.
        // startTime and endTime are not passed on.
        loadMedia(videoUri, assetId, id, title, streamType, duration, series, thumbNail, live, false, null, id, airDate, false, analyticsData)
    }

    companion object {
        /** A stream or heartbeat answer: null lets playback go on, an error stops it (handleError). */
        @JvmStatic
        fun handleStateChange(player: BitmovinPlayerImpl, result: ApiException?) {
            player.handleError(result)
        }
    }

    class PlaybackFinishedListener(private val onFinished: () -> Unit) : EventListener<PlayerEvent.PlaybackFinished> {
        override fun onEvent(event: PlayerEvent.PlaybackFinished) {
            onFinished()
        }
    }

    /**
     * Runs the caller's callback first, then starts the status watch on the given player, so every
     * Play restarts the watch that a Paused event cancelled.
     */
    class PlayEventListener(private val onPlay: () -> Unit, private val player: BitmovinPlayerImpl) : EventListener<PlayerEvent.Play> {
        override fun onEvent(event: PlayerEvent.Play) {
            onPlay()
            player.startStatusWatch()
        }
    }
}
