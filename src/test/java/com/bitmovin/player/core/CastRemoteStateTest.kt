/*
 * Tests the two-way bridge between the player and a cast receiver, driven through the session's
 * remote media client under Robolectric. Volume and mute sync between a PlayerStore and the
 * session. The CastMediaUtilsKt helpers and mapToPlayerState turn a MediaStatus into tracks and a
 * PlayerState, which CafStateConverter emits on each status report. CastPlayer,
 * CastPlaybackService, the model CastPlayer and CastPlaybackController send commands to the
 * receiver and mirror its state into the store and events. Collaborators a test does not exercise
 * are null-returning proxies, a fixed provider, a mapper that knows one queue item, and
 * FakeReceiver.
 */
package com.bitmovin.player.core

import android.os.Looper
import android.os.Handler
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast.CastManagerFactory
import com.bitmovin.player.core.cast.CastMediaController
import com.bitmovin.player.core.cast.CastMediaLoader
import com.bitmovin.player.core.model.CastPlaybackService
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CafStateConverter
import com.bitmovin.player.core.cast.CastPlayer
import com.bitmovin.player.core.cast.CastSourcesMapper
import com.bitmovin.player.core.cast.CastPlaybackStateObserver
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.state.AdBreakHelper
import com.google.android.gms.cast.MediaLoadRequestData
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.audio2.CastAudioQualityTracker
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass
import com.bitmovin.player.base.coroutines.DefaultScopeProvider
import com.bitmovin.player.core.cast.CastControllerFactory
import com.bitmovin.player.core.cast.CastMediaUtilsKt
import com.bitmovin.player.core.cast.mapToPlayerState
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.state.CastAction
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.subtitle3.CueSink
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLiveSeekableRange
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the player reads from and writes to a cast receiver: its volume and mute, its tracks by id, its playback state. */
@RunWith(RobolectricTestRunner::class)
class CastRemoteStateTest {
    /**
     * The shared context carries one session across tests, so endSession ends it after each.
     */
    private val castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication())

    @After
    fun endSession() = castContext.sessionManager.endCurrentSession(true)

    @Test
    fun theVolumeAndMuteGoBothWaysBetweenStoreAndReceiver() {
        // The store is wired to the session by CastControllerFactory, and idle() lets that wiring
        // run before the session starts.
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        val muted = mutableListOf<PlayerEvent>()
        // Every Muted event is collected, so the count shows how many the unmute-to-mute change
        // emitted.
        events.on(PlayerEvent.Muted::class) { muted += it }
        CastControllerFactory.create(DefaultScopeProvider(), store, events, castContext)
        idle()
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val session = castContext.sessionManager.currentCastSession!!
        // The receiver's 0.3 is set before connecting, so it is read on connect as level 30,
        // unmuted (0.3 × 100).
        session.setVolume(0.3)
        store.dispatch(CastAction.SetConnectionState(ConnectionState.Connected))
        idle()
        assertEquals(Volume(30, false), store.state.volume.value)

        // Store to receiver: level 55 is sent as 0.55.
        store.dispatch(PlaybackAction.SetVolume(Volume(55, false)))
        idle()
        assertEquals(0.55, session.volume, 1e-9)

        // A mute made on the receiver keeps the store's level 55, sets muted, and emits Muted
        // exactly once.
        session.setMute(true)
        idle()
        assertEquals(Volume(55, true), store.state.volume.value)
        assertEquals(1, muted.size)
    }

    @Test
    fun tracksAreTheReceiversByIdAndTheActiveOnesComeFromItsActiveIds() {
        // Two audio tracks, one text track of the subtitles subtype, and one text track whose
        // subtype is 5.
        val tracks = listOf(
            MediaTrack.Builder(1, MediaTrack.TYPE_AUDIO).setLanguage("en").build(),
            MediaTrack.Builder(2, MediaTrack.TYPE_AUDIO).setName("Director").setLanguage("en").build(),
            MediaTrack.Builder(3, MediaTrack.TYPE_TEXT).setSubtype(MediaTrack.SUBTYPE_SUBTITLES).build(),
            MediaTrack.Builder(4, MediaTrack.TYPE_TEXT).setSubtype(5).build(),
        )
        // Arguments are the media, the player state, the position in milliseconds and a flag; the
        // active ids pick audio 2 and subtitle 3.
        val status = MediaStatus(MediaInfo.Builder("a").setMediaTracks(tracks).build(), MediaStatus.PLAYER_STATE_PLAYING, 0, false)
        status.writer.setActiveTrackIds(longArrayOf(2, 3))

        val audio = CastMediaUtilsKt.getAudioTracks(status)
        // An audio track's label is its name when set and otherwise its language, so track 1 is
        // "en" and track 2 is "Director".
        assertEquals(listOf("1" to "en", "2" to "Director"), audio.map { it.id to it.label })
        assertEquals("2", CastMediaUtilsKt.getActiveAudioTrack(status, audio)!!.id)
        val subtitles = CastMediaUtilsKt.getSubtitleTracks(status)
        // Only track 3 is taken as a subtitle; the subtype-5 text track is left out.
        assertEquals(listOf("3"), subtitles.map { it.id })
        assertEquals("3", CastMediaUtilsKt.getActiveSubtitleTrack(status, subtitles).id)

        // With only audio 1 active, no subtitle id matches, so the helper returns the shared
        // DISABLED_SUBTITLE_TRACK instance.
        status.writer.setActiveTrackIds(longArrayOf(1))
        assertSame(CueSink.DISABLED_SUBTITLE_TRACK, CastMediaUtilsKt.getActiveSubtitleTrack(status, subtitles))
    }

    @Test
    fun theReceiversStateIsReadFromItsStatus() {
        // IDLE alone does not count as idle playback; the FINISHED idle reason is what makes it
        // so.
        val status = MediaStatus(null, MediaStatus.PLAYER_STATE_IDLE, 7000, false)
        assertFalse(CastMediaUtilsKt.isPlaybackIdle(status))
        status.writer.setIdleReason(MediaStatus.IDLE_REASON_FINISHED)
        assertTrue(CastMediaUtilsKt.isPlaybackIdle(status))

        status.writer.setPlayerState(MediaStatus.PLAYER_STATE_BUFFERING)
        assertTrue(CastMediaUtilsKt.isActive(status) && CastMediaUtilsKt.isBuffering(status) && !CastMediaUtilsKt.isPlaying(status))
        // With the range 2000–10000 ms and the position at 7000 ms, the expected values are the
        // range length (8 s) and the range end minus the position (3 s), both negated. The current
        // time is 7000 / 1000.
        status.writer.setLiveSeekableRange(MediaLiveSeekableRange.Builder().setStartTime(2000).setEndTime(10000).build())
        assertEquals(-8.0, CastMediaUtilsKt.getBufferDuration(status), 0.0)
        assertEquals(-3.0, CastMediaUtilsKt.getBufferLead(status), 0.0)
        assertEquals(7.0, CastMediaUtilsKt.getCurrentTime(status), 0.0)
    }

    @Test
    fun theReceiversStatusMapsIntoTheCastStateLiveWithItsBufferAndIdleAtThePreviousEnd() {
        // Without a status, the previous state's mute and subtitle carry over, nothing counts as
        // loaded, and the time is 0.
        val subtitle = SubtitleTrack(id = "en")
        val before = PlayerState(duration = 30.0, isMuted = true, subtitle = subtitle)
        with(mapToPlayerState(before, null, null, null, null)) { assertTrue(!isPlaybackLoaded && isMuted && subtitle === this.subtitle && currentTime == 0.0) }

        val live = MediaStatus(MediaInfo.Builder("a").setStreamType(MediaInfo.STREAM_TYPE_LIVE).build(), MediaStatus.PLAYER_STATE_BUFFERING, 7000, false)
        live.writer.setLiveSeekableRange(MediaLiveSeekableRange.Builder().setStartTime(2000).setEndTime(10000).build())
        // The last argument, 5.0, becomes the current time instead of the status's 7 s. Live gives
        // an infinite duration, and the status's unmuted flag replaces the previous mute.
        with(mapToPlayerState(before, live, null, null, 5.0)) {
            assertTrue(isPlaybackLoaded && isActive && isBuffering && !isPlaying && isLive && !isMuted && currentTime == 5.0)
            assertEquals(listOf(Double.POSITIVE_INFINITY, -8.0, -3.0), listOf(duration, bufferDuration, bufferLead))
        }

        // A 60 s stream that finished at its end, still carrying a seekable range.
        val ended = MediaStatus(MediaInfo.Builder("b").setStreamDuration(60000).build(), MediaStatus.PLAYER_STATE_IDLE, 60000, false)
        ended.writer.setIdleReason(MediaStatus.IDLE_REASON_FINISHED)
        ended.writer.setLiveSeekableRange(MediaLiveSeekableRange.Builder().setStartTime(2000).setEndTime(10000).build())
        // When finished, the time is the previous state's duration (30) rather than the 12.0
        // given, the lead is 0 and the item is not live.
        with(mapToPlayerState(before, ended, null, null, 12.0)) {
            assertTrue(isIdle && !isActive && !isLive)
            assertEquals(listOf(30.0, 60.0, 0.0), listOf(currentTime, duration, bufferLead))
        }
    }

    @Test
    fun theProgressIsThePositionsShareOfTheMediasLength() {
        // A 15000 ms position in 60000 ms is 25 percent.
        val status = MediaStatus(MediaInfo.Builder("a").setStreamDuration(60000).build(), MediaStatus.PLAYER_STATE_PLAYING, 15000, false)
        assertEquals(25, mapToPlayerState(PlayerState(), status, null, null, null).streamProgressPercent)
    }

    @Test
    fun theReceiversAudioQualityChangeIsEmittedOnlyForAKnownOtherQuality() {
        // The tracker registers its handlers on the FakeReceiver, so each send call runs the
        // handler for that event class.
        val cast = FakeReceiver()
        val source = Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")) as com.bitmovin.player.core.model.Source
        val provider = onlySource(source)
        val events = PlayerEventEmitter()
        val changes = mutableListOf<SourceEvent.AudioQualityChanged>()
        events.on(SourceEvent.AudioQualityChanged::class) { changes += it }
        CastAudioQualityTracker(cast, events, provider)
        val (low, high) = AudioQuality("low", "Low", 64000) to AudioQuality("high", "High", 128000)
        // The known qualities must be sent first, since a change is only reported for qualities in
        // this list.
        cast.send(PrivateCastEvent.GetAvailableAudioQualities(listOf(low, high)))

        // low→high emits; high→high is not a change; a quality id outside the known list is
        // ignored, so one event results.
        cast.send(PrivateCastEvent.RemoteAudioQualityChanged(low, high))
        cast.send(PrivateCastEvent.RemoteAudioQualityChanged(high, high))
        cast.send(PrivateCastEvent.RemoteAudioQualityChanged(high, AudioQuality("unknown")))
        assertEquals(listOf("low" to "high"), changes.map { it.oldAudioQuality?.id to it.newAudioQuality?.id })
    }

    @Test
    fun theReceiversStatusBecomesThePlayersCastState() {
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val client = castContext.sessionManager.currentCastSession!!.remoteMediaClient
        // The converter follows the session's client and emits a PlayerState to its handlers on
        // each status it reports.
        val converter = CafStateConverter(castContext)
        val states = mutableListOf<PlayerState>()
        converter.addEventHandler(PrivateCastEvent.PlayerState::class) { states += it.playerState }
        // A 60 s item loaded paused at 4000 ms maps to a paused, non-live state at 4 s of 60 s.
        client.load(MediaLoadRequestData.Builder().setMediaInfo(MediaInfo.Builder("a").setStreamDuration(60000).build())
            .setAutoplay(false).setCurrentTime(4000).build())
        with(states.last()) { assertTrue(isPaused && !isPlayingOrBuffering && !isLive && duration == 60.0 && currentTime == 4.0) }
        client.play()
        assertTrue(states.last().isPlaying)
        // Writing to the status alone reports nothing; the next request makes the client report
        // it.
        client.mediaStatus.writer.setPlayerState(MediaStatus.PLAYER_STATE_BUFFERING)
        client.setPlaybackRate(1.0) // any request: the receiver reports its status
        assertTrue(states.last().isPlayingOrBuffering && !states.last().isPlaying)
        // currentState is the very object last emitted.
        assertSame(states.last(), converter.currentState)
        // After release the converter stops following the client, so the pause leaves its state
        // buffering.
        converter.release()
        client.pause()
        assertTrue(converter.currentState.isBuffering)
    }

    @Test
    fun theRemotePlayerSendsSeeksJumpsTimeShiftsSpeedAndTracksToTheReceiver() {
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val client = castContext.sessionManager.currentCastSession!!.remoteMediaClient
        val tracks = listOf(MediaTrack.Builder(1, MediaTrack.TYPE_AUDIO).build(), MediaTrack.Builder(2, MediaTrack.TYPE_AUDIO).build(),
            MediaTrack.Builder(3, MediaTrack.TYPE_TEXT).setSubtype(MediaTrack.SUBTYPE_SUBTITLES).build())
        val live = MediaInfo.Builder("live").setStreamType(MediaInfo.STREAM_TYPE_LIVE).setMediaTracks(tracks).build()
        // The provider knows only active and queued, and the mapper gives a queue item id only to
        // queued, so unknown cannot be mapped.
        val (active, queued, unknown) = List(3) { Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/$it.mpd")) as com.bitmovin.player.core.model.Source }
        val provider = provider(active, queued)
        val mapper = mapper(queued)
        val events = PlayerEventEmitter()
        val warnings = mutableListOf<PlayerEvent.Warning>()
        events.on(PlayerEvent.Warning::class) { warnings += it }
        val player = CastPlayer(castContext, Handler(Looper.getMainLooper()), events, provider, CafStateConverter(castContext), mapper)
        client.load(MediaLoadRequestData.Builder().setMediaInfo(live).build())
        // A 0–100000 ms seekable range, with audio 1 and subtitle 3 active.
        client.mediaStatus.writer.setLiveSeekableRange(MediaLiveSeekableRange.Builder().setStartTime(0).setEndTime(100000).build())
            .setActiveTrackIds(longArrayOf(1, 3))

        // A negative time in the active source is clamped to 0.
        player.seek(active, -2.0)
        assertEquals(0L, client.mediaStatus.streamPosition)
        // A seek into the queued source goes to its item at 12.5 s (12500 ms) and leaves the
        // receiver playing.
        player.seek(queued, 12.5)
        assertEquals(12500L, client.mediaStatus.streamPosition)
        assertTrue(client.isPlaying)
        // A source with no queue item moves nothing and emits a single CastSourceMappingFailed
        // warning.
        player.seek(unknown, 30.0)
        assertEquals(12500L, client.mediaStatus.streamPosition)
        assertEquals(PlayerWarningCode.CastSourceMappingFailed, warnings.single().code)
        // A time shift counts back from the live range's end: 100000 ms − 30 s = 70000 ms.
        player.timeShift(-30.0)
        assertEquals(70000L, client.mediaStatus.streamPosition)
        player.setPlaybackSpeed(1.5f)
        assertEquals(1.5, client.mediaStatus.playbackRate, 0.0)
        // Choosing audio 2 drops audio 1, keeps subtitle 3, and appends the new id after it.
        player.setAudio("2")
        assertEquals(listOf(3L, 2L), client.mediaStatus.activeTrackIds.toList())
        // A null subtitle removes the active subtitle id and leaves the audio.
        player.setSubtitle(null)
        assertEquals(listOf(2L), client.mediaStatus.activeTrackIds.toList())

        // Once disposed, the player sends nothing: the rate stays at 1.5.
        player.dispose()
        player.setPlaybackSpeed(2f)
        assertEquals(1.5, client.mediaStatus.playbackRate, 0.0)
    }

    @Test
    fun playPauseAndSeekGoToTheReceiverAndItsStateComesBackAsThePlaybackPhase() {
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val client = castContext.sessionManager.currentCastSession!!.remoteMediaClient
        val source = Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")) as com.bitmovin.player.core.model.Source
        val provider = provider(source)
        val (store, events, main) = Triple(PlayerStore(), PlayerEventEmitter(), Handler(Looper.getMainLooper()))
        val seen = mutableListOf<String>()
        // Event class names are recorded in the order the events arrive.
        listOf(PlayerEvent.Play::class, PlayerEvent.Paused::class, PlayerEvent.CastPaused::class).forEach { events.on(it) { e -> seen += e.javaClass.simpleName } }
        val remote = CastPlayer(castContext, main, events, provider, CafStateConverter(castContext), mapper(null))
        val factory = ComponentFactory()
        val loader = CastMediaController(PlayerConfig(), factory, provider, castContext,
            CastMediaLoader(factory, DefaultScopeProvider(), events), CastManagerFactory.create(castContext, events, provider))
        // Every ConfigService call returns null.
        val config = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigService::class.java)) { _, _, _ -> null } as ConfigService
        val service = CastPlaybackService(store, provider, loader, castContext, remote, main, events, config)
        // An item loaded without autoplay reaches the store as Paused through the service's status
        // handling.
        client.load(MediaLoadRequestData.Builder().setMediaInfo(MediaInfo.Builder("a").setStreamDuration(60000).build()).setAutoplay(false).build())
        assertEquals(PlaybackState.Paused, store.playbackState.state.value)

        service.play()
        assertTrue(client.isPlaying)
        assertEquals(PlaybackState.Playing, store.playbackState.state.value)
        service.pause()
        assertTrue(client.isPaused)
        // Pausing emits Paused and then CastPaused, after the earlier Play.
        assertEquals(listOf("Play", "Paused", "CastPaused"), seen)
        service.seek(42.0)
        assertEquals(42000L, client.mediaStatus.streamPosition)

        // The receiver finishes, and the speed request that follows makes the client report it, so
        // the store turns to Finished.
        client.mediaStatus.writer.setPlayerState(MediaStatus.PLAYER_STATE_IDLE).setIdleReason(MediaStatus.IDLE_REASON_FINISHED)
        service.setPlaybackSpeed(1.5f)
        assertEquals(1.5, client.mediaStatus.playbackRate, 0.0)
        assertEquals(PlaybackState.Finished, store.playbackState.state.value)
    }

    @Test
    fun theCastPlayersPlayAndPauseWaitOutAnAdBreakAndPlayAfterTheEndRestarts() {
        val (store, events) = PlayerStore() to PlayerEventEmitter()
        val calls = mutableListOf<String>()
        // Records each PlaybackController method name called, and returns null from each.
        val playback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackController::class.java)) { _, m, _ -> calls += m.name; null } as PlaybackController
        val plays = mutableListOf<PlayerEvent.Play>()
        events.on(PlayerEvent.Play::class) { plays += it }
        val remote = CastPlayer(castContext, Handler(Looper.getMainLooper()), events, provider(Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")) as com.bitmovin.player.core.model.Source), CafStateConverter(castContext), mapper(null))
        val player = com.bitmovin.player.core.model.CastPlayer(store, castContext, remote, events, stub(), stub(), stub(), playback, stub(), stub(),
            stub(), CastPlaybackStateObserver(store, remote), stub(), stub(), stub(), mapper(null), CafStateConverter(castContext))
        // After this call the player reports an ad (see the next test), and play and pause neither
        // reach the controller nor emit Play.
        AdBreakHelper.updateStore(store, events, false)
        player.play()
        player.pause()
        assertTrue(calls.isEmpty() && plays.isEmpty())

        // This call clears the ad state, so play runs the controller's play and emits Play.
        AdBreakHelper.updateStore(store, events)
        player.play()
        assertEquals(PlaybackState.Play, store.playbackState.state.value)
        player.pause()
        // Once the store is Finished, play calls the controller's reset instead of play, and emits
        // no second Play.
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Finished))
        player.play()
        assertEquals(listOf("play", "pause", "reset"), calls)
        assertEquals(1, plays.size)
    }

    @Test
    fun theCastPlayerReportsAnAdWhileAnAdBreakRuns() {
        val (store, events) = PlayerStore() to PlayerEventEmitter()
        val remote = CastPlayer(castContext, Handler(Looper.getMainLooper()), events, provider(Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")) as com.bitmovin.player.core.model.Source), CafStateConverter(castContext), mapper(null))
        val player = com.bitmovin.player.core.model.CastPlayer(store, castContext, remote, events, stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), CastPlaybackStateObserver(store, remote), stub(), stub(), stub(), mapper(null), CafStateConverter(castContext))
        AdBreakHelper.updateStore(store, events, false)
        // isAd follows the store's ad state set by the helper, with no other call needed.
        assertTrue(player.isAd)
        AdBreakHelper.updateStore(store, events)
        assertFalse(player.isAd)
    }

    @Test
    fun theCastControllerPlaysLocallyFromTheRemoteTimeOnStopAndHandsThePlaylistToTheReceiverOnStart() {
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val client = castContext.sessionManager.currentCastSession!!.remoteMediaClient
        val (store, events, castEvents) = Triple(PlayerStore(), PlayerEventEmitter(), com.bitmovin.player.core.event.CastEventEmitter())
        val source = Source.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")) as com.bitmovin.player.core.model.Source
        val calls = mutableListOf<String>()
        // Each call is recorded with its arguments after the first one, and isLive answers false.
        val playback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackController::class.java)) { _, m, a -> calls += m.name + (a?.drop(1)?.toList() ?: ""); if (m.name == "isLive") false else null } as PlaybackController
        // The local player answers speed 1, playing, at time 0; any other call returns null.
        val local = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.bitmovin.player.core.model.LocalPlayer::class.java)) { _, m, _ ->
            when (m.name) { "getPlaybackSpeed" -> 1f; "isPlaying" -> true; "getCurrentTime" -> 0.0; else -> null } } as com.bitmovin.player.core.model.LocalPlayer
        val remote = CastPlayer(castContext, Handler(Looper.getMainLooper()), events, provider(source), CafStateConverter(castContext), mapper(null))
        val player = com.bitmovin.player.core.model.CastPlayer(store, castContext, remote, events, stub(), stub(), stub(), playback, stub(), stub(),
            stub(), CastPlaybackStateObserver(store, remote), stub(), stub(), stub(), mapper(null), CafStateConverter(castContext))
        val factory = ComponentFactory()
        val loader = CastMediaController(PlayerConfig(), factory, provider(source), castContext,
            CastMediaLoader(factory, DefaultScopeProvider(), events), CastManagerFactory.create(castContext, events, provider(source)))
        // The same proxy serves as both playback controllers, so their calls share one record.
        com.bitmovin.player.core.cast.CastPlaybackController(store, events, provider(source), playback, playback, local, loader, player, castEvents)

        // Waiting for the device and then starting it pauses local playback once and loads the
        // source's URL on the receiver.
        events.emit(PlayerEvent.CastWaitingForDevice(com.bitmovin.player.api.event.data.CastPayload(0.0, "Living Room TV")))
        events.emit(PlayerEvent.CastStarted("Living Room TV"))
        idle()
        assertEquals(listOf("pause"), calls)
        assertEquals("http://127.0.0.1:18101/vod/a.mpd", client.mediaStatus?.mediaInfo?.contentId)

        // With the store at 30 s in Play, stopping the cast plays locally, asks isLive, and seeks
        // the source to 30 s.
        store.dispatch(PlaybackAction.SetTime(30.0))
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Play))
        castEvents.emit(PrivateCastEvent.CastStopping)
        assertEquals(listOf("pause", "play", "isLive", "seekInSource[30.0]"), calls)
    }

    /**
     * A proxy of T whose every method returns null.
     */
    private inline fun <reified T> stub(): T =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * activeSource, currentSource and getSource are all the first source, while findSource
     * searches by id.
     */
    private fun provider(vararg sources: com.bitmovin.player.core.model.Source) = object : SourceProvider {
        override val sources = sources.toList()
        override val activeSource = sources[0]
        override val currentSource = sources[0]
        override fun getSource(id: String) = sources[0]
        override fun findSource(id: String) = sources.firstOrNull { it.id == id }
    }

    /** The receiver's queue holds [queued] as item 7. */
    private fun mapper(queued: Source?) = object : CastSourcesMapper {
        // No queue item ever maps back to a source.
        override fun getSourceAt(itemId: Int) = null
        // Only the very object passed as queued gets an item id.
        override fun itemIdOfSource(source: Source) = if (source === queued) 7 else null
        override fun isInitialized() = true
        // The callback is never run.
        override fun whenReady(callback: () -> Unit) = Unit
        override fun destroy() = Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** A receiver that the tests speak for: the handlers the code under test registers, by event class, and the subtitle ids it sends. */
internal class FakeReceiver : CastMessagingService {
    /**
     * One handler per exact event class; a later on() for the same class replaces the earlier one.
     */
    val listeners = mutableMapOf<KClass<*>, (PrivateCastEvent) -> Unit>()
    val subtitlesSent = mutableListOf<String?>()
    val audioSent = mutableListOf<String?>()
    /**
     * Throws when no handler is registered for the event's exact class.
     */
    fun send(event: PrivateCastEvent) = listeners.getValue(event::class)(event)
    @Suppress("UNCHECKED_CAST")
    override fun <E : PrivateCastEvent> on(eventClass: KClass<E>, action: (E) -> Unit) { listeners[eventClass] = action as (PrivateCastEvent) -> Unit }
    /**
     * Removes the first entry holding that same handler, wherever its class key is.
     */
    override fun <E : PrivateCastEvent> off(action: (E) -> Unit) { listeners.values.remove(action) }
    override fun seek(source: Source?, time: Double) = Unit
    override fun timeShift(offset: Double) = Unit
    override fun setPlaybackSpeed(speed: Float) = Unit
    /**
     * Every id sent, null included, is kept in order.
     */
    override fun setSubtitle(trackId: String?) { subtitlesSent += trackId }
    override fun setAudio(trackId: String?) { audioSent += trackId }
    override fun dispose() = Unit
}
