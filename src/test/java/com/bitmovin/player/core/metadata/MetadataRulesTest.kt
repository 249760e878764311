package com.bitmovin.player.core.metadata

import com.bitmovin.player.core.mainUnconfinedScopes
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.playback2.LiveWindowInformation
import com.bitmovin.player.core.setup.createSource
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.store.SourceStoreAction
import com.bitmovin.player.core.util.CueScheduler
import com.bitmovin.player.core.util.SourceItemKt
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.EventStream
import com.google.android.exoplayer2.source.dash.manifest.Period
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Timed metadata reaches the source's listeners at its time in the source's window.
@RunWith(RobolectricTestRunner::class)
class MetadataRulesTest {
    private val source = createSource(SourceConfig("http://127.0.0.1/a.mpd", SourceType.Dash)) as Source
    private val scopes = mainUnconfinedScopes
    /** A live window whose session started at 100 s (its availability start). */
    private val liveWindow = LiveWindowInformation(0, 100_000, 100_000, false, 60_000, null, 0, 0)

    /**
     * The proxy answers only getCurrentTimeline and returns null for every other engine method.
     * The manifest lambda is re-evaluated on each getWindow call, so reassigning the captured
     * variable changes what later reads see.
     */
    private fun engineWith(item: MediaItem, manifest: () -> Any?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, _ ->
        if (m.name == "getCurrentTimeline") object : Timeline() {
            override fun getWindowCount() = 1
            // One seekable, dynamic window lasting 60 s (60_000_000 µs), with unset wall-clock
            // times and a single period.
            override fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long) =
                window.set("w", item, manifest(), C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, true, null, 0, 60_000_000, 0, 0, 0)
            override fun getPeriodCount() = 1
            override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean) = period.set(0, "p0", 0, 60_000_000, 0)
            // The uid must match getUidOfPeriod, so a lookup by "p0" resolves to period 0.
            override fun getIndexOfPeriod(uid: Any) = if (uid == "p0") 0 else C.INDEX_UNSET
            override fun getUidOfPeriod(periodIndex: Int) = "p0"
        } else null
    } as PlayerEngine

    /**
     * A fresh message with a 2_000 ms duration and id 7 is built per call, so repeated events are
     * equal in content but not the same object.
     */
    private fun emsg() = EventMessage("urn:scte:scte35:2013:bin", "1", 2_000, 7, byteArrayOf(1))

    /**
     * Three metadata calls are expected to yield two events: 12.0 at the raw position, then 12 +
     * 100 = 112.0 once the live window starting at 100_000 ms is in the store.
     */
    @Test
    fun decodedMetadataIsAtItsPositionUntilTheWindowIsKnownThenAtTheLiveSessionTime() {
        val store = PlayerStore()
        val item = SourceItemKt.toSourceItem(source, null, PlayerConfig())
        // Every SourceProvider method returns the one test source, so the relay resolves any
        // lookup to it.
        val sources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SourceProvider::class.java)) { _, _, _ -> source } as SourceProvider
        // Player-level emits are dropped, so only the source listener below records times.
        val players = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventEmitter2::class.java)) { _, _, _ -> null } as EventEmitter2
        val times = mutableListOf<Double>()
        source.eventEmitter.on(SourceEvent.MetadataParsed::class) { times += it.metadata.startTime }
        val relay = MetadataEventRelay(scopes, store, sources, players, engineWith(item) { null })
        relay.onMetadata2(Metadata(emsg()), 12.0, null) // no window: not placed
        relay.onMetadata2(Metadata(emsg()), 12.0, 0)
        store.dispatch(SourceStoreAction.SetTimelineState(source.id, liveWindow))
        relay.onMetadata2(Metadata(emsg()), 12.0, 0)
        assertEquals(listOf(12.0, 112.0), times)
    }

    @Test
    fun aDashManifestsEventsAreParsedOnceAndScheduledAtTheirLiveTime() {
        val store = SourceStore(source.id)
        val item = SourceItemKt.toSourceItem(source, null, PlayerConfig())
        fun stream() = EventStream("urn:scte:scte35:2013:bin", "1", 1_000, longArrayOf(5_000_000), arrayOf(emsg()))
        fun manifest() = DashManifest(100_000, 60_000, 2_000, true, 1_000, 60_000, 0, 0, null, null, null, null, listOf(Period("p0", 10_000, emptyList(), listOf(stream()))))
        var manifest = manifest()
        val parsed = mutableListOf<Double>()
        // Records the start time of each emit, taking the first argument as a MetadataParsed
        // event.
        val emitter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventEmitter3::class.java)) { _, m, args ->
            if (m.name == "emit") parsed += (args[0] as SourceEvent.MetadataParsed).metadata.startTime
            null
        } as EventEmitter3
        val schedule = CueScheduler<TokenStore>()
        // The translator is not kept; it acts only through the timeline-state dispatches that
        // follow.
        DashEventStreamMetadataTranslator(scopes, source.id, store, emitter, engineWith(item) { manifest }, schedule)
        store.dispatch(SourceStoreAction.SetTimelineState(source.id, liveWindow))
        manifest = manifest() // a refreshed manifest with the same event
        // A second timeline update with a rebuilt but equal manifest; the single expected entry
        // shows the event is not emitted again.
        store.dispatch(SourceStoreAction.SetTimelineState(source.id, LiveWindowInformation(1_000, 100_000, 100_000, false, 60_000, null, 0, 0)))
        assertEquals(listOf(115.0), parsed) // availability start 100 s + period start 10 s + event 5 s, once
        val fired = mutableListOf<TokenStore>()
        // The listener is attached after the event was scheduled, and it still receives that
        // entry.
        schedule.setListener { _, entry -> fired += entry }
        schedule.seekTo(0)
        // 116_000 ms lies past the event's 115_000 ms, so moving from 0 to here crosses it.
        schedule.seekTo(116_000) // playback passes it
        assertEquals("EMSG", fired.single().type)
    }
}
