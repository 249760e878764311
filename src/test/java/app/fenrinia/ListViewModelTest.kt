package app.fenrinia

import app.api.StandIn
import app.base.ApplicationBase
import app.vod.FenriNiaItemData
import com.solmenia.mobile.ui.main.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 10's view model against the backend stand-in (stubs/backend/data/catalog-details.json): the first page
 * comes in with the collection's title, and with every row the header counts already in (a one-episode
 * collection), loadMore asks for no further page.
 */
@RunWith(RobolectricTestRunner::class)
class ListViewModelTest {

    @Test
    fun theFirstPageBringsTheEpisodesAndTheTitleAndNoFurtherPageIsAskedFor() {
        StandIn.ensure()
        val app = RuntimeEnvironment.getApplication() as ApplicationBase
        val model = ListViewModel(app, "container-highlights", "Highlights", "container-highlights")
        model.items.observeForever { }
        Launch.waitFor { model.items.value != null }

        assertEquals(listOf("Plays of the Week"),
            model.items.value!!.map { (it as FenriNiaItemData).episode.getFirstLocalizedDescription() })
        assertEquals(1, model.responseCount)
        assertEquals("Highlights", model.section.value)

        model.loadMore()
        assertEquals(false, model.isLoading)
        assertEquals(false, model.loading.value)
        assertEquals(1, model.items.value!!.size)
    }
}
