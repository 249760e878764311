package com.bitmovin.player.core

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.quality.QualityManagerFactory
import com.bitmovin.player.core.setup.createSource
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QualityRulesTest {
    @Test
    fun theVideoFormatOfTheCurrentWindowBecomesThePlayingQualityAndEachChangeIsReportedWithTheOldOne() {
        var listener: AnalyticsListener? = null
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addAnalyticsListener") listener = args[0] as AnalyticsListener
            null // no video format yet
        } as PlayerEngine
        val source = createSource(SourceConfig("https://cdn.example/a.mpd", SourceType.Dash)) as Source
        val sources = object : SourceProvider {
            override val sources = listOf(source)
            override val activeSource = source
            override val currentSource = source
            override fun getSource(id: String) = source
            override fun findSource(id: String) = source
        }
        val scopes = object : ScopeProvider {
            override val dispatchers get() = throw UnsupportedOperationException()
            override fun createMainScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
            override fun createDefaultScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
            override fun createIoScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
        }
        val store = PlayerStore().apply { playbackState.activeSourceId.value = source.id }
        val events = mutableListOf<Pair<String?, String?>>()
        val emitter = PlayerEventEmitter().apply {
            on(PlayerEvent.VideoPlaybackQualityChanged::class) { events += it.oldVideoQuality?.id to it.newVideoQuality?.id }
        }
        QualityManagerFactory.newInstance(scopes, store, sources, emitter, engine)
        fun at(window: Int, current: Int) =
            AnalyticsListener.EventTime(0, Timeline.EMPTY, window, null, 0, Timeline.EMPTY, current, null, 0, 0)

        listener!!.onVideoInputFormatChanged(at(0, 0), Format.Builder().setId("hd").setHeight(720).build(), null)
        // a format loaded for another window than the one playing is not the playing quality
        listener!!.onVideoInputFormatChanged(at(1, 0), Format.Builder().setId("sd").setHeight(360).build(), null)
        listener!!.onVideoInputFormatChanged(at(1, 1), Format.Builder().setId("uhd").setHeight(2160).build(), null)
        assertEquals(listOf(null to null, null to "hd", "hd" to "uhd"), events)
        assertEquals("uhd", store.playbackState.playbackVideoQuality.value?.id)
    }
}
