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
}
