/*
 * Turns ad lifecycle callbacks into player ad events while tracking a three-step state (None,
 * AdBreak, Ad), and suppresses or synthesizes events so listeners see a consistent sequence. A
 * fallback path can emit AdStarted before the regular start callback arrives. A counter records
 * these early starts, so the matching regular start is swallowed, and finish and quartile events
 * can be compensated while such a start is pending. Every state-changing method is synchronized on
 * the instance, so state and counter change together.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback2.TimeService

internal open class AdEventTracker(
    private val eventEmitter: EventEmitter2,
    private val timeService: TimeService,
) {
    // AdStarted events emitted as fallback whose regular start event is still to come
    private var fallbackCounter = 0
    /**
     * None means no break is open, AdBreak means a break is open between ads, and Ad means an ad
     * is running; finish and quartile events are only emitted in the states that allow them.
     */
    private var state = AdState.None

    /**
     * Only works from None, so a fallback start cannot interrupt a running break. From None it
     * emits a synthetic AdBreakStarted and then AdStarted, and it returns false when it did
     * nothing.
     */
    @Synchronized
    fun startFallbackAd(
        duration: Double,
        skipOffset: Double,
        item: ScheduledAdItem?,
    ): Boolean {
        if (state != AdState.None) {
            return false
        }
        fallbackCounter++
        InternalLogger.debug("increment fallbackAdStarted counter: $fallbackCounter")
        emitAdStarted(duration, skipOffset, item)
        return true
    }

    /**
     * Pairs regular start callbacks with earlier fallback starts. Example: startFallbackAd leaves
     * the counter at 1, and the next call here drops it to 0 and emits nothing. With the counter
     * at 0, AdStarted is emitted normally.
     */
    @Synchronized
    fun onFallbackAdStarted(
        duration: Double,
        skipOffset: Double,
        item: ScheduledAdItem?,
    ) {
        if (fallbackCounter > 0) {
            fallbackCounter--
            InternalLogger.debug("decrement fallbackAdStarted counter: $fallbackCounter")
        } else {
            emitAdStarted(duration, skipOffset, item)
        }
    }

    /**
     * With a null item the state still moves to Ad, but no AdStarted event is emitted.
     */
    private fun emitAdStarted(
        duration: Double,
        skipOffset: Double,
        item: ScheduledAdItem?,
    ) {
        if (state == AdState.None) {
            InternalLogger.debug("compensate for missing AdBreakStartedEvent")
            startAdBreak(item?.getAdBreak())
        }
        state = AdState.Ad
        item?.let {
            // An unknown content duration of -1.0 is passed on as 0.0 when the item computes its
            // time offset.
            val currentDuration = timeService.duration.takeIf { it != -1.0 } ?: 0.0
            val timeOffset = it.calculateTimeOffset(currentDuration)
            val position = it.getAdItem().position
            eventEmitter.emit(
                PlayerEvent.AdStarted(
                    AdSourceType.Ima,
                    null,
                    0,
                    duration,
                    timeOffset,
                    position,
                    skipOffset,
                    it.getAd(),
                ),
            )
        }
    }

    @Synchronized
    fun startAdBreak(adBreak: AdBreak?) {
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    /**
     * A finish with no open break is dropped, so repeated finish callbacks yield a single
     * AdBreakFinished.
     */
    @Synchronized
    fun finishAdBreak(adBreak: AdBreak?) {
        if (state == AdState.None) {
            InternalLogger.debug("suppressed AdBreakFinished event, because no ad is playing")
            return
        }
        state = AdState.None
        eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreak))
    }

    /**
     * Skipping returns to the break state without an AdFinished, so a later finishAd for the same
     * ad is suppressed.
     */
    @Synchronized
    fun skipAd(item: ScheduledAdItem?) {
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdSkipped(item?.getAd()))
    }

    /**
     * Not synchronized because it reads and writes no state.
     */
    fun emitAdClicked(clickThroughUrl: String?) {
        eventEmitter.emit(PlayerEvent.AdClicked(clickThroughUrl))
    }

    @Synchronized
    fun finishAd(item: ScheduledAdItem?) {
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdFinished event because no ad is playing")
            return
        }
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdFinished(item?.getAd()))
    }

    /**
     * Acts only while a fallback start is still unmatched and returns whether it did. The counter
     * is left unchanged, and finishAd still applies its own state check.
     */
    @Synchronized
    fun compensateAdFinished(item: ScheduledAdItem?): Boolean {
        if (fallbackCounter == 0) {
            return false
        }
        InternalLogger.debug("compensate for missing AdFinished event")
        finishAd(item)
        return true
    }

    @Synchronized
    fun compensateAdQuartile(quartile: AdQuartile): Boolean {
        if (fallbackCounter == 0) {
            return false
        }
        InternalLogger.debug("compensate missing AdQuartile event")
        emitAdQuartile(quartile)
        return true
    }

    @Synchronized
    fun emitAdQuartile(quartile: AdQuartile) {
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdQuartile event, because no ad is playing")
            return
        }
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    /**
     * An error ends the current ad but keeps the break open, so the break can still be finished
     * normally.
     */
    @Synchronized
    fun emitAdError(errorEvent: PlayerEvent.AdError) {
        state = AdState.AdBreak
        eventEmitter.emit(errorEvent)
    }

    internal enum class AdState {
        None,
        AdBreak,
        Ad,
    }
}
