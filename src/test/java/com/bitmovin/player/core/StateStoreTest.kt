package com.bitmovin.player.core

import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.buffer.StoreBufferApi
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.playback.SourceOrigin
import com.bitmovin.player.core.playback2.TimeChangedEventEmittingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StateStoreTest {
    @Test
    fun bufferTargetsReachTheStoreExceptDuringAnAdBreak() {
        val store = PlayerStore()
        val api = StoreBufferApi(store)
        api.setTargetLevel(BufferType.ForwardDuration, 40.0)
        api.setTargetLevel(BufferType.BackwardDuration, 10.0)
        assertEquals(40.0, store.state.forwardBufferTarget.value!!, 0.0)
        assertEquals(10.0, store.state.backwardBufferTarget.value!!, 0.0)
        store.state.adBreakState.value = true
        api.setTargetLevel(BufferType.ForwardDuration, 80.0)
        assertEquals(40.0, store.state.forwardBufferTarget.value!!, 0.0)
    }

    @Test
    fun durationsAreKeptPerSourceAndANullSourceChangesNothing() {
        val store = PlayerStore()
        store.dispatch(PlaybackAction.SetDuration("a", 12.5))
        store.dispatch(PlaybackAction.SetDuration(null, 99.0))
        assertEquals(mapOf("a" to 12.5), store.playbackState.durations.value)
        assertNull(store.playbackState.activeSourceId.value)
    }

    @Test
    fun aSourceStoreTakesOnlyItsOwnLoadingState() {
        val store = SourceStore("a")
        store.dispatch(PlayerEvents.LoadingStateAction("b", LoadingState.Loaded))
        assertEquals(LoadingState.Unloaded, store.loadingState.value)
        store.dispatch(PlayerEvents.LoadingStateAction("a", LoadingState.Loading))
        assertEquals(LoadingState.Loading, store.loadingState.value)
    }

    @Test
    fun timeChangedFollowsTheStoresTimeAtTheConfiguredIntervalAndNotDuringASeek() {
        val store = PlayerStore()
        val times = mutableListOf<Double>()
        val events = PlayerEventEmitter().apply { on(PlayerEvent.TimeChanged::class) { times += it.time } }
        val scopes = object : ScopeProvider by ScopeProvider.create() {
            override fun createMainScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
        }
        val config = PlayerConfig().apply { tweaksConfig.timeChangedInterval = 0.5 }
        TimeChangedEventEmittingService(scopes, store, config, events)
        listOf(0.2, 0.5, 0.9, 1.0).forEach { store.dispatch(PlaybackAction.SetTime(it)) }
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Seek(SeekAction.Position("a", 1.0), SourceOrigin.External)))
        store.dispatch(PlaybackAction.SetTime(30.0))
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Unspecified))
        store.dispatch(PlaybackAction.SetTime(0.4)) // a jump back reports too
        assertEquals(listOf(0.5, 1.0, 0.4), times)
    }
}
