/*
 * StandIn.ensure() is called before a WatchRepository is built. vodData then runs with two no-op
 * callbacks and a third that flags failure. The first returned row must be the highlight row for
 * container-vod, and the VodContainerItem rows must list the remaining containers in catalog
 * order.
 */
package app.watch

import app.api.StandIn
import app.base.ApplicationBase
import app.items.VodContainerItem
import app.items.WatchlistHighlightItemData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The watch screen's catalog rows: live containers are left out, and the first remaining one is the highlight row, the others follow. */
@RunWith(RobolectricTestRunner::class)
class WatchRepositoryTest {
    @Test
    fun theCatalogGivesOneHighlightRowWithoutTheLiveContainer() = runBlocking {
        StandIn.ensure()
        var failed = false
        val rows = WatchRepository(RuntimeEnvironment.getApplication() as ApplicationBase)
            .vodData({ }, { _, _ -> }) { _, _ -> failed = true; true }
        assertFalse(failed)
        val highlight = rows.first()
        // highlight.toString() is the assertion message, so a wrong row type is named in the
        // failure report.
        assertTrue(highlight.toString(), highlight is WatchlistHighlightItemData)
        assertEquals("container-vod", (highlight as WatchlistHighlightItemData).section?.id)
        // container-vod is absent here because it became the highlight. The three remaining
        // containers keep their order.
        assertEquals(listOf("container-highlights", "container-interviews", "container-review"),
            rows.filterIsInstance<VodContainerItem>().map { it.section.id })
    }

    @Test
    fun aCatalogPageWithNoVodContainerGivesNoRows() {
        // An empty page map produces an empty row list rather than an error.
        assertTrue(WatchRepository(RuntimeEnvironment.getApplication() as ApplicationBase).getFilteredSortedVods(emptyMap()).isEmpty())
    }
}
