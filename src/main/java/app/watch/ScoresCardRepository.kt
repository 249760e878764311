/*
 * Fetches one live scores event from the scores API and turns it into a ScoresItem card. It
 * returns null when the fetch fails or the league has no layout. fetchScores picks the layout by
 * league: NBA and WNBA go through buildCardModel, MLS gets a title, a team section and a single
 * total row, and MLB gets inning cells plus runs, hits and errors cells. Every layout shares
 * buildTitle and buildTeamSection, and the layouts with period cells size them with getPeriodCount
 * and mark the live period with getMaxPeriodCount before calling buildPeriodCells. Many team
 * lookups use first, so an event without an away team (or, for totals, a home team) throws
 * NoSuchElementException.
 */
package app.watch

import android.content.res.Configuration
import app.account.RemoteLocalization
import app.api.ApiClient
import app.api.EmptyQuickPlayException
import app.api.Result
import app.base.ApplicationBase
import app.items.PeriodCell
import app.items.ResultsViewModel
import app.items.ScoresItem
import app.items.ScoresTotalItemData
import com.solmenia.mobile.R
import com.solmenia.networking.model.scores.EventStatus
import com.solmenia.networking.model.scores.League
import com.solmenia.networking.model.scores.ScoresEventResponse
import com.solmenia.networking.model.scores.ScoresTeam
import com.solmenia.networking.model.scores.TeamLocationType
import kotlin.math.max

/**
 * applicationBase supplies the remote configuration plus the resources used for dimensions, the
 * tablet flag and night mode. handleError receives each fetch failure with false as its second
 * argument, and its Boolean result is ignored.
 */
class ScoresCardRepository(
    private val applicationBase: ApplicationBase,
    private val handleError: (Exception, Boolean) -> Boolean
) {

    companion object {
        private val LEAGUE_IDS = listOf(
            null to 0,
            League.NBA to 2292348,
            League.WNBA to 2262029,
            League.MLB to 2246204,
            League.MLS to 2268984,
        )
    }

    /**
     * Makes one network call, then builds the card synchronously from the response. A null return
     * means either the error was already reported through handleError or the league has no layout.
     */
    suspend fun fetchScores(): ScoresItem? {
        // Falls back to a default channel when the configuration has none
        val eventId = applicationBase.configuration?.userInterface?.watchLiveScoresChannelId ?: 95
        // A Success with null data counts as an error. An EmptyQuickPlayException goes to
        // handleError and the method returns before any card is built, so no branch below ever
        // sees a null response.
        val response = when (val result = ApiClient.getScoresApi().getEvent(eventId)) {
            is Result.Success -> result.data ?: run {
                handleError(EmptyQuickPlayException(), false)
                return null
            }

            is Result.Failure -> {
                handleError(result.exception, false)
                return null
            }
        }
        // Any league not listed, including a null league, falls to the else branch and yields no
        // card.
        when (response.league) {
            League.NBA, League.WNBA -> {
                return buildCardModel(response = response)
            }

            // MLS has no period cells. Its single total row carries the live game time, or an
            // empty string without a live status, and each side's total score, with a null score
            // shown as an empty string.
            League.MLS -> {
                val title = buildTitle(response = response)
                val teamSection = buildTeamSection(response = response)
                return ScoresItem(
                    title,
                    teamSection,
                    emptyList(),
                    listOf(
                        ScoresTotalItemData(
                            response.liveStatus?.gameTime ?: "",
                            response.teams.first { it.teamLocationType == TeamLocationType.AWAY }
                                .linescores
                                .total
                                .score
                                ?.toString() ?: "",
                            response.teams.first { it.teamLocationType == TeamLocationType.HOME }
                                .linescores
                                .total
                                .score
                                ?.toString() ?: "",
                        ),
                    ),
                )
            }

            League.MLB -> {
                // Scheduled innings are 9 unless the game is FINAL, where 0 lets the actual
                // linescore length decide. For example, a live game with 4 innings played gives 9,
                // a final after 10 innings gives 10, and a final after 9 gives 9.
                val periodCount = getPeriodCount(
                    if (response.eventStatus == EventStatus.FINAL) 0 else 9,
                    response.teams
                )
                // Only an in-progress game gets a real index here; any other status gives -1,
                // which matches no period cell.
                val maxPeriodCount = getMaxPeriodCount(response.eventStatus, response.teams)
                // MLB uses the default padding dimension, while buildCardModel uses the NBA one.
                // getDimension returns pixels as a float, and toInt truncates them.
                val periodCellHorizontalPadding = applicationBase.resources.getDimension(R.dimen.scores_cell_period_horizontal_padding_default).toInt()
                val title = buildTitle(response = response)
                val teamSection = buildTeamSection(response = response)
                val periodCells = buildPeriodCells(
                    response = response,
                    periodCount = periodCount,
                    maxPeriodCount = maxPeriodCount,
                    periodCellHorizontalPadding = periodCellHorizontalPadding
                )
                // The runs, hits and errors cells reuse PeriodCell with isCurrentInningGame true
                // and isBooleanPeriod false, which sets them apart from the numbered innings. A
                // null stat is shown as an empty string.
                val totalItems = listOf(
                    // Show runs
                    PeriodCell(
                        period = RemoteLocalization.getLocalizedString(R.string.scoresCard_mlbRuns),
                        leftNumber = response.teams.first { it.teamLocationType == TeamLocationType.AWAY }
                            .linescores
                            .total
                            .runs
                            ?.toString() ?: "",
                        rightNumber = response.teams.first { it.teamLocationType == TeamLocationType.HOME }
                            .linescores
                            .total
                            .runs
                            ?.toString() ?: "",
                        isCurrentInningGame = true,
                        isBooleanPeriod = false,
                        periodCellHorizontalPadding = periodCellHorizontalPadding,
                    ),
                    // Show hits
                    PeriodCell(
                        period = RemoteLocalization.getLocalizedString(R.string.scoresCard_mlbHits),
                        leftNumber = response.teams.first { it.teamLocationType == TeamLocationType.AWAY }
                            .linescores
                            .total
                            .hits
                            ?.toString() ?: "",
                        rightNumber = response.teams.first { it.teamLocationType == TeamLocationType.HOME }
                            .linescores
                            .total
                            .hits
                            ?.toString() ?: "",
                        isCurrentInningGame = true,
                        isBooleanPeriod = false,
                        periodCellHorizontalPadding = periodCellHorizontalPadding,
                    ),
                    // Show errors
                    PeriodCell(
                        period = RemoteLocalization.getLocalizedString(R.string.scoresCard_mlbErrors),
                        leftNumber = response.teams.first { it.teamLocationType == TeamLocationType.AWAY }
                            .linescores
                            .total
                            .errors
                            ?.toString() ?: "",
                        rightNumber = response.teams.first { it.teamLocationType == TeamLocationType.HOME }
                            .linescores
                            .total
                            .errors
                            ?.toString() ?: "",
                        isCurrentInningGame = true,
                        isBooleanPeriod = false,
                        periodCellHorizontalPadding = periodCellHorizontalPadding,
                    ),
                )
                return ScoresItem(
                    title,
                    teamSection,
                    periodCells,
                    totalItems,
                )
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Returns the largest of the scheduled count and the two teams' linescore lengths, so extra
     * periods such as overtime still get cells. For example, scheduled 4 with linescores of 5 and
     * 5 gives 5.
     */
    private fun getPeriodCount(scheduledPeriods: Int, teams: List<ScoresTeam>): Int {
        return max(
            scheduledPeriods,
            max(
                teams.first { it.teamLocationType == TeamLocationType.AWAY }
                    .linescores
                    .linescore
                    .size,
                teams.first { it.teamLocationType == TeamLocationType.HOME }
                    .linescores
                    .linescore
                    .size
            )
        )
    }

    /**
     * While the game is INPROGRESS, the longest linescore is taken as the current period. For
     * example, linescores of 3 and 2 give 3, so period 3 is highlighted.
     */
    private fun getMaxPeriodCount(eventStatus: EventStatus, teams: List<ScoresTeam>): Int {
        val maxTotal = max(
            teams.first { it.teamLocationType == TeamLocationType.AWAY }
                .linescores
                .linescore
                .size,
            teams.first { it.teamLocationType == TeamLocationType.HOME }
                .linescores
                .linescore
                .size
        )
        return when (eventStatus) {
            EventStatus.INPROGRESS -> maxTotal
            else -> -1
        }
    }

    private fun buildCardModel(
        response: ScoresEventResponse,
    ): ScoresItem {
        // NBA and WNBA fall back to 4 periods when the response gives no scheduledPeriods.
        val periodCount = getPeriodCount(response.scheduledPeriods ?: 4, response.teams)
        val maxPeriodCount = getMaxPeriodCount(response.eventStatus, response.teams)
        val periodCellHorizontalPadding = applicationBase.resources.getDimension(R.dimen.scores_cell_period_horizontal_padding_nba).toInt()
        val title = buildTitle(response = response)
        val teamSection = buildTeamSection(response = response)
        val periodCells = buildPeriodCells(
            response = response,
            periodCount = periodCount,
            maxPeriodCount = maxPeriodCount,
            periodCellHorizontalPadding = periodCellHorizontalPadding
        )
        // The total row has an empty label, unlike the MLS row, which shows the game time.
        val totalItems = listOf(
            ScoresTotalItemData(
                "",
                response.teams.first { it.teamLocationType == TeamLocationType.AWAY }
                    .linescores
                    .total
                    .score
                    ?.toString() ?: "",
                response.teams.first { it.teamLocationType == TeamLocationType.HOME }
                    .linescores
                    .total
                    .score
                    ?.toString() ?: "",
            ),
        )
        return ScoresItem(
            title,
            teamSection,
            periodCells,
            totalItems,
        )
    }

    /**
     * Joins the away name, the localized separator and the home name, with away always first.
     */
    private fun buildTitle(response: ScoresEventResponse): String {
        val title = "${response.teams.firstOrNull { it.teamLocationType == TeamLocationType.AWAY }?.name}${RemoteLocalization.getLocalizedString(R.string.scoresCard_teamVsTeam)}${response.teams.firstOrNull { it.teamLocationType == TeamLocationType.HOME }?.name}"
        return title
    }

    /**
     * Builds a single ResultsViewModel whose three parallel lists hold the away team at index 0
     * and the home team at index 1. The left text is the live period title, or empty without a
     * live status.
     */
    private fun buildTeamSection(response: ScoresEventResponse): List<ResultsViewModel> {
        val liveGamePeriod: String = response.liveStatus?.periodTitle ?: ""
        val shortTeamNames = mutableListOf<String?>()
        val longTeamNames = mutableListOf<String?>()
        val teamLogoUrls = mutableListOf<String?>()
        // Tablets show full team names, while other devices show abbreviations.
        val isTablet = applicationBase.resources.getBoolean(R.bool.is_tablet)
        // Night mode is read from the current configuration's uiMode night bits and decides
        // between the dark and white logo URLs.
        val isNightMode = applicationBase.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        response.teams.first { it.teamLocationType == TeamLocationType.AWAY }.let {
            if (isTablet) {
                shortTeamNames.add(it.name)
            } else {
                shortTeamNames.add(it.abbreviation)
            }

            // The win and loss values are joined as a record string, for example 10 and 5 become
            // "10-5". If either value is null, an empty string keeps the lists aligned.
            val rank = it.win
            val division = it.loss
            if (rank != null && division != null) {
                longTeamNames.add("$rank-$division")
            } else {
                longTeamNames.add("")
            }

            teamLogoUrls.add(if (isNightMode) it.getDarkLogoUrl() else it.getWhiteLogoUrl())
        }

        // A missing home team still gets empty entries
        response.teams.firstOrNull { it.teamLocationType == TeamLocationType.HOME }.let {
            if (isTablet) {
                shortTeamNames.add(it?.name ?: "")
            } else {
                shortTeamNames.add(it?.abbreviation ?: "")
            }

            val rank = it?.win
            val division = it?.loss
            if (rank != null && division != null) {
                longTeamNames.add("$rank-$division")
            } else {
                longTeamNames.add("")
            }

            // Unlike the away block, a missing home team still adds an empty logo URL, so all
            // three lists stay at two entries.
            teamLogoUrls.add((if (isNightMode) it?.getDarkLogoUrl() else it?.getWhiteLogoUrl()) ?: "")
        }

        val teamSections = listOf(
            ResultsViewModel(
                leftText = liveGamePeriod,
                middleTexts = shortTeamNames,
                rightTexts = longTeamNames,
                imageUrls = teamLogoUrls
            )
        )
        return teamSections
    }

    /**
     * Cells run from periodCount down to 1, so the list starts with the highest period. Period i
     * reads linescore index i - 1 for each team, and an absent entry or score shows "-". For
     * example, with periodCount 9 and 4 innings played, periods 9 to 5 show "-".
     */
    private fun buildPeriodCells(
        response: ScoresEventResponse,
        periodCount: Int,
        maxPeriodCount: Int,
        periodCellHorizontalPadding: Int
    ): List<PeriodCell> {
        val periodCells = mutableListOf<PeriodCell>()
        for (i in periodCount downTo 1) {
            // isCurrentInningGame is true only where the period equals maxPeriodCount. Because
            // that value is -1 when the game is not in progress, no cell is highlighted then.
            val periodCell = PeriodCell(
                period = i.toString(),
                leftNumber = response.teams.firstOrNull { it.teamLocationType == TeamLocationType.AWAY }?.linescores?.linescore?.getOrNull(i - 1)?.score?.toString() ?: "-",
                rightNumber = response.teams.firstOrNull { it.teamLocationType == TeamLocationType.HOME }?.linescores?.linescore?.getOrNull(i - 1)?.score?.toString() ?: "-",
                isCurrentInningGame = i == maxPeriodCount,
                isBooleanPeriod = true,
                periodCellHorizontalPadding = periodCellHorizontalPadding
            )
            periodCells.add(periodCell)
        }
        return periodCells
    }

}
