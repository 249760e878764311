package com.bitmovin.player.core

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.playlist.PlaylistOptions
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferGuard
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback2.DefaultTimeService
import com.bitmovin.player.core.playback2.PlaybackTiming
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.TimeProvider
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The rules playback rests on: the live latency control (DefaultTimeService), the playlist's active source. */
@RunWith(RobolectricTestRunner::class)
class PlaybackRulesTest {
    private val calls = mutableListOf<String>()
    private val store = PlayerStore()
    private val events = PlayerEventEmitter()
    private var latency = 8.0
    private var bufferReady = true

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /** A live stream 60 s deep, playing at [latency] s behind the edge, with a 5 s target latency. */
    private fun service(): DefaultTimeService {
        val config = PlayerConfig().apply { liveConfig.lowLatencyConfig = LowLatencyConfig(targetLatency = 5.0) }
        val configService = fake<ConfigService> { name, _ ->
            when (name) {
                "getPlayerConfig", "getConfig" -> config
                "getPlaylistOptions" -> PlaylistOptions()
                else -> 60.0
            }
        }
        val engine = fake<PlayerEngine> { name, _ ->
            when (name) {
                "getCurrentTimeline" -> SinglePeriodTimeline(60_000_000, true, true, true, null, com.google.android.exoplayer2.MediaItem.fromUri("x"))
                else -> 0L
            }
        }
        val timing = object : PlaybackTiming {
            override fun getLiveEdgeTime() = 0.0
            override fun getMaxTimeShift() = -60.0
            override fun getPlaybackPosition() = -latency
            override fun dispose() = Unit
        }
        val scopes = object : ScopeProvider by ScopeProvider.create() {
            override fun createMainScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
        }
        val guard = object : BufferGuard { override val isReady get() = bufferReady }
        return DefaultTimeService(scopes, store, events, configService, guard, engine, object : TimeProvider {
            override val currentTime get() = System.currentTimeMillis()
            override val offset = 0L
        }, timing).apply {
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
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Playing))
        events.emit(PlayerEvent.Play(0.0))
        service.dispose()
        return calls
    }

    @Test
    fun behindTheTargetPlaysFasterAndFarBehindSeeksAheadToIt() {
        assertEquals(listOf("setPlaybackSpeedOverride 1.2"), playOneTick(service()))
        calls.clear(); latency = 12.0
        assertEquals(listOf("timeShift -5.0"), playOneTick(service()))
    }

    @Test
    fun aheadOfTheTargetPlaysSlowerAndCatchUpWaitsForTheBuffer() {
        latency = 4.0
        assertEquals(listOf("setPlaybackSpeedOverride 0.95"), playOneTick(service()))
        calls.clear(); latency = 8.0; bufferReady = false
        assertEquals(listOf("setPlaybackSpeedOverride 0.0"), playOneTick(service()))
    }

    @Test
    fun aViewersTimeShiftBecomesTheTargetLatency() {
        val service = service()
        events.emit(PlayerEvent.TimeShift(0.0, -8.0))
        assertEquals(listOf("setPlaybackSpeedOverride 0.0"), playOneTick(service))
    }
}
