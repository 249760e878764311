/*
 * Plays scheduled ad items one at a time on a separate AdPlayer, taking them in the order they
 * arrive. scheduleAdItem enqueues an item, and playNextQueuedItem makes the head of the queue
 * current once no other item holds the slot. A LOADED item is started by posting to mainHandler,
 * while an item that is still loading waits until its status listener reports LOADED. Starting
 * registers load, finish and error listeners and loads the source tag; on SourceEvent.Load the ad
 * and its break are built, playback is scheduled and eventSender is told. PlaybackFinished, skip
 * or a cast session then finishes the ad, releases the item and advances the queue.
 */
package com.bitmovin.player.core.ads

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads.AdBreakUtilsKt.applyReplaceContent
import com.bitmovin.player.core.ads.AdBreakUtilsKt.getSourceTag
import com.bitmovin.player.core.ads.AdBreakUtilsKt.schedulePause
import com.bitmovin.player.core.ads.AdBreakUtilsKt.schedulePlay
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.setup.AdPlayer
import com.bitmovin.player.core.state.AdBreakHelper
import com.bitmovin.player.core.state.PlayerStore
import java.util.Queue
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

internal class AdScheduler(
    private val adPlayer: AdPlayer,
    private val mainHandler: Handler,
    private val store: PlayerStore,
    private val timeService: TimeService,
    private val playbackService: PlaybackController,
    private val eventSender: AdEventEmitter,
    private val eventEmitter: EventEmitter2,
    private val scheduledAdItemManager: ScheduledAdItemManager,
) : AdPlayback {

    /**
     * Items waiting for the single current slot, in FIFO order; poll returns null when the queue
     * is empty, which ends playNextQueuedItem.
     */
    private val pendingItems: Queue<ScheduledAdItem> = LinkedBlockingQueue()

    /**
     * The item being loaded or played; while it is non-null, playNextQueuedItem takes no other
     * item, and only releaseCurrentItem clears it.
     */
    private var currentAdItem : ScheduledAdItem? = null

    init {
        // Registered for the scheduler's whole lifetime and removed only in release.
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
    }

    // Creates the ad and its ad break for the current item
    private fun sendAdBreakEvents() {
        val adItem = currentAdItem ?: return

        // One fresh id is shared by the ad params and the ad break so both refer to the same
        // break.
        val adBreakId = UUID.randomUUID().toString()
        adItem.ad = AdBreakParams(
            duration = adPlayer.duration,
            id = adBreakId,
            vastTag = getSourceTag(adItem),
        )
    	// The break's schedule time is derived from the main content duration from timeService,
    	// while the ad params above use the ad player's duration.
    	adItem.adBreak = DefaultAdBreak(
            adBreakId,
            adItem.scheduleTimeFor(timeService.duration),
            listOfNotNull(adItem.ad),
            adItem.adBreakConfig.replaceContentDuration,
        )
    }

    override fun scheduleAdItem(scheduledAdItem: ScheduledAdItem) {
        // check if we have an Error or already something destroyed
        if (AdItemStatusHelper.isErrorOrDestroyed(scheduledAdItem.adItemStatus)) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        enqueueAdItem(scheduledAdItem)
        playNextQueuedItem()
    }

    /**
     * True only after the current item's source has loaded and sendAdBreakEvents set its ad, so
     * pause, play, skip and the cast handler do nothing while an item is still loading.
     */
    override fun isAd(): Boolean = currentAdItem?.ad != null

    override fun pause() {
        if (!isAd()) return
        schedulePause(adPlayer, mainHandler)
    }

    override fun play() {
        if (!isAd()) return
        schedulePlay(adPlayer, mainHandler)
    }

    override fun skip() {
        if (!isAd()) return
        // Pausing first stops the ad from playing on while finishAd tears it down and moves to the
        // next item.
        schedulePause(adPlayer, mainHandler)
        finishAd()
    }

    override fun release() {
        eventEmitter.off(::onCastWaitingForDevice)
    }

    private val statusListener: AdItemStatusListener =
       AdItemStatusListener { scheduledAdItem, _ ->
            handleAdItemStatus(scheduledAdItem)
        }

    private fun releaseCurrentItem() {
        currentAdItem?.let {
            it.removeStatusListener(statusListener)
            adPlayer.off(it.playbackErrorListener)

            it.release()
            // Must run before currentAdItem is set to null, because clearAdItemReferences reads
            // currentAdItem.
            clearAdItemReferences()
            scheduledAdItemManager.release(it)
            currentAdItem = null
        }
    }

    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Discard the active ad when a cast session is started
        if (!isAd()) return

        schedulePause(adPlayer, mainHandler)

        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
            ),
        )

        // Passing false leaves the queue untouched and skips notifyAdStopped, so any remaining
        // items stay pending.
        finishAd(false)
    }

    private fun registerAdItemListeners(adPlayer: AdPlayer, scheduledAdItem: ScheduledAdItem) {
        adPlayer.on(SourceEvent.Load::class, ::onSourceLoad)
        adPlayer.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        adPlayer.on(PlayerEvent.Error::class.java, scheduledAdItem.playbackErrorListener)

        // The tag is loaded only after the listeners are registered, so the Load event that
        // follows reaches onSourceLoad.
        adPlayer.load(getSourceTag(scheduledAdItem))
    }

    private fun startAdItem(adPlayer: AdPlayer, scheduledAdItem: ScheduledAdItem) {
        registerAdItemListeners(adPlayer, scheduledAdItem)
    }

    private fun finishAd(playNext: Boolean = true) {
        // Nothing happens when no item is current, so a repeated finish is ignored.
        val adItem = currentAdItem ?: return

        adPlayer.off(adItem.playbackErrorListener)
        // We can unregister the playbackFinishedListener that was registered when the ad was started since the ad has finished.
        adPlayer.off(::onPlaybackFinished)

        applyReplaceContent(adItem, store, timeService, playbackService) {
            eventEmitter.emit(
                PlayerEvent.Info(
                    "Applied ad content duration replacement.",
                ),
            )
        }

        releaseCurrentItem()
        eventSender.finishAdItem(adItem)

        // make sure we stop the current item (in case it hasn't already)
        adPlayer.stop()

        if (playNext) {
            playNextQueuedItem()
            // Only notify ad stopped if we have no further ad items in the queue.
            if (!isAd()) {
                notifyAdStopped()
            }
        }
    }

    private fun enqueueAdItem(item: ScheduledAdItem) {
        pendingItems.add(item)
    }

    private fun notifyStoreChanged() {
        AdBreakHelper.updateStore(store, eventEmitter, false)
    }

    private fun handleAdItemStatus(scheduledAdItem: ScheduledAdItem) {
        when (scheduledAdItem.adItemStatus) {
            // A loaded item refreshes the store and is then started asynchronously through
            // scheduleAdStart.
            AdItemStatus.LOADED -> {
                notifyStoreChanged()
                scheduleAdStart(adPlayer, scheduledAdItem)
            }

            else -> {
                // An error or destroyed item is dropped and the queue advances; any other status
                // that is not LOADED is ignored.
                if (AdItemStatusHelper.isErrorOrDestroyed(scheduledAdItem.adItemStatus)) {
                    releaseCurrentItem()
                    playNextQueuedItem()
                    if (!isAd()) {
                        notifyAdStopped()
                    }
                }
            }
        }
    }

    private fun notifyAdStopped() {
        AdBreakHelper.updateStore(store, eventEmitter)
    }

    private fun playNextQueuedItem() {
        // Only one item is active at a time; the next one is taken only after the current item has
        // been released.
        if (currentAdItem != null) {
            return
        }

        val nextItem = pendingItems.poll() ?: return

        // Example: with the queue [A(ERROR), B(LOADING)], A is skipped by recursion, and B gets
        // the status listener and becomes current, starting later when it reports LOADED.
        when (nextItem.adItemStatus) {
            AdItemStatus.NOT_LOADED, AdItemStatus.LOADING -> {
                nextItem.addStatusListener(statusListener)
            }
            AdItemStatus.LOADED -> {
                nextItem.addStatusListener(statusListener)
                notifyStoreChanged()
                scheduleAdStart(adPlayer, nextItem)
            }
            AdItemStatus.ERROR,
            AdItemStatus.DESTROYED,
            -> {
                nextItem.removeStatusListener(statusListener)
                playNextQueuedItem()
                return
            }
            else -> {
                // we can intentionally keep the item, roll with it
            }
        }

        // Reached for NOT_LOADED, LOADING, LOADED and any other status except ERROR and DESTROYED,
        // so an item becomes current even before it has loaded.
        currentAdItem = nextItem
    }

    private fun clearAdItemReferences() {
        currentAdItem?.let {
            it.ad = null
            it.adBreak = null
        }
    }

    private fun onSourceLoad(sourceLoadEvent: SourceEvent.Load) {
        resetOnSourceLoad()
    }

    private fun onPlaybackFinished(finishedEvent: PlayerEvent.PlaybackFinished) {
        if (!isAd()) return
        finishAd()
    }

    private fun resetOnSourceLoad() {
        // The ad and break are built first, so isAd() is already true when play is scheduled and
        // eventSender.startAdItem receives a populated item.
        sendAdBreakEvents()

        // now, we can unregister the sourceLoadedListener since the ad source has loaded.
        adPlayer.off(::onSourceLoad)
        schedulePlay(adPlayer, mainHandler)
        currentAdItem?.let { eventSender.startAdItem(it) }
    }

    private fun scheduleAdStart(adPlayer: AdPlayer, scheduledAdItem: ScheduledAdItem) {
        // Deferred onto mainHandler, so listener registration and loading happen there rather than
        // inside the caller, such as a status callback.
        mainHandler.post { startAdItem(adPlayer, scheduledAdItem) }
    }
}
