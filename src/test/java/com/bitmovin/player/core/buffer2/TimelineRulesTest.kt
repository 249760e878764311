/*
 * Checks the lookups in TimelineExtensionsKt, and the source id a media item carries, against a
 * hand-built Timeline. The fake timeline returns fixed windows and periods from its overrides, so
 * each lookup can be traced by hand.
 */
package com.bitmovin.player.core.buffer2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.model.Source2
import com.bitmovin.player.core.setup.createSource
import com.bitmovin.player.core.util.SourceItemKt
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriodId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The core finds a source's window and periods in ExoPlayer's timeline by the source id its media item carries.
@RunWith(RobolectricTestRunner::class)
class TimelineRulesTest {
    /** One window of source "a" with two 10 s periods. */
    private val timeline = object : Timeline() {
        // The tag is the source id that the window and period lookups match on.
        private val item = MediaItem.Builder().setUri("http://127.0.0.1/a.mpd").setTag("a").build()
        override fun getWindowCount() = 1
        // One 20 s window (20_000_000 µs) spans periods 0 to 1, with no offset into the first
        // period.
        override fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long) =
            window.set("w", item, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false, null, 0, 20_000_000, 0, 1, 0)
        override fun getPeriodCount() = 2
        // Period i lasts 10 s and starts at i × 10 s in the window, so period 0 covers 0 to 10 s
        // and period 1 covers 10 to 20 s.
        override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean) =
            period.set(periodIndex, "p$periodIndex", 0, 10_000_000, periodIndex * 10_000_000L)
        override fun getIndexOfPeriod(uid: Any) = if (uid == "p0") 0 else if (uid == "p1") 1 else C.INDEX_UNSET
        override fun getUidOfPeriod(periodIndex: Int) = "p$periodIndex"
    }

    @Test
    fun aTimeFallsInTheFirstPeriodHoldingItAndAPeriodNamesItsSource() {
        // 10.0 ends period 0 and starts period 1, and the first period holding it wins; 15.0 is
        // only in period 1, and 25.0 is past both.
        assertEquals(0, TimelineExtensionsKt.findPeriodIndex(timeline, 10.0, "a"))
        assertEquals(1, TimelineExtensionsKt.findPeriodIndex(timeline, 15.0, "a"))
        assertNull(TimelineExtensionsKt.findPeriodIndex(timeline, 25.0, "a"))
        // Period p1 resolves to source a through its window's item tag; no window belongs to b.
        assertEquals("a", TimelineExtensionsKt.getSourceIdForPeriod(timeline, MediaPeriodId("p1")))
        assertNull(TimelineExtensionsKt.getWindowIndexForSource(timeline, "b"))
    }

    @Test
    fun aSourcesItemCarriesItsIdForTheLookups() {
        val source = createSource(SourceConfig.fromUrl("http://127.0.0.1/a.mpd")) as Source2
        // The item built from a source yields that source's id, which is what the lookups above
        // match.
        assertEquals(source.id, MediaItemExtensionsKt.getSourceId(SourceItemKt.toSourceItem(source, null, PlayerConfig())))
    }
}
