/*
 * Starts playback for an Airing. It uses the given URL when it is non-empty; otherwise, if the
 * airing has game info, it builds one from the teams and the start date. With neither, it returns
 * before touching the player. Once a URL is set, it configures the player, applies an optional
 * Simplebet source, syncs playback, and launches a polling coroutine. That coroutine keeps running
 * until the fragment reports no refresh delay.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import androidx.lifecycle.lifecycleScope
import app.account.BetsUrlParam
import com.solmenia.networking.model.quickplay.Airing
import app.base.ApplicationBase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.PlayerControls

class LoadPlayerUrlContinuation(private val m: String?, private val n: FullScreenPlayerFragment, private val o: Airing, private val p:PlayerControls) {

    suspend fun invokeSuspend()  {
        var cachedUrl: String? = null
        if (!m.isNullOrEmpty()) {
            cachedUrl = m
        } else if (n.hasGameInfo(o)) {
            // The teams are stored on the fragment first, because the lines below and the
            // Simplebet block read them back from there.
            n.homeTeam = o.getHomeTeam()
            n.awayTeam = o.getAwayTeam()

            // The X pattern needs a zone suffix such as Z or +02. T18:00:00Z becomes T20:00:00+02
            // on a UTC+2 device. A missing start date, like a parse failure, yields an empty
            // string.
            val utcDate = o.scheduleStartDate?.let { startDate ->
                try {
                    val simpleFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
                    simpleFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    val date: Date = simpleFormatter.parse(startDate)

                    simpleFormatter.timeZone = TimeZone.getDefault()
                    simpleFormatter.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
            } ?: ""

            val homeTeam = n.homeTeam
            val awayTeam = n.awayTeam

            val isMooyahgeEnabled = n.isMooyahgeEnabled(
                o.getRating() ?: "",
                (n.requireActivity().application as ApplicationBase).configuration
            )
            val endpoint = n.constructIxleLorProgramId(
                utcDate,
                homeTeam,
                awayTeam,
                isMooyahgeEnabled,
                (n.requireActivity().application as ApplicationBase).configuration
            )

            cachedUrl = endpoint
        }

        // With no given URL and no game info, cachedUrl is still null here, so nothing further
        // runs.
        val url = cachedUrl ?: return
        n.resumeOnStart = true
        p.setMetadata(url, n.playerInfo.invitationId)
        n.viewModel.handlePlayerId(url)

        // Simplebet
        o.getRating()?.let {
            if (n.viewModel.isAllowedRegion(it)) {
                val isSimplebetsActive =
                    (n.requireActivity().application as ApplicationBase).configuration?.versionFeatureFlags?.flagValue == 1

                if (isSimplebetsActive) {
                    val betsUrlParam = BetsUrlParam(
                        n.awayTeam,
                        n.homeTeam,
                        o.scheduleStartDate ?: ""
                    )

                    n.viewModel.buildSimplebetToken(betsUrlParam).let { simplebetToken ->
                        p.setSource(simplebetToken)
                    }
                }
            }
        }
        n.syncPlayback()

        // Polling runs in the fragment's lifecycle scope, so it stops with that scope; collectJob
        // keeps the Job so it can be cancelled earlier.
        n.collectJob = n.lifecycleScope.launch {
            PlayerPollingContinuation(n, url, p).invokeSuspend()
        }
    }

    /**
     * Polls fetchRefreshDelay for the URL. It waits the returned number of milliseconds between
     * calls, for as long as a delay comes back.
     */
    class PlayerPollingContinuation(private val n: FullScreenPlayerFragment, private val cachedUrl: String, private val p: PlayerControls) {
        suspend fun invokeSuspend() {
            do {
                val l = n.fetchRefreshDelay(
                    cachedUrl, (n.requireActivity().application as ApplicationBase).configuration)
                // A null delay ends polling: the player is reset and resumeOnStart is cleared, so
                // playback does not resume on start.
                if (l == null) {
                    p.reset()
                    n.resumeOnStart = false
                    return
                }
                delay(l)
            } while (true)
        }

    }

}
