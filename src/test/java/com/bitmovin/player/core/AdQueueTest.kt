package com.bitmovin.player.core

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads.AdEventEmitter
import com.bitmovin.player.core.ads.AdItemLoader
import com.bitmovin.player.core.ads.AdItemStatus
import com.bitmovin.player.core.ads.AdScheduler
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.core.serialization.AdvertisingConfigSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import com.bitmovin.player.core.ads.AdSchedulerImpl
import com.bitmovin.player.core.ads.AdLoader
import com.bitmovin.player.core.ads.AdPlayback
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ads.ScheduledAdItemManager
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.setup.AdPlayer
import com.bitmovin.player.core.state.PlayerStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdQueueTest {
    /** An interface whose calls are recorded; numbers answer 10, the rest their zero value. */
    private inline fun <reified T> recording(calls: MutableList<Pair<String, Array<Any?>>>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to (args ?: arrayOf())
            when (m.returnType) {
                Double::class.javaPrimitiveType -> 10.0
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        } as T

    private fun item(tag: String) = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Progressive, tag)))

    @Test
    fun adItemsPlayOneAtATimeInOrderAndFailedOnesNever() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        val adPlayer = recording<AdPlayer>(calls)
        val timeService = recording<TimeService>(mutableListOf())
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        val scheduler = AdScheduler(adPlayer, Handler(Looper.getMainLooper()), store, timeService,
            recording<PlaybackController>(mutableListOf()), AdEventEmitter(adPlayer, events, timeService), events, ScheduledAdItemManager())
        fun loads() = calls.filter { it.first == "load" }.map { it.second[0] }

        val loader = AdItemLoader()
        scheduler.scheduleAdItem(item("failed.mp4").apply { status = AdItemStatus.ERROR })
        val first = item("first.mp4").also { loader.load(it) }
        scheduler.scheduleAdItem(first)
        scheduler.scheduleAdItem(item("second.mp4").also { loader.load(it) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first.mp4"), loads())
        assertTrue(store.state.adBreakState.value)

        // the ad player loads the first ad, plays it to its end: the second one loads
        @Suppress("UNCHECKED_CAST")
        fun fire(event: Any) = calls.filter { it.first == "on" && (it.second[0] as? kotlin.reflect.KClass<*>)?.isInstance(event) == true }
            .forEach { (it.second[1] as (Any) -> Unit)(event) }
        fire(SourceEvent.Load(recording<com.bitmovin.player.api.source.Source>(mutableListOf())))
        assertTrue(scheduler.isAd())
        fire(PlayerEvent.PlaybackFinished())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdItemStatus.DESTROYED, first.status)
        assertEquals(listOf("first.mp4", "second.mp4"), loads())
    }

    @Test
    fun theAdScheduleLoadsItemsAheadAndHandsThemOverWhenPlaybackReachesThem() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        val scheduler = AdSchedulerImpl(store, events, ScopeProvider.create(), recording<TimeService>(mutableListOf()),
            recording<AdLoader>(calls), recording<AdPlayback>(calls), null)
        fun handed(name: String) = calls.filter { it.first == name }.map { (it.second[0] as ScheduledAdItem).adItem.sources[0].tag }
        fun time(t: Double) { events.emit(PlayerEvent.TimeChanged(t)); shadowOf(Looper.getMainLooper()).idle() }

        // the content is 10 s long; before playback starts a due IMA pre-roll (no ad container) only flags the break
        scheduler.scheduleAd(ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "pre.xml"))))
        assertTrue(scheduler.isAdBreakActive())
        assertEquals(listOf<String>(), handed("load"))

        // playing: a mid-roll at 5 s loads 2 s ahead and plays at 5 s; the IMA pre-roll loads but can't play
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Playing))
        scheduler.scheduleAd(ScheduledAdItem(AdItem(arrayOf(AdSource(AdSourceType.Progressive, "mid.mp4")), "5", null, 2.0)))
        scheduler.scheduleAd(ScheduledAdItem(AdItem("post", AdSource(AdSourceType.Progressive, "post.mp4"))))
        time(2.9)
        assertEquals(listOf("pre.xml"), handed("load").distinct())
        time(3.0)
        assertEquals(listOf("pre.xml", "mid.mp4"), handed("load").distinct())
        assertEquals(listOf<String>(), handed("play"))
        time(5.0)
        assertEquals(listOf("mid.mp4"), handed("play"))

        // while an ad break plays the schedule waits; at the end of the content the post-roll plays
        store.state.adBreakState.value = true
        events.emit(PlayerEvent.PlaybackFinished())
        assertEquals(listOf("mid.mp4"), handed("play"))
        store.state.adBreakState.value = false
        events.emit(PlayerEvent.PlaybackFinished())
        assertEquals(listOf("mid.mp4", "post.mp4"), handed("play"))
    }

    @Test
    fun theAdScheduleGoesToTheWebUiKeyedByIndexWithEachItemsMainSource() {
        val config = AdvertisingConfig(listOf(
            AdItem("pre", AdSource(AdSourceType.Ima, "pre.xml")),
            AdItem(arrayOf(AdSource(AdSourceType.Progressive, "mid.mp4"), AdSource(AdSourceType.Ima, "fallback.xml")), "50%"),
        ), imaUiElements = listOf(ImaUiElement.Countdown))
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(AdvertisingConfigSerializer.INSTANCE as KSerializer<AdvertisingConfig>, config)
        assertEquals("""{"schedule":{"0":{"client":"Ima","offset":"pre","tag":"pre.xml"},""" +
            """"1":{"client":"Progressive","offset":"50%","tag":"mid.mp4"}},"imaUiElements":["Countdown"]}""", json)
    }
}
