/*
 * Checks the player and source store state and the services that observe it. Covered are buffer
 * targets, per-source durations, loading state, time-changed events, volume and subtitle track
 * processing. Each test builds a store, drives it with dispatched actions or direct flow writes,
 * then checks store values or a list of recorded events. Services that need coroutines get scopes
 * and start observing during construction, so the inputs that follow are already seen.
 */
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.playback.SourceOrigin
import com.bitmovin.player.core.playback2.TimeChangedEventEmittingService
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.model.VolumeService
import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source.MediaPeriodInfo
import com.bitmovin.player.core.source.MediaSourceKey
import com.bitmovin.player.core.subtitle3.AvailableSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle3.ForcedSubtitleTrackProcessor

@RunWith(RobolectricTestRunner::class) // events read the device's clock
class StateStoreTest {
    @Test
    fun bufferTargetsReachTheStoreExceptDuringAnAdBreak() {
        val store = PlayerStore()
        val api = StoreBufferApi(store)
        // Outside an ad break both targets are written straight through to the store.
        api.setTargetLevel(BufferType.ForwardDuration, 40.0)
        api.setTargetLevel(BufferType.BackwardDuration, 10.0)
        assertEquals(40.0, store.state.forwardBufferTarget.value!!, 0.0)
        assertEquals(10.0, store.state.backwardBufferTarget.value!!, 0.0)
        store.state.adBreakState.value = true
        // During an ad break the new target is dropped and the forward target keeps 40.0.
        api.setTargetLevel(BufferType.ForwardDuration, 80.0)
        assertEquals(40.0, store.state.forwardBufferTarget.value!!, 0.0)
    }

    @Test
    fun durationsAreKeptPerSourceAndANullSourceChangesNothing() {
        val store = PlayerStore()
        store.dispatch(PlaybackAction.SetDuration("a", 12.5))
        // A duration without a source id is ignored, so only a keeps a value.
        store.dispatch(PlaybackAction.SetDuration(null, 99.0))
        assertEquals(mapOf("a" to 12.5), store.playbackState.durations.value)
        // Setting a duration does not make any source active.
        assertNull(store.playbackState.activeSourceId.value)
    }

    @Test
    fun aSourceStoreTakesOnlyItsOwnLoadingState() {
        val store = SourceStore("a")
        // The store is for a, so b's loading state is ignored and the default Unloaded stays.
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
        val scopes = mainUnconfinedScopes
        val config = PlayerConfig().apply { tweaksConfig.timeChangedInterval = 0.5 }
        TimeChangedEventEmittingService(scopes, store, config, events)
        // With a 0.5 interval, 0.2 is too close to the start, 0.5 is reported, 0.9 is within 0.5
        // of it, and 1.0 is reported.
        listOf(0.2, 0.5, 0.9, 1.0).forEach { store.dispatch(PlaybackAction.SetTime(it)) }
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Seek(SeekAction.Position("a", 1.0), SourceOrigin.External)))
        // While a seek is set, time changes are not reported.
        store.dispatch(PlaybackAction.SetTime(30.0))
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Unspecified))
        store.dispatch(PlaybackAction.SetTime(0.4)) // a jump back reports too
        assertEquals(listOf(0.5, 1.0, 0.4), times)
    }

    @Test
    fun theStoresVolumeReachesTheEngineAndOnlyAChangeOfMuteIsAnEvent() {
        val store = PlayerStore()
        val volumes = mutableListOf<Float>()
        // Records every volume the service pushes to the engine; all other calls return null.
        val engine = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "setVolume") volumes += args[0] as Float
            null
        } as PlayerEngine
        val events = mutableListOf<String>()
        val emitter = PlayerEventEmitter().apply { on(PlayerEvent::class) { events += it.javaClass.simpleName } }
        val scopes = mainUnconfinedScopes
        VolumeService(scopes, store, emitter, engine)
        store.dispatch(PlaybackAction.SetVolume(Volume(50, true)))
        store.dispatch(PlaybackAction.SetVolume(Volume(50, false)))
        // 1f is pushed before any dispatch. Muted at 50 pushes 0f, and unmuted at 50 pushes 0.5f,
        // which is the volume divided by 100.
        assertEquals(listOf(1f, 0f, 0.5f), volumes)
        // Each dispatch flips mute, so only Muted and Unmuted are emitted, with no separate volume
        // event.
        assertEquals(listOf("Muted", "Unmuted"), events)
    }

    @Test
    fun aPeriodsSubtitlesAreAnnouncedButItsForcedOneIsNotAndIsSelectedForTheAudioLanguage() {
        val store = SourceStore("a")
        val events = mutableListOf<String>()
        // Records the simple class name of each emitted event.
        val emitter = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventEmitter3::class.java)) { _, m, args ->
            if (m.name == "emit") events += args[0].javaClass.simpleName
            null
        } as EventEmitter3
        val scopes = ScopeProvider.create() // the main thread's: the processors' state is set up after their init starts them
        // Runs the tasks queued on the main looper, which the processors on these scopes need
        // before their results can be checked.
        val idle = { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        AvailableSubtitleTrackProcessor(scopes, store, emitter)
        ForcedSubtitleTrackProcessor("a", store, scopes)
        val period = MediaPeriodInfo(MediaSourceKey.SourceKey("a"), null)
        val forced = SubtitleTrack(id = "en-forced", language = "en", isForced = true)
        // The period has one regular English track and one forced English track.
        store.sourceState.periodSubtitleTracks.flow.value = mapOf(period to listOf(SubtitleTrack(id = "en", language = "en"), forced))
        idle()
        // Only one track is reported as added, so the forced track is not announced.
        assertEquals(listOf("SubtitleTrackAdded", "SubtitleAdded", "SubtitleTracksChanged"), events)
        assertNull(store.sourceState.subtitleTrack.value) // no audio selected yet
        // Selecting audio in English makes the forced English track the selected subtitle.
        store.dispatch(PlayerEvents.AudioQualityChanged("a", period, AudioTrack(id = "en-audio", language = "en"), null, false))
        idle()
        assertEquals(forced, store.sourceState.subtitleTrack.value)
    }
}
