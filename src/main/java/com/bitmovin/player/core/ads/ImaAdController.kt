/*
 * Runs IMA ad items through a single slot: scheduled items wait in a queue, and playNextAd moves
 * one at a time into currentAd. The item's status then decides whether it waits for loading,
 * starts its ads manager, or is checked against its cue points. IMA callbacks reach onAdEvent and
 * onAdError through listeners attached once an item is loaded, and those events drive ad break
 * start, end and quartile reporting through the event tracker. Player events for play, playback
 * finished and cast waiting update the same flags, so content is resumed only when no ad is
 * current, queued or pending. After release, IMA callbacks are ignored and the player listeners
 * are removed.
 */
package com.bitmovin.player.core.ads

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdBreakUtilsKt.applyReplaceContent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.casting.isCasting
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.setup.AdPlayer
import com.bitmovin.player.core.state.AdBreakHelper
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.playback2.TimeService
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import java.util.concurrent.LinkedBlockingQueue

/**
 * Plays scheduled IMA ad items one after another and pauses or resumes the content around them.
 */
internal class ImaAdController(
    private val adPlayer: AdPlayer,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val timeService: TimeService,
    private val playbackService: PlaybackController,
    private val eventSender: AdEventTracker,
    private val scheduledAdItemManager: ScheduledAdItemManager,
) : AdPlayback, AdSchedulerControl {
    /**
     * Receives the item about to start through setCurrentAd; while it is null, starting an ad
     * skips that notification.
     */
    private var callback: AdCallback? = null
    /**
     * Handler bound to the main looper, so that startAdPlayback can start the ads manager on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    // Ad state

    /**
     * Ad items waiting to be played.
     */
    private val adQueue = LinkedBlockingQueue<ScheduledAdItem>()

    /**
     * Current item being played. Is null when no item is being played.
     */
    private var currentAd: ScheduledAdItem? = null

    /**
     * Indicates if the current ad is playing.
     */
    private var isAdPlaying = false

    /**
     * Indicates if the content of this player has finished playing. Set to true when content finished event is fired.
     */
    private var isPlaybackFinished = false

    /**
     * Indicates if the content should be resumed after a finished ad break. Set to false when the current
     * ad break is discarded because a cast session is started.
     */
    private var isResumeAllowed = true

    /**
     * Indicates if this component was released.
     */
    private var isReleased = false
    /**
     * Set when IMA requests a content pause or requestContentPause is called, and cleared by
     * endCurrentAdBreak; ending a break reports finishAdBreak only while it is true.
     */
    private var isContentPaused = false

    /**
     * Indicates if an ad break is due and waiting for the IMA SDK to get ready or to fail fetching it.
     */
    private var isAdBreakPending = false

    /**
     * Follows an item that was still loading when it became current. On LOADED it attaches the IMA
     * listeners that scheduleAdItem skipped and plays the item. On error or destruction it frees
     * the slot and moves to the next queued item. In both cases content is resumed if nothing is
     * left current, queued or pending. The listener removes itself first, so later status changes
     * do not run it again.
     */
    private val adItemListener = object : AdItemStatusListener {
        override fun onStatusChanged(scheduledAdItem: ScheduledAdItem, adItemStatus: AdItemStatus) {
            when {
                adItemStatus == AdItemStatus.LOADED -> {
                    scheduledAdItem.removeStatusListener(this)
                    attachAdListeners(scheduledAdItem)
                    playCurrentAd()

                    if (!isAd()) {
                        resumeContent()
                    }
                }
                adItemStatus.isErrorOrDestroyed() -> {
                    scheduledAdItem.removeStatusListener(this)
                    currentAd = null
                    playNextAd()

                    if (!isAd()) {
                        resumeContent()
                    }
                }
            }
        }
    }

    /**
     * True while a due break waits for IMA to report it ready or failed, while an item is current,
     * or while any item is queued; resumeContent is called from this class only when this is
     * false.
     */
    public override fun isAd(): Boolean
        = isAdBreakPending || currentAd != null || adQueue.isNotEmpty()

    init {
        registerEventListeners()
    }

    /**
     * Does nothing when no ad is current; the warning is emitted only after the break was
     * discarded.
     */
    public override fun onAdViewGroupChanged(oldGroup: ViewGroup?, newGroup: ViewGroup) {
        // If the current ad item does not accept the new view group, the current ad break is discarded.
        currentAd?.let {
            if (!it.updateViewGroup(newGroup)) {
                discardCurrentAdBreak()
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        code = PlayerWarningCode.AdDiscarded,
                        message = "Discarding current ad because the ad view group changed since the ad was loaded.",
                    ),
                )
            }
        }
    }

    /**
     * Items in error or already destroyed are dropped. Loaded items get their IMA listeners here,
     * while items still loading get them from adItemListener once they load. Every accepted item
     * is queued, and playNextAd starts it only if no other item holds the slot.
     */
    public override fun scheduleAdItem(scheduledAdItem: ScheduledAdItem) {
        if (scheduledAdItem.adItemStatus.isErrorOrDestroyed()) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        if (scheduledAdItem.adItemStatus == AdItemStatus.LOADED) {
            attachAdListeners(scheduledAdItem)
        }
        enqueueAd(scheduledAdItem)
        playNextAd()
    }

    public fun setCallback(callback: AdCallback) {
        this.callback = callback
    }

    public fun onAdBreakEnded() {
        endCurrentAdBreak()
    }

    /**
     * Marks the content as paused for an ad break, so that the end of the ad break gets reported.
     */
    public fun requestContentPause() {
        isContentPaused = true
    }

    /**
     * Discards the current ad break. The ads manager is destroyed if the ad break was already started.
     */
    private fun discardCurrentAdBreak() {
        // Returns without effect when there is no current item or it has no ads manager.
        val currentItem = currentAd ?: return
        val currentAdsManager = currentItem.adsManager ?: return

        // A started break is stopped by destroying the manager; a break that has not started is
        // only discarded through discardAdBreak.
        if (currentItem.isStarted) {
            currentAdsManager.destroy()
        } else {
            currentAdsManager.discardAdBreak()
        }
        // Only a linear ad is cleared from the item; a non-linear ad stays set.
        if (currentItem.ad?.isLinear == true) {
            currentItem.ad = null
        }

        val message = "The IMA ad break ${currentItem.adItem} was discarded."
        AdLogger.instance.error(message)
        eventEmitter.emit(PlayerEvent.Info(message))
    }

    private fun playNextAd() {
        // Runs only when the slot is free, so one item plays at a time. Example: with A current
        // and B queued, the call leaves B queued until endCurrentAdBreak or an error frees A's
        // slot.
        if (currentAd == null && adQueue.peek() != null) {
            adQueue.poll()?.let { nextAd ->
                currentAd = nextAd
                when (nextAd.adItemStatus) {
                    // A loading item keeps the slot and waits for adItemListener to report LOADED
                    // or an error.
                    AdItemStatus.LOADING -> {
                        nextAd.addStatusListener(adItemListener)
                        restoreContent()
                    }
                    AdItemStatus.LOADED -> {
                        // Started or pending items restore content before playCurrentAd starts
                        // them again.
                        if (nextAd.isStarted || nextAd.isPending) {
                            restoreContent()
                        }

                        playCurrentAd()
                    }
                    // Failed items free the slot, and the recursive call tries the next queued
                    // item.
                    AdItemStatus.ERROR, AdItemStatus.DESTROYED -> {
                        currentAd = null
                        playNextAd()
                    }
                    // A not-loaded item stays in the slot with no listener and nothing started.
                    AdItemStatus.NOT_LOADED -> Unit
                    else -> {
                        val errorMessage = "playNextAd: The ad's current status is not explicitly handled: " +
                            "${nextAd.adItemStatus}"
                        InternalLogger.debug(errorMessage)
                        AdLogger.instance.warn(errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Started items are started again through resumeAdPlayback; others go through
     * handleAdCuePoints.
     */
    private fun playCurrentAd() {
        val currentItem = currentAd
        if (currentItem != null) {
            when {
                currentItem.isStarted -> resumeAdPlayback(currentItem)
                else -> handleAdCuePoints(currentItem)
            }
        }
    }

    private fun resumeAdPlayback(adItem: ScheduledAdItem) {
        startAdPlayback(adItem)
    }

    /**
     * A pending item is reset and started; otherwise its cue points decide whether a break is due.
     */
    private fun handleAdCuePoints(adItem: ScheduledAdItem) {
        when {
            adItem.isPending -> {
                adItem.reset()
                startAdPlayback(adItem)
            }
            else -> {
                playAdForCuePoints(adItem)
            }
        }
    }

    private fun playAdForCuePoints(adItem: ScheduledAdItem) {
        /*
         * A cue point at or before the current playback time means the ad break is due. Negative cue points
         * are treated as being at the end of the content.
         */
        val playbackTime = store.playbackState.time.value
        // A duration of exactly 1.0 is replaced by 0.0. Example: cue points [-1] with duration 600
        // give 600, due once playback reaches 600; with duration 1.0 the cue point becomes 0 and
        // is due at once.
        val contentDuration = timeService.duration.takeIf { it != 1.0 } ?: 0.0

        for (cuePoint in adItem.adsManager?.adCuePoints.orEmpty()) {
            val cuePointTime = if (cuePoint < 0) contentDuration.toFloat() else cuePoint
            if (cuePointTime <= playbackTime) {
                // Only the first due cue point of an unplayed item marks a break pending. The slot
                // is freed and the item is not queued here; it comes back through AD_BREAK_READY,
                // or the break ends on AD_BREAK_FETCH_ERROR. A later visit finds isPlayed set and
                // leaves nothing pending.
                isAdBreakPending = !adItem.isPlayed
                adItem.markPlayed()
                currentAd = null
                return
            }
        }

        // No cue point is due yet, so the item leaves the slot without being re-queued, and the
        // next queued item gets its turn.
        currentAd = null
        playNextAd()
    }

    /**
     * Items without an ads manager are ignored. The callback learns the current item before IMA's
     * start is posted to the main thread.
     */
    private fun startAdPlayback(adItem: ScheduledAdItem) {
        if (adItem.adsManager == null) return

        callback?.setCurrentAd(adItem)

        val adsManager = adItem.adsManager
        ThreadingUtil.runOnMainThread(mainHandler) { adsManager.start() }
    }

    /**
     * Ends the current ad break: applies the ad content duration replacement, reports the finished ad break
     * if the content was paused for it and then plays the next queued ad or resumes the content.
     */
    private fun endCurrentAdBreak() {
        // The replacement needs the current item, so it runs before currentAd is cleared below;
        // the lambda passed in emits an info event.
        currentAd?.let { currentAdItem ->
            applyReplaceContent(currentAdItem, store, timeService, playbackService) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }

        // adBreak is read before it and the slot are cleared, so that finishAdBreak can still
        // report it.
        val adBreak = currentAd?.adBreak
        currentAd?.adBreak = null
        currentAd = null
        if (isContentPaused) {
            isContentPaused = false
            // Only send the event when the content was paused for the ad break.
            eventSender.finishAdBreak(adBreak)
        }
        adPlayer.onAdBreakFinished()

        // After a cast-triggered discard the flag is false. The queue is then not advanced and
        // content is not resumed, and the flag is reset so that only this one break end is
        // affected.
        if (isResumeAllowed) {
            // Check if there are more items in the queue
            playNextAd()
            if (!isAd()) {
                resumeContent()
            }
        } else {
            val errorMessage = "Resume after ad was prevented."
            AdLogger.instance.error(errorMessage)
            InternalLogger.debug(errorMessage)
            isResumeAllowed = true
        }
    }

    /**
     * Once content has finished, ads ending afterwards do not restore playback.
     */
    private fun resumeContent() {
        if (!isPlaybackFinished) {
            AdBreakHelper.restorePlayback(store, eventEmitter)
        }
    }

    /**
     * Used when a loading, started or pending item becomes current. It passes false as the third
     * argument of restorePlayback, unlike resumeContent, and ignores isPlaybackFinished.
     */
    private fun restoreContent() {
        AdBreakHelper.restorePlayback(store, eventEmitter, false)
    }

    /**
     * isReleased makes forwardAdError and forwardAdEvent drop later IMA callbacks. The current
     * item and the queued items are then handed to the manager for release.
     */
    public override fun release() {
        isReleased = true

        unregisterEventListeners()

        currentAd?.let { scheduledAdItemManager.release(it) }

        flushAdQueue()
    }

    private fun flushAdQueue() {
        // poll is null-checked because the queue may be empty by the time it is called, even after
        // a successful peek.
        while (adQueue.peek() != null) {
            val item = adQueue.poll()
            if (item != null) {
                scheduledAdItemManager.release(item)
            }
        }
    }

    public override fun skip() {
        // Skipping needs a current item with an ads manager; only a linear ad reference is cleared
        // afterwards.
        val currentItem = currentAd ?: return
        val currentAdsManager = currentItem.adsManager ?: return
        currentAdsManager.skip()
        if (currentItem.ad?.isLinear == true) {
            currentItem.ad = null
        }
    }

    private fun notifyAdBreakStarted() {
        eventSender.startAdBreak(currentAd?.adBreak)
    }

    /**
     * Forwards to the current item's ads manager and has no effect when no item is current; play
     * does the same through resume.
     */
    public override fun pause() {
        currentAd?.let { currentItem ->
            currentItem.adsManager?.pause()
        }
    }

    public override fun play() {
        currentAd?.let { currentItem ->
            currentItem.adsManager?.resume()
        }
    }

    private fun enqueueAd(adItem: ScheduledAdItem) = adQueue.add(adItem)

    /**
     * Called from init, so player events are handled from construction on;
     * unregisterEventListeners passes the same member references to off.
     */
    private fun registerEventListeners() {
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
    }

    private fun unregisterEventListeners() {
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onCastWaitingForDevice)
    }

    private fun onPlay(play: PlayerEvent.Play) {
        // Events while casting are ignored. A new play clears the finished flag, so content can
        // resume after later ads, and lets a queued item start.
        if (store.state.connectionState.value.isCasting) {
            return
        }
        isPlaybackFinished = false
        playNextAd()
    }

    private fun onPlaybackFinished(playbackFinished: PlayerEvent.PlaybackFinished) {
        // Events while casting are ignored. Marking content finished keeps resumeContent from
        // restoring playback when an ad started from here ends.
        if (store.state.connectionState.value.isCasting) {
            return
        }
        isPlaybackFinished = true
        playNextAd()
    }

    private fun onCastWaitingForDevice(castWaitingForDevice: PlayerEvent.CastWaitingForDevice) {
        // Acts only when an item is current and has an ads manager. Clearing isResumeAllowed makes
        // the next endCurrentAdBreak skip both resuming content and advancing the queue.
        currentAd?.also {
            if (it.adsManager == null) {
                return
            }
        } ?: return

        isResumeAllowed = false
        discardCurrentAdBreak()
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                message = "Discarding current ad because a cast session is started. Ad playback is not supported" +
                    " during casting.",
            ),
        )
    }

    /**
     * Attaches listeners for the ad errors and ad events of the given ad item.
     */
    private fun attachAdListeners(adItem: ScheduledAdItem) {
        adItem.addErrorHandler { forwardAdError(adItem, it) }
        adItem.addEventListener { forwardAdEvent(adItem, it) }
    }

    private fun forwardAdError(adItem: ScheduledAdItem, event: AdErrorEvent) {
        if (!isReleased) {
            onAdError(adItem, event)
        }
    }

    private fun forwardAdEvent(adItem: ScheduledAdItem, event: AdEvent) {
        if (!isReleased) {
            onAdEvent(adItem, event)
        }
    }

    private fun onAdError(adItem: ScheduledAdItem, event: AdErrorEvent) {
        // The player error carries the IMA error code number and message together with the item's
        // ad break config.
        val playerError = createAdError(adItem.adItem, event.error, adItem.adBreak)
        eventSender.emitAdError(playerError)
    }

    private fun createAdError(adItem: AdItem, error: AdError, adConfig: AdConfig?): PlayerEvent.AdError {
        return PlayerEvent.AdError(adItem, error.errorCodeNumber, error.message, adConfig)
    }

    private fun onAdEvent(adItem: ScheduledAdItem, adEvent: AdEvent) {
        // Will insert this information in the logs, in case we need it for debug purposes
        InternalLogger.debug("AdEvent: $adItem; ${adEvent.type}")

        when (adEvent.type) {
            // Marks the ad playing, replaces the item's ad with one mapped from the event, and
            // passes the IMA ad's duration and skip offset to the tracker.
            AdEventType.STARTED -> {
                isAdPlaying = true
                val vastAd = adEvent.ad
                updateAdFromEvent(adEvent)
                eventSender.onFallbackAdStarted(vastAd.duration, vastAd.skipTimeOffset, currentAd)
            }
            // Reports the break start from the current item's adBreak and marks content paused, so
            // that the break end is reported later.
            AdEventType.CONTENT_PAUSE_REQUESTED -> {
                notifyAdBreakStarted()
                isContentPaused = true
            }
            // Completed and skipped ads are reported first, then the item's ad is cleared.
            AdEventType.COMPLETED -> {
                eventSender.finishAd(currentAd)
                currentAd?.ad = null
            }
            AdEventType.SKIPPED -> {
                eventSender.skipAd(currentAd)
                currentAd?.ad = null
            }
            AdEventType.PAUSED -> isAdPlaying = false
            AdEventType.RESUMED -> isAdPlaying = true
            // IMA's content resume request ends the break through the same path as onAdBreakEnded.
            AdEventType.CONTENT_RESUME_REQUESTED -> endCurrentAdBreak()
            // Releases the item that sent the event, which need not be currentAd.
            AdEventType.ALL_ADS_COMPLETED -> scheduledAdItemManager.release(adItem)
            AdEventType.MIDPOINT -> eventSender.emitAdQuartile(AdQuartile.MidPoint)
            AdEventType.FIRST_QUARTILE -> eventSender.emitAdQuartile(AdQuartile.FirstQuartile)
            AdEventType.THIRD_QUARTILE -> eventSender.emitAdQuartile(AdQuartile.ThirdQuartile)
            AdEventType.CLICKED -> eventSender.emitAdClicked(currentAd?.ad?.clickThroughUrl)
            AdEventType.TAPPED -> toggleAdPause(adItem)
            // A due break became ready: pending is cleared and the item is queued again, and
            // playNextAd takes it if the slot is free. The item's listeners are already attached
            // and are not added again.
            AdEventType.AD_BREAK_READY -> {
                isAdBreakPending = false
                enqueueAd(adItem)
                playNextAd()
            }
            // A fetch failure clears pending and ends the break as a content resume request would.
            AdEventType.AD_BREAK_FETCH_ERROR -> {
                isAdBreakPending = false
                endCurrentAdBreak()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The choice rests on the local isAdPlaying flag, which is flipped even when the item has no
     * ads manager.
     */
    private fun toggleAdPause(adItem: ScheduledAdItem) {
        val adsManager = adItem.adsManager
        if (isAdPlaying) {
            adsManager?.pause()
        } else {
            adsManager?.resume()
        }
        isAdPlaying = !isAdPlaying
    }

    private fun updateAdFromEvent(adEvent: AdEvent) {
        // Maps the IMA ad with the current item's source config, and emits mapping warnings as
        // AdvertisingGeneral; an event without an ad clears the item's ad.
        val sourceConfig = currentAd?.sourceConfig

        val newAd = if (adEvent.ad != null) {
            AdMapper.mapAd(adEvent.ad, sourceConfig) { message ->
                eventEmitter.emit(
                    PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message),
                )
            }
        } else {
            null
        }

        currentAd?.ad = newAd
    }
}
