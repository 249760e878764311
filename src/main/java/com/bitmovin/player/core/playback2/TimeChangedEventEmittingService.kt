/*
 * Turns the store's stream of playback times into TimeChanged events, throttled by a configured
 * interval. A coroutine on its own main scope collects each time value and drops it unless the
 * store's seek action is Unspecified. It emits only when the time has moved at least
 * updateInterval seconds from the last emitted value, and dispose cancels that collection.
 */
package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class TimeChangedEventEmittingService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    playerConfig: PlayerConfig,
    private val eventEmitter: EventEmitter2,
) : Disposable {
    /**
     * In seconds, as the time values the store reports.
     */
    private val updateInterval: Double = playerConfig.tweaksConfig.timeChangedInterval
    /**
     * Starts at 0, so the first event waits until the time is at least one interval away from 0.
     */
    private var lastReportedTime: Double = 0.0
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    init {
        scope.launch {
            store.playbackState.time.flow.collect { value ->
                val seekAction = store.playbackState.seekAction.value

                if (seekAction == SeekAction.Unspecified) {
                    emitTimeChangedIfNeeded(value)
                }
            }
        }
    }

    private fun emitTimeChangedIfNeeded(time: Double) {
        // abs makes backward jumps count too: with interval 1.0 and last 3.0, a time of 3.6 is
        // skipped and a time of 2.0 emits.
        if (abs(time - lastReportedTime) >= updateInterval) {
            lastReportedTime = time
            eventEmitter.emit(PlayerEvent.TimeChanged(time))
        }
    }

    override fun dispose() = scope.cancel()
}
