package app.subscription

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The watch screen's search debounce: of the calls made within the delay only the last one runs,
 * with its own arguments; a call made after the delay runs again.
 */
class DebounceTest {
    @Test
    fun onlyTheLastCallWithinTheDelayRuns() {
        val runs = mutableListOf<String>()
        runBlocking {
            val search = debounce<String, Int> { query, page -> runs.add("$query/$page") }
            search("y", 1)
            search("ya", 1)
            search("yan", 2)
        }
        assertEquals(listOf("yan/2"), runs)
    }

    @Test
    fun aCallAfterTheDelayRunsAgain() {
        val runs = mutableListOf<String>()
        runBlocking {
            val search = debounce<String, Int> { query, _ -> runs.add(query) }
            search("first", 0)
            launch {
                delay(2500)
                search("second", 0)
            }
        }
        assertEquals(listOf("first", "second"), runs)
    }
}
