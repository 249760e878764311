/*
 * Robolectric test that starts StandIn's server, then asks ScheduleRepository.getEpgItem for the
 * schedule's EPG item. It expects that item to be the first airing, program-1 on channel-1.
 */
package app.account

import app.api.StandIn
import app.base.ApplicationBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The schedule's EPG item is the first airing the data store answers with. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRepositoryTest {
    @Test
    fun theFirstAiringOfTheEpgIsTheItem() = runBlocking {
        StandIn.ensure()
        // The callback passed to getEpgItem sets failed whenever it is called, and the test
        // requires that it is never called.
        var failed = false
        val airing = ScheduleRepository.getEpgItem(RuntimeEnvironment.getApplication() as ApplicationBase) { _, _ ->
            failed = true
            true
        }
        assertFalse(failed)
        assertEquals("program-1", airing?.programId)
        assertEquals("channel-1", airing?.channelId)
    }
}
