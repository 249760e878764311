package app.watch.fullscreenplayer

import app.api.StandIn
import app.base.ApplicationBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player screen's catalog calls: live rows are left out of the containers; no episodes give an empty list, not null. */
@RunWith(RobolectricTestRunner::class)
class QuickPlayRepositoryTest {
    private fun repository(): QuickPlayRepository {
        StandIn.ensure()
        return (RuntimeEnvironment.getApplication() as ApplicationBase).quickPlayRepository()
    }

    @Test
    fun liveContainersAreLeftOut() = runBlocking {
        val containers = repository().fetchContainers()
        assertEquals(listOf("container-vod", "container-highlights", "container-interviews", "container-review"), containers?.map { it.id })
    }

    @Test
    fun aSectionWithoutEpisodesGivesAnEmptyList() = runBlocking {
        val episodes = repository().fetchEpisodes("section-1", "1", "20")
        assertEquals(emptyList<Any>(), episodes)
    }
}
