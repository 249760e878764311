/*
 * Each test calls StandIn.ensure(), builds a ScoresCardRepository and fetches the card inside
 * runBlocking. It then reads the card's three columns: the teams cell, the period cells and the
 * totals cells. The repository's error callback flags any failure, and card() asserts that the
 * callback never ran and that the card is non-null before returning it.
 */
package app.watch

import app.api.StandIn
import app.base.ApplicationBase
import app.items.PeriodCell
import app.items.ResultsViewModel
import app.items.ScoresItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The watch screen's scores card for an MLB game in progress (the stand-in's event): nine innings
 * shown even after four played, the current inning selected, runs / hits / errors as totals.
 */
@RunWith(RobolectricTestRunner::class)
class ScoresCardRepositoryTest {
    private fun card(): ScoresItem {
        StandIn.ensure()
        var failed = false
        // The lambda is the repository's error callback: it records that it ran and returns true.
        val repository = ScoresCardRepository(RuntimeEnvironment.getApplication() as ApplicationBase) { _, _ ->
            failed = true
            true
        }
        val card = runBlocking { repository.fetchScores() }
        assertFalse(failed)
        assertNotNull(card)
        return card!!
    }

    @Test
    fun anMlbGameInProgressShowsNineInningsWithTheCurrentOneSelected() {
        val periods = card().secondColumn.map { it as PeriodCell }
        // The titles run from 9 down to 1, so the latest inning comes last and the first cell is
        // inning 9.
        assertEquals((9 downTo 1).map { it.toString() }, periods.map { it.title })
        // innings past the fourth are not played yet
        assertEquals("-", periods.first().subtitle)
        val fourth = periods.single { it.title == "4" }
        // Inning 4 reads 2 in subtitle and 0 in detailText, the same two-row layout that the
        // totals use.
        assertEquals("2", fourth.subtitle)
        assertEquals("0", fourth.detailText)
        // Only inning 4 is selected, so no other cell carries the flag.
        assertEquals(listOf("4"), periods.filter { it.selected }.map { it.title })
    }

    @Test
    fun theTotalsAreRunsHitsAndErrorsAwayThenHome() {
        val totals = card().thirdColumn.map { it as PeriodCell }
        // The totals run in the order runs, hits, errors: 3, 7 and 1 in the subtitles, and 1, 4
        // and 0 in the detail texts.
        assertEquals(listOf("3", "7", "1"), totals.map { it.subtitle })
        assertEquals(listOf("1", "4", "0"), totals.map { it.detailText })
    }

    @Test
    fun theTeamsColumnHasThePeriodAndAwayBeforeHome() {
        val teams = card().firstColumn.single() as ResultsViewModel
        assertEquals("Top 5th", teams.title)
        // secondaryTexts hold one entry per team, in the same order as the rows in the other
        // columns.
        assertEquals(listOf("10-4", "8-6"), teams.secondaryTexts)
    }
}
