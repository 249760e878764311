/*
 * Keeps a list of scheduled ad items sorted by an AdTimeline comparator. It loads items ahead of
 * time and hands due items to the ad player as player events arrive. Every event handler funnels
 * into refreshAdSchedule. That method refreshes the timeline duration, starts pending loads, and
 * then either plays due ads or only records whether a break is due. The schedule, the timeline
 * duration and adBreakActive are shared by these handlers and by the coroutine launched on time
 * changes. release must unsubscribe the handlers before the scope is cancelled and the schedule
 * cleared.
 */
package com.bitmovin.player.core.ads

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.PlaybackStateKt.isActiveState
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Schedules ads for playback.
 * Monitors player event and pre-loads ads ahead in time. Forwards ad playback to ad player when due.
 */
internal class AdSchedulerImpl(
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    scopeProvider: ScopeProvider,
    private val timeService: TimeService,
    private val adLoader: AdLoader,
    private val adPlayer: AdPlayback,
    private var adContainer: ViewGroup?
) : AdScheduler2, AdSchedulerControl {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Seeded with the duration known at construction, which can be -1.0. updateDuration replaces
     * it once a known duration arrives.
     */
    private val adTimeline: AdTimeline = AdTimeline(timeService.duration)
    /**
     * Items leave this list when handed to the ad player, when their status turns ERROR, or when
     * the schedule is cleared.
     */
    private val adSchedule: MutableList<ScheduledAdItem> = MessagingHelper.createSyncList()
    /**
     * Pre-incremented before emitting, so the first AdScheduled event carries 1.
     */
    private var adIdCounter: Int = 0
    private var adBreakActive: Boolean = false

    /**
     * A single listener instance, so removeStatusListener detaches the same object that addAdItem
     * attached.
     */
    private val itemStatusListener = AdItemStatusListener { item, status ->
        onAdItemStatusChanged(item, status)
    }

    init {
        eventEmitter.apply {
            on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
            on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            on(PlayerEvent.Play::class, ::onPlay)
            on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
            on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        }
    }

    override fun release() {
        eventEmitter.apply {
            off(::onTimeChanged)
            off(::onPlaybackFinished)
            off(::onPlay)
            off(::onRenderFirstFrame)
            off(::onPlaylistTransition)
        }
        // Handlers are detached first, so no new refresh is launched into the scope after it is
        // cancelled.
        scope.cancel()
        clearAdSchedule()
    }

    /**
     * Re-sorts the schedule against a new content duration, without playing scheduled ads.
     */
    private fun updateDuration(duration: Double) {
        // Exact double comparison; an unchanged duration skips re-sorting.
        if (duration != adTimeline.duration) {
            setDuration(duration)
        }
    }

    private fun loadPendingAds(time: Double, duration: Double?) {
        adSchedule.forEach { adItem ->
            if (adItem.status == AdItemStatus.NOT_LOADED) {
                // Only NOT_LOADED items are offered to the loader, so an item that has moved to
                // another status is not loaded again here.
                if (AdItemScheduling.shouldLoad(adItem, time, duration)) adLoader.load(adItem)
            }
        }
    }

    /**
     * playDue=false still computes adBreakActive without playing anything. loadPending=false skips
     * starting loads.
     */
    private fun refreshAdSchedule(time: Double, playDue: Boolean = true, loadPending: Boolean = true) {
        // Ignore updates triggered in the middle of an ad break
        if (AdBreakStateUtils.isAdBreak(store.connection.state.value)) {
            return
        }

        // Update the timeline's duration first
        val effectiveDuration = timeService.duration.takeUnless { it == -1.0 }

        // timeService reports -1.0 for an unknown duration. In that case the timeline keeps its
        // previous duration and null is passed to the scheduling checks.
        if (effectiveDuration != null) {
            updateDuration(effectiveDuration)
        }
        if (loadPending) {
            loadPendingAds(time, effectiveDuration)
        }
        if (playDue) {
            adBreakActive = false
            playDueAds(time, effectiveDuration)
        } else {
            // Uses the store's current time and the raw timeService duration (possibly -1.0), not
            // the time and effectiveDuration above.
            adBreakActive = adSchedule.any { AdItemScheduling.isDue(it, store.playbackState.time.value, timeService.duration) }
        }
    }

    private fun onPlay(event: PlayerEvent.Play) {
        refreshAdSchedule(event.time)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // Passes the full content duration as the current time, so items scheduled at the end
        // become due.
        refreshAdSchedule(timeService.duration)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        clearAdSchedule()
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        // Due ads are played only if playback is in an active state; otherwise only loading and
        // the break flag are updated.
        refreshAdSchedule(store.playbackState.time.value, isActiveState(store.playbackState.state.value))
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Deferred onto the main scope. Once release cancels the scope, pending refreshes are
        // dropped.
        scope.launch {
            refreshAdSchedule(event.time)
        }
    }

    private fun onAdItemStatusChanged(item: ScheduledAdItem, status: AdItemStatus) {
        // Removing the failed item keeps it out of later load and play passes.
        if (status == AdItemStatus.ERROR) { removeAdItem(item) }
    }

    private fun canPlayAd(adItem: ScheduledAdItem, time: Double, duration: Double?): Boolean {
        val isInDueSchedule = AdItemScheduling.isDue(adItem, time, duration)
        val isProgressiveAd = AdItemSourceResolver.sourceType(adItem) == AdSourceType.Progressive

        // Progressive ads skip the container check; other types must be playable in the current
        // adContainer.
        return isInDueSchedule && (isProgressiveAd || adItem.canPlayIn(adContainer))
    }

    // region AdTimeline management

    private fun setDuration(duration: Double) {
        adTimeline.duration = duration
        // The comparator depends on the timeline's duration, so the list is re-sorted after every
        // duration change.
        adSchedule.sortWith(adTimeline)
    }

    // endregion AdTimeline management

    // region AdSchedule management

    private fun playDueAds(time: Double, duration: Double?) {
        val dueItemIterator = adSchedule.iterator()
        while (dueItemIterator.hasNext()) {
            val adItem = dueItemIterator.next()
            if (adItem != null && canPlayAd(adItem, time, duration)) {
                adItem.removeStatusListener(itemStatusListener)
                // Removed through the iterator, so the list is not modified outside the running
                // iteration.
                dueItemIterator.remove()
                adPlayer.play(adItem)
            }
        }
    }

    private fun addAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.addStatusListener(itemStatusListener)
        adSchedule.add(scheduledAdItem)
        adSchedule.sortWith(adTimeline)
        eventEmitter.emit(PlayerEvent.AdScheduled(++adIdCounter))
        val isStarted = isActiveState(store.playbackState.state.value)
        // Before playback starts, neither loading nor playing happens; only adBreakActive is
        // updated.
        refreshAdSchedule(store.playbackState.time.value, isStarted, isStarted)
    }

    private fun removeAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.removeStatusListener(itemStatusListener)
        adSchedule.remove(scheduledAdItem)
    }

    /**
     * Clears all scheduled ads, e.g. on release or on a playlist transition.
     */
    fun clearAdSchedule() {
        adSchedule.clear()
        adLoader.clear()
        adBreakActive = false
        // Emitted on every clear, including the one done by release.
        eventEmitter.emit(PlayerEvent.Info("Cleared ad schedule"))
    }

    // endregion AdSchedule management

    // region AdScheduler2 implementation

    override fun setAdContainer(contentView: ViewGroup?, adContainer: ViewGroup?) {
        this.adContainer = adContainer
    }

    override fun scheduleAd(scheduledAdItem: ScheduledAdItem) {
        addAdItem(scheduledAdItem)
    }

    override fun isAdBreakActive(): Boolean {
        return adBreakActive
    }

    // endregion AdScheduler2 implementation

    override fun onSeek() {
        // Refreshes at the current playback time and plays ads that are due after the seek.
        refreshAdSchedule(store.playbackState.time.value, true)
    }
}
