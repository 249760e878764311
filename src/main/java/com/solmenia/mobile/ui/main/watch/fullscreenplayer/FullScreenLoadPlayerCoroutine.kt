/*
 * Starts full-screen playback for one live event by launching two coroutines on the player
 * fragment's lifecycle scope. The first saves the team names and start time to shared preferences
 * and loads bets info, but only when the league is an allowed region. It then builds a program id,
 * hands it to the view model and the player controls, and resumes playback. It also sets a token
 * as the player source when a feature flag allows it. The second loop keeps asking the fragment
 * for a refresh delay based on the end date, and it stops the player once no delay comes back.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import app.account.BetsUrlParam
import app.account.SharedPrefsProvider
import androidx.lifecycle.lifecycleScope
import app.base.ApplicationBase
import com.solmenia.networking.model.quickplay.LiveEvent
import com.solmenia.networking.model.quickplay.Tm
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.PlayerControls
import app.util.toLocalDateTime

/**
 * Holds the teams, the event, the fragment whose scope runs the coroutines and the controls that
 * receive metadata, source and stop calls; all work happens in start.
 */
class FullScreenLoadPlayerCoroutine(
    val homeTeam: Tm?,
    val awayTeam: Tm?,
    val playerFragment: FullScreenPlayerFragment,
    val liveEvent: LiveEvent?,
    val callback: PlayerControls
) {
    fun start() {
        // If either team or its name is null, start returns before launching anything, so neither
        // coroutine runs.
        val homeTeamName = homeTeam?.name ?: return
        val awayTeamName = awayTeam?.name ?: return

        // One-time coroutine: stores the odds fallback values, then sets up the player program
        playerFragment.lifecycleScope.launch {
            val sportLeague = liveEvent?.sportLeague
            // A null league or a disallowed region skips only the preference writes and bets
            // loading, and program setup below still runs.
            if ((sportLeague != null) && playerFragment.viewModel.isAllowedRegion(
                    sportLeague
                )
            ) {
                // Each value is written with its own editor and apply(), so each write is
                // committed asynchronously.
                val awayTeamEditor =
                    SharedPrefsProvider(playerFragment.requireContext()).sharedPref.edit()
                awayTeamEditor.putString("OVER_FLO_BETS_AWAY_TEAM_KEY", awayTeamName)
                awayTeamEditor.apply()
                val homeTeamEditor =
                    SharedPrefsProvider(playerFragment.requireContext()).sharedPref.edit()
                homeTeamEditor.putString("OVER_FLO_BETS_HOME_TEAM_KEY", homeTeamName)
                homeTeamEditor.apply()
                val startTimePrefs = SharedPrefsProvider(playerFragment.requireContext())
                // A missing start date is stored as an empty string.
                val startTime = playerFragment.playerInfo.liveEvent?.evStartDate ?: ""
                startTimePrefs.sharedPref.edit()
                    .putString("OVER_FLO_BETS_START_TIME_KEY", startTime)
                    .apply()
                playerFragment.loadBetsInfo()
            }
            // The start date must parse as an ISO date-time that includes an offset or zone for
            // Instant.from. It is then turned into a local date-time string for the program id.
            // With no start date, an empty string is passed instead.
            val programId = playerFragment.constructIxleLorProgramId(
                playerFragment.playerInfo.liveEvent?.evStartDate?.let { startDate ->
                    Date.from(
                        Instant.from(
                            DateTimeFormatter.ISO_DATE_TIME.parse(
                                startDate
                            )
                        )
                    ).toLocalDateTime().toString()
                } ?: "",
                homeTeamName,
                awayTeamName,
                playerFragment.isNbaGame(
                    liveEvent?.sportLeague ?: "",
                    (playerFragment.requireActivity().application as ApplicationBase).configuration
                ),
                (playerFragment.requireActivity().application as ApplicationBase).configuration
            )
            // The same program id goes to the view model and to the player metadata along with the
            // invitation id.
            playerFragment.viewModel.handlePlayerId(programId)
            callback.setMetadata(programId, playerFragment.playerInfo.invitationId)
            // resumeOnStart is set to true before syncPlayback, and the refresh loop sets it back
            // to false when it stops the player.
            playerFragment.resumeOnStart = true
            playerFragment.syncPlayback()

            // Build simplebet token
            liveEvent?.sportLeague?.let {
                // The token is built only when the region is allowed and doubleHeader equals
                // exactly 1; a null configuration or null flags make this comparison false.
                if (playerFragment.viewModel.isAllowedRegion(it)
                    && ((playerFragment.requireActivity().application as ApplicationBase)
                        .configuration?.versionFeatureFlags?.doubleHeader == 1)
                ) {
                    val betsUrlParam = BetsUrlParam(
                        awayTeamName = awayTeamName,
                        homeTeamName = homeTeamName,
                        startTime = playerFragment.playerInfo.liveEvent?.evStartDate ?: ""
                    )
                    val token =
                        playerFragment.viewModel.buildSimplebetToken(betsUrlParam = betsUrlParam)
                    callback.setSource(token)
                }
            }
        }

        // The refresh loop only starts when the event has a league, and its job is stored in
        // collectJob on the fragment.
        liveEvent?.sportLeague?.let { sportLeague ->
            // Keeps waiting for the next refresh delay until none is returned
            playerFragment.collectJob = playerFragment.lifecycleScope.launch {
                do {
                    // The end date goes through the same ISO parse and local date-time conversion
                    // as the start date, together with the team names and the NBA check.
                    val delay = playerFragment.computeRefreshDelay(
                        Date.from(
                            Instant.from(
                                DateTimeFormatter.ISO_DATE_TIME.parse(
                                    playerFragment.playerInfo.liveEvent?.evEndDate
                                )
                            )
                        ).toLocalDateTime().toString(),
                        homeTeamName,
                        awayTeamName,
                        playerFragment.isNbaGame(
                            sportLeague,
                            (playerFragment.requireActivity().application as ApplicationBase).configuration
                        ),
                        (playerFragment.requireActivity().application as ApplicationBase).configuration
                    )
                    // A null delay ends the loop, clears resumeOnStart, stops playback through the
                    // callback and returns from the coroutine.
                    if (delay == null) {
                        playerFragment.resumeOnStart = false
                        callback.stop()
                        return@launch
                    }
                    // The delay is in milliseconds, so a returned 30000 waits thirty seconds
                    // before the delay is computed again.
                    delay(delay)
                } while (true)
            }
        }
    }
}
