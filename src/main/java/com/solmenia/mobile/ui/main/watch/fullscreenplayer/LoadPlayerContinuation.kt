/*
 * Prepares playback once a scores event has loaded. It first writes bets data (away team, home
 * team, start time) to shared preferences, then calls loadBetsInfo. Next it resolves the stream
 * URL, either the supplied one or one built from the event, and hands it to the player controls
 * and the view model before syncing playback. When the league passes the region check and the
 * Simplebet flag equals 1, a Simplebet token becomes the player source.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.content.SharedPreferences
import app.account.BetsUrlParam
import app.account.SharedPrefsProvider
import com.solmenia.networking.model.scores.League
import com.solmenia.networking.model.scores.ScoresEventResponse
import app.base.ApplicationBase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.player.PlayerControls
import app.analytics2.PlayerUtils
import app.subscription.SubscriptionHelper

class LoadPlayerContinuation(private val fragment: FullScreenPlayerFragment, private  val response: ScoresEventResponse, private  val s: String?, private val w:PlayerControls){
    suspend fun invokeSuspend()  {
        // Handle Bets Url
        val simpleBetMatch = (fragment.requireActivity().application as ApplicationBase).configuration?.simpleBetMatch

        // A configured simpleBetMatch takes precedence; the fragment's teams and the event time
        // are used only when it is null.
        simpleBetMatch?.let {
            saveBetsValue("BETS_AWAY_TEAM_KEY", it.awayTeam)
            saveBetsValue("BETS_HOME_TEAM_KEY", it.homeTeam)
            saveBetsValue("BETS_START_TIME_KEY", it.startTime)

            fragment.loadBetsInfo()
        } ?: run {
            // In this fallback nothing is written and loadBetsInfo is not called unless the league
            // has a name that passes isAllowedRegion.
            response.league?.name?.let { leagueName ->
                if (fragment.viewModel.isAllowedRegion(leagueName)) {
                    saveBetsValue("BETS_AWAY_TEAM_KEY", fragment.awayTeam)
                    saveBetsValue("BETS_HOME_TEAM_KEY", fragment.homeTeam)

                    val formattedDate = SubscriptionHelper.toUtcTimestamp(response.eventTime)
                    saveBetsValue("BETS_START_TIME_KEY", formattedDate)

                    fragment.loadBetsInfo()
                }
            }
        }

        // A non-empty s is used as is; null or empty means an endpoint is built from the event.
        var cachedUrl = s
        if (s.isNullOrEmpty()) {
            // The event time is read as UTC and reformatted in the device zone with the same
            // pattern. On a UTC+2 device, T18:00:00 becomes T20:00:00.
            val utcDate = try {
                val simpleFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                simpleFormatter.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date = simpleFormatter.parse(response.eventTime)

                simpleFormatter.timeZone = TimeZone.getDefault()
                simpleFormatter.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }

            val homeTeam = fragment.homeTeam
            val awayTeam = fragment.awayTeam

            // Here the flag depends only on the league being NBA, not on the configuration.
            val isMooyahgeEnabled = response.league == League.NBA
            val endpoint =
                fragment.constructIxleLorProgramId(
                    utcDate,
                    homeTeam,
                    awayTeam,
                    isMooyahgeEnabled,
                    (fragment.requireActivity().application as ApplicationBase).configuration
                )

            cachedUrl = endpoint
        }

        val resolvedUrl = cachedUrl!!
        // The player is configured and the player id is handled before syncPlayback, and all of
        // this happens before the Simplebet source is set.
        fragment.resumeOnStart = true
        w.setMetadata(resolvedUrl, fragment.playerInfo.invitationId)
        fragment.viewModel.handlePlayerId(resolvedUrl)
        fragment.syncPlayback()
        // Simplebet:
        response.league?.name?.let {
            if (fragment.viewModel.isAllowedRegion(it)) {
                // Active only when flagValue is exactly 1; a null configuration or flag compares
                // unequal and leaves the source unchanged.
                val isSimplebetsActive =
                    (fragment.requireActivity().application as ApplicationBase).configuration?.versionFeatureFlags?.flagValue == 1

                if (isSimplebetsActive) {
                    val betsUrlParam = BetsUrlParam(
                        fragment.awayTeam,
                        fragment.homeTeam,
                        SubscriptionHelper.toUtcTimestamp(response.eventTime)
                    )

                    fragment.viewModel.buildSimplebetToken(betsUrlParam).let { simplebetToken ->
                        w.setSource(simplebetToken)
                    }
                }
            }
        }
    }

    // Stores a bets value in the shared preferences
    private fun saveBetsValue(key: String, value: String?) {
        // Each call builds a new lazy preferences handle, which is forced by edit(). apply()
        // updates memory at once and writes to disk asynchronously. A null value removes the key.
        val context = fragment.requireContext()
        val sharedPref: Lazy<SharedPreferences> = lazy(SharedPrefsProvider.PrefsInitializer(context))
        PlayerUtils.initialize(context)
        val editor = sharedPref.value.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
