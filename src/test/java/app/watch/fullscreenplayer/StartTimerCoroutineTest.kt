package app.watch.fullscreenplayer

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The up-next countdown: one tick per interval from the full duration down, then finish; none for zero. */
class StartTimerCoroutineTest {
    private fun run(durationMs: Long, intervalMs: Long): List<String> {
        val events = mutableListOf<String>()
        runBlocking {
            StartTimerCoroutine(durationMs, { events.add("tick $it") }, intervalMs, { events.add("finish") }).invoke()
        }
        return events
    }

    @Test
    fun ticksDownByTheIntervalThenFinishes() {
        assertEquals(listOf("tick 25", "tick 15", "tick 5", "finish"), run(25, 10))
    }

    @Test
    fun aZeroDurationFinishesWithoutATick() {
        assertEquals(listOf("finish"), run(0, 10))
    }
}
