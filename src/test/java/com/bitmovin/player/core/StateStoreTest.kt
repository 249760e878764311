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
}
