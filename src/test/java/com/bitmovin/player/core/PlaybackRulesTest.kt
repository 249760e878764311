/*
 * Checks playback rules of the player core against hand-built fakes: live latency control,
 * playback phase mapping, playlist activation, DRM session reuse, window-to-timeline mapping, the
 * local speed override and live return, storing a source's window, the start offset, and
 * local/remote routing. Collaborator interfaces are faked with a reflection proxy that answers
 * each call by its method name. A real PlayerStore and PlayerEventEmitter are shared by the class
 * under test and the assertions. Most tests drive the class under test by capturing its
 * Player.Listener, dispatching store actions or emitting events, then compare the method calls
 * recorded in the shared calls list. Because calls, store and events are fields, a test that
 * builds several services clears calls in between.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.playlist.PlaylistOptions
import com.bitmovin.player.core.buffer.BufferGuard
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.model.PlayerStateTracker
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.playback.SourceOrigin
import com.bitmovin.player.core.playback2.DefaultTimeService
import com.bitmovin.player.core.playback2.LiveWindowInformation
import com.bitmovin.player.core.playback2.PlaybackTiming
import com.bitmovin.player.core.playback2.TimelineMappingKt
import com.bitmovin.player.core.playback2.VodWindowInformation
import com.bitmovin.player.core.playlist.PlayerSourceTracker
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.TimeProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import org.junit.Assert.assertEquals
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.drm.DrmSessionManagerProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.source.SourceDrmSessionResolver
import com.bitmovin.player.core.state.StoreActions
import com.google.android.exoplayer2.drm.DrmSessionManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.model.LocalStartOffsetService
import com.bitmovin.player.core.model.PlaybackController2
import com.bitmovin.player.core.model.TimeShiftService
import com.bitmovin.player.core.playback2.SeekService
import com.bitmovin.player.core.playback2.SeekController
import com.bitmovin.player.core.model.PlaybackCoordinator
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.state.CastAction
import com.bitmovin.player.core.playback2.SourceTimelineListener
import com.bitmovin.player.core.state.PlaybackStateStore
import com.google.android.exoplayer2.PlaybackParameters
import java.lang.reflect.Proxy

/** The rules playback rests on: the live latency control (DefaultTimeService), the playback phase, the playlist's active source, a clear source's DRM session, a window's times, the local controller's speed and live return, a source's window in the store, its start offset. */
@RunWith(RobolectricTestRunner::class)
class PlaybackRulesTest {
    /**
     * Method calls recorded by the fakes as "name args" strings; every fake in a test appends
     * here, so entry order is call order across all of them.
     */
    private val calls = mutableListOf<String>()
    /**
     * One store and one emitter per test instance, handed to each class under test so that
     * dispatches and emits in the test reach it.
     */
    private val store = PlayerStore()
    private val events = PlayerEventEmitter()
    /**
     * Seconds behind the live edge: the fake timing puts the edge at 0 and the position at
     * -latency, so 8.0 is 3 s beyond the 5 s target.
     */
    private var latency = 8.0
    /**
     * Read through the BufferGuard fake on every access, so a test can flip it before building a
     * service.
     */
    private var bufferReady = true

    /**
     * Builds a JDK dynamic proxy of interface T; every call, whatever its name, goes to answer
     * with the method name and its arguments (null when there are none), and answer's result is
     * returned.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /** A live stream 60 s deep, playing at [latency] s behind the edge, with a 5 s target latency. */
    private fun service(): DefaultTimeService {
        // Target latency of 5 s, the value the latency tests measure against.
        val config = PlayerConfig().apply { liveConfig.lowLatencyConfig = LowLatencyConfig(targetLatency = 5.0) }
        // Any getter other than the config and playlist options answers 60.0.
        val configService = fake<ConfigService> { name, _ ->
            when (name) {
                "getPlayerConfig", "getConfig" -> config
                "getPlaylistOptions" -> PlaylistOptions()
                else -> 60.0
            }
        }
        // The current timeline is a single-period 60_000_000 µs (60 s) timeline; every other
        // engine call answers 0L.
        val engine = fake<PlayerEngine> { name, _ ->
            when (name) {
                "getCurrentTimeline" -> SinglePeriodTimeline(60_000_000, true, true, true, null, com.google.android.exoplayer2.MediaItem.fromUri("x"))
                else -> 0L
            }
        }
        // Edge at 0 and position at -latency, so the distance behind the edge is exactly latency;
        // the time shift reaches back 60 s.
        val timing = object : PlaybackTiming {
            override fun getLiveEdgeTime() = 0.0
            override fun getMaxTimeShift() = -60.0
            override fun getPlaybackPosition() = -latency
            override fun dispose() = Unit
        }
        val scopes = mainUnconfinedScopes
        val guard = object : BufferGuard { override val isReady get() = bufferReady }
        // The time provider reads the wall clock with a zero offset.
        return DefaultTimeService(scopes, store, events, configService, guard, engine, object : TimeProvider {
            override val currentTime get() = System.currentTimeMillis()
            override val offset = 0L
        }, timing).apply {
            // The controller reports live at speed 1; every other call is recorded with its
            // arguments joined by ", ", giving strings such as "setPlaybackSpeedOverride 1.2" that
            // the assertions compare.
            setPlaybackService(fake<PlaybackController> { name, args ->
                when (name) {
                    "isLive" -> true
                    "getPlaybackSpeed" -> 1f
                    else -> { calls += "$name ${args?.joinToString()}"; null }
                }
            })
        }
    }

    /** Plays one tick of latency control and stops it. */
    private fun playOneTick(service: DefaultTimeService): List<String> {
        // Entering Playing and emitting Play is what these tests expect to start a latency tick;
        // dispose then stops further ticks, and the calls made by then are returned.
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Playing))
        events.emit(PlayerEvent.Play(0.0))
        service.dispose()
        return calls
    }

    @Test
    fun behindTheTargetPlaysFasterAndFarBehindSeeksAheadToIt() {
        // 8 s behind a 5 s target: the test expects one speed-up to 1.2 and no time shift.
        assertEquals(listOf("setPlaybackSpeedOverride 1.2"), playOneTick(service()))
        // 12 s behind: the test expects a jump straight to -5.0, the target latency, instead of a
        // speed change; calls is cleared first because it is shared.
        calls.clear(); latency = 12.0
        assertEquals(listOf("timeShift -5.0"), playOneTick(service()))
    }

    @Test
    fun aheadOfTheTargetPlaysSlowerAndCatchUpWaitsForTheBuffer() {
        // 1 s ahead of the target: the test expects one slowdown to 0.95.
        latency = 4.0
        assertEquals(listOf("setPlaybackSpeedOverride 0.95"), playOneTick(service()))
        // At 8 s behind, which plays at 1.2 with a ready buffer, an unready buffer gives an
        // override of 0.0 instead, the value the controller tests treat as clearing the override.
        calls.clear(); latency = 8.0; bufferReady = false
        assertEquals(listOf("setPlaybackSpeedOverride 0.0"), playOneTick(service()))
    }

    @Test
    fun aViewersTimeShiftBecomesTheTargetLatency() {
        val service = service()
        // A viewer time shift to -8.0 makes 8 s the target, so at 8 s latency the expected call is
        // an override of 0.0 rather than 1.2.
        events.emit(PlayerEvent.TimeShift(0.0, -8.0))
        assertEquals(listOf("setPlaybackSpeedOverride 0.0"), playOneTick(service))
    }

    @Test
    fun theEnginesMoveToAnotherSourcesItemMakesItActiveAndTellsOfTheTransitionOnce() {
        var listener: Player.Listener? = null
        // Captures the listener PlayerSourceTracker registers, so the test can play engine
        // callbacks into it.
        val engine = fake<PlayerEngine> { name, args -> if (name == "addListener") listener = args!![0] as Player.Listener; null }
        val sources = listOf("a", "b").associateWith { id -> fake<Source> { name, _ -> if (name == "getId") id else null } }
        val provider = fake<SourceProvider> { name, args -> if (name == "getSource") sources[args!![0]] else null }
        val transitions = mutableListOf<String>()
        // Records each PlaylistTransition as "from>to" by source id.
        events.on(PlayerEvent.PlaylistTransition::class) { transitions += "${(it.from as Source).id}>${(it.to as Source).id}" }
        PlayerSourceTracker(store, engine, events, provider)
        // Items a, b, b: the test expects b active and only a>b, so neither the first item, which
        // has no earlier source, nor the repeat of b emits a transition.
        listOf("a", "b", "b").forEach { listener!!.onMediaItemTransition(MediaItem.Builder().setMediaId(it).build(), 0) }
        assertEquals("b", store.playbackState.activeSourceId.value)
        assertEquals(listOf("a>b"), transitions)
    }

    @Test
    fun theEnginesStatesBecomeThePlaybackPhaseButAViewersSeekIsNoStall() {
        var listener: Player.Listener? = null
        // The engine starts in STATE_READY with playWhenReady false.
        val engine = fake<PlayerEngine> { name, args ->
            when (name) {
                "addListener" -> { listener = args!![0] as Player.Listener; null }
                "getPlayWhenReady" -> false
                "getPlaybackState" -> Player.STATE_READY
                else -> null
            }
        }
        val seen = mutableListOf<String>()
        events.on(PlayerEvent.Ready::class) { seen += "Ready" }
        events.on(PlayerEvent.Play::class) { seen += "Play" }
        PlayerStateTracker(store, events, engine)
        // playWhenReady turning true while ready gives Playing, even with an audio focus loss as
        // the reason.
        listener!!.onPlayWhenReadyChanged(true, Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS)
        val phase = { store.playbackState.state.value }
        assertEquals(PlaybackState.Playing, phase())
        // With an external seek in progress, buffering keeps the phase Playing rather than
        // Stalled.
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Seek(SeekAction.Position("a", 1.0), SourceOrigin.External)))
        listener!!.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(PlaybackState.Playing, phase())
        // Once the seek action is cleared, the same buffering state becomes Stalled.
        store.dispatch(PlaybackAction.SetSeekAction(SeekAction.Unspecified))
        listener!!.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(PlaybackState.Stalled, phase())
        // After ENDED, a READY that arrives during an ad break leaves the phase Finished.
        listener!!.onPlaybackStateChanged(Player.STATE_ENDED)
        store.state.adBreakState.value = true
        listener!!.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(PlaybackState.Finished, phase())
        // Across all these changes, Ready and Play are each emitted exactly once, in that order.
        assertEquals(listOf("Ready", "Play"), seen)
    }

    @Test
    fun aClearSourceReusesThePreviousSourcesDrmSessionOnlyWhenTheTweakAllowsIt() {
        val config = PlayerConfig()
        val resolvers = mutableMapOf<String, SourceDrmSessionResolver>()
        // Each source fake looks up resolvers on every getDrmManagerProvider call, so the map can
        // be filled after the fakes exist.
        val sources = listOf("a", "b").associateWith { id ->
            fake<Source> { name, _ ->
                when (name) {
                    "getId" -> id
                    "getConfig" -> SourceConfig("https://x/$id.mpd", SourceType.Dash)
                    "getDrmManagerProvider" -> resolvers[id]
                    else -> null
                }
            }
        }
        // Each source id gets its own DrmSessionManager fake, returned by the provider for the
        // source passed to it.
        val own = sources.keys.associateWith { fake<DrmSessionManager> { _, _ -> null } }
        val drm = fake<DrmSessionManagerProvider> { _, args -> own[(args!![0] as Source).id] }
        val provider = fake<SourceProvider> { name, args -> if (name == "getSource") sources[args!![0]] else null }
        // Sources are added in order, a at index 0 and b at index 1, which makes a the source
        // before b.
        sources.keys.forEachIndexed { i, id ->
            store.dispatch(StoreActions.AddSourceAction(id, i))
            resolvers[id] = SourceDrmSessionResolver(id, config, store, provider, drm, fake<EventEmitter> { _, _ -> null })
        }
        // With default config, b's resolver gives b's own session manager.
        assertSame(own["b"], resolvers["b"]!!.drmSessionManager)
        // With the tweak on, the same resolver instance now gives a's session manager, so the
        // tweak is read on each access rather than at construction.
        config.tweaksConfig.useDrmSessionForClearSources = true
        assertSame(own["a"], resolvers["b"]!!.drmSessionManager)
    }

    @Test
    fun aWindowMapsToLiveOrVodTimesAndAnUnknownStartIsSynthesized() {
        val item = MediaItem.fromUri("x")
        // Window.set arguments: presentation start unset, window start 1_000_000 ms, epoch offset
        // 5_000 ms, seekable, dynamic, default position 70_000_000 µs, duration 60_000_000 µs, one
        // period.
        val live = Timeline.Window().set(
            "w", item, null, C.TIME_UNSET, 1_000_000L, 5_000L, true, true,
            MediaItem.LiveConfiguration.UNSET, 70_000_000L, 60_000_000L, 0, 0, 0L,
        )
        val liveState = TimelineMappingKt.toTimelineState(live) as LiveWindowInformation
        // Expected: window start kept in ms, duration 60_000_000 µs to 60_000 ms, start position
        // 70_000_000 µs to 70_000 ms, and a suggested live edge of 60_000 ms, equal to the
        // duration.
        assertEquals(listOf(1_000_000L, 60_000L, 70_000L, 60_000L), with(liveState) { listOf(windowStartTime, duration, startPositionInWindow, suggestedLiveEdgeInWindow) })
        // A known window start means the start times are not synthesized, and the epoch offset
        // passes through as 5_000.
        assertEquals(false to 5_000L, liveState.areStartTimesSynthesized to liveState.elapsedRealTimeEpochOffset)
        // A non-dynamic window with every start time unset and a duration of 30_000_000 µs.
        val vod = Timeline.Window().set("v", item, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false, null, 0L, 30_000_000L, 0, 0, 0L)
        val vodState = TimelineMappingKt.toTimelineState(vod)
        // Unset start times are synthesized, the duration becomes 30_000 ms and the epoch offset
        // is null.
        assertEquals(listOf(true, 30_000L, null), listOf(vodState is VodWindowInformation && vodState.areStartTimesSynthesized, vodState.duration, vodState.elapsedRealTimeEpochOffset))
    }

    private val scopes = mainUnconfinedScopes

    /** The local controller on an engine that keeps its playback parameters; time shifts and seeks are recorded. */
    private fun controller(engineSpeed: () -> MutableList<Float>): PlaybackController2 {
        // Keeps the last parameters set, so getPlaybackParameters returns what was applied; each
        // set also appends its speed to the caller's list.
        var params = PlaybackParameters.DEFAULT
        val engine = fake<PlayerEngine> { name, args ->
            if (name == "setPlaybackParameters") { params = args!![0] as PlaybackParameters; engineSpeed() += params.speed }
            if (name == "getPlaybackParameters") params else null
        }
        // Records calls as "name args" with Source arguments dropped, e.g. "seekToTime 0.0, true".
        val record = { name: String, args: Array<Any?>? -> calls += "$name ${args?.toList()?.filterNot { it is Source }?.joinToString()}"; null }
        // The config, deficiency and source provider fakes answer null to every call; only time
        // shift and seek calls are recorded.
        return PlaybackController2(
            scopes, store, events, fake<ConfigService> { _, _ -> null }, fake<DeficiencyService> { _, _ -> null }, engine,
            fake<SourceProvider> { _, _ -> null }, fake<TimeShiftService>(record), fake<SeekService>(record),
        )
    }

    @Test
    fun theLatencyOverrideSpeedWinsUntilClearedThenTheViewersSpeedApplies() {
        val speeds = mutableListOf<Float>()
        val controller = controller { speeds }
        // Override 1.2 reaches the engine; viewer speed 2 is kept but not applied while the
        // override holds; viewer speed 0 leaves 2 in place; override 0 clears the override and 2
        // reaches the engine.
        controller.setPlaybackSpeedOverride(1.2f)
        controller.playbackSpeed = 2f
        controller.playbackSpeed = 0f
        controller.setPlaybackSpeedOverride(0f)
        assertEquals(listOf(1.2f, 2f), speeds)
        // The getter returns the viewer's speed, not the override.
        assertEquals(2f, controller.playbackSpeed)
    }

    @Test
    fun aDvrWindowOverrunWhilePausedReturnsToTheLiveEdgeOnTheNextPlayOnly() {
        val controller = controller { mutableListOf() }
        // Exceeding the DVR window causes no seek by itself.
        events.emit(PlayerEvent.DvrWindowExceeded())
        assertEquals(emptyList<String>(), calls)
        // The first play seeks to live time 0.0 with true as its second argument; the second play
        // does not seek again.
        controller.play()
        controller.play()
        assertEquals(listOf("seekToTime 0.0, true"), calls)
    }

    @Test
    fun theEnginesTimelineBringsTheSourcesWindowIntoItsStoreButAPlaceholderDoesNot() {
        var listener: Player.Listener? = null
        // Listener for source "a"; both the window uid and the media item tag below are "a".
        SourceTimelineListener("a", store, fake<PlayerEngine> { name, args -> if (name == "addListener") listener = args!![0] as Player.Listener; null })
        val item = MediaItem.Builder().setUri("x").setTag("a").build()
        val window = { placeholder: Boolean ->
            object : Timeline() {
                override fun getWindowCount() = 1
                // One 30_000_000 µs window with unset start times; the two timelines differ only
                // in the placeholder flag.
                override fun getWindow(i: Int, w: Window, d: Long) = w.set("a", item, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false, null, 0L, 30_000_000L, 0, 0, 0L).apply { isPlaceholder = placeholder }
                override fun getPeriodCount() = 1
                override fun getPeriod(i: Int, p: Period, b: Boolean) = p.set("a", "a", 0, 30_000_000L, 0L)
                override fun getIndexOfPeriod(uid: Any) = 0
                override fun getUidOfPeriod(i: Int) = "a"
            }
        }
        val windowState = { store.getState(PlaybackStateStore::class, "a").sourceState.value }
        // A placeholder window leaves the source's window state in the store null.
        listener!!.onTimelineChanged(window(true), 0)
        assertEquals(null, windowState())
        // The real window is mapped and stored: 30_000_000 µs gives a duration of 30_000 ms.
        listener!!.onTimelineChanged(window(false), 0)
        assertEquals(30_000L, (windowState() as VodWindowInformation).duration)
    }

    @Test
    fun aVodSourcesStartOffsetSeeksOnceWithoutASeekEventWhenItsWindowIsKnown() {
        // VOD source a with a 12 s start offset.
        val config = SourceConfig("https://x/a.mpd", SourceType.Dash).apply { options = SourceOptions(startOffset = 12.0) }
        val source = fake<Source> { name, _ -> when (name) { "getId" -> "a"; "getConfig" -> config; else -> null } }
        val record = { name: String, args: Array<Any?>? -> calls += "$name ${args?.toList()?.filterNot { it is Source }?.joinToString()}"; null }
        // Every timing call answers 0.0.
        val timing = fake<PlaybackTiming> { _, _ -> 0.0 }
        // The instance is not kept; the test reaches it only through the store actions dispatched
        // below.
        LocalStartOffsetService(store, fake<SourceProvider> { _, _ -> source }, scopes, fake<TimeShiftService>(record), fake<SeekService>(record), timing)
        store.dispatch(StoreActions.SetActiveSource("a"))
        val vod = Timeline.Window().set("v", MediaItem.fromUri("x"), null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false, null, 0L, 30_000_000L, 0, 0, 0L)
        // The same VOD window state is set twice, and the test expects a single seek to 12.0 with
        // false, so a repeated window does not seek again.
        repeat(2) { store.dispatch(com.bitmovin.player.core.store.SourceStoreAction.SetTimelineState("a", TimelineMappingKt.toTimelineState(vod)!!)) }
        assertEquals(listOf("seek 12.0, false"), calls)
    }

    @Test
    fun theCoordinatorPlaysLocallyUntilAReceiverIsConnectedAndSeeksALocalSourceThroughTheEngine() {
        // Records calls prefixed by who made them: local, remote or engine.
        val record = { who: String -> { name: String, args: Array<Any?>? -> calls += "$who $name ${args?.toList()?.filterNot { it is Source }?.joinToString()}"; null } }
        // Two windows tagged a and b, so source b maps to window index 1.
        val items = listOf("a", "b").map { MediaItem.Builder().setUri("x").setTag(it).build() }
        val timeline = object : Timeline() {
            override fun getWindowCount() = 2
            // Window i covers period i, each 30 s long.
            override fun getWindow(i: Int, w: Window, d: Long) = w.set(i, items[i], null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false, null, 0L, 30_000_000L, i, i, 0L)
            override fun getPeriodCount() = 2
            override fun getPeriod(i: Int, p: Period, b: Boolean) = p.set(i, i, i, 30_000_000L, 0L)
            override fun getIndexOfPeriod(uid: Any) = uid as Int
            override fun getUidOfPeriod(i: Int) = i
        }
        val engine = fake<PlayerEngine> { name, args ->
            when (name) { "getCurrentTimeline" -> timeline; "getCurrentPosition" -> 4000L; "seekTo" -> record("engine")(name, args); else -> null }
        }
        val source = fake<Source> { name, _ -> if (name == "getId") "b" else null }
        events.on(PlayerEvent.Seek::class) { calls += "Seek ${it.from.time} to ${it.to.time}" }
        events.on(PlayerEvent.Seeked::class) { calls += "Seeked" }
        val seeks = SeekController(engine, events, fake<SourceProvider> { _, _ -> null })
        val coordinator = PlaybackCoordinator(scopes, store, events, fake<PlaybackController>(record("local")), fake<PlaybackController>(record("remote")), seeks)

        // While no receiver is connected, play goes to the local controller and seekInSource goes
        // through SeekController: Seek 4.0 to 12.0, engine seekTo(1, 12000 ms) for b's window,
        // then Seeked.
        coordinator.play()
        coordinator.seekInSource(source, 12.0)
        // Once a receiver connects, pause and seekInSource go to the remote controller and the
        // engine is not seeked.
        store.dispatch(CastAction.SetConnectionState(ConnectionState.Connected))
        coordinator.pause()
        coordinator.seekInSource(source, 3.0)
        assertEquals(
            listOf("local play null", "Seek 4.0 to 12.0", "engine seekTo 1, 12000", "Seeked", "remote pause null", "remote seekInSource 3.0"),
            calls,
        )
    }
}
