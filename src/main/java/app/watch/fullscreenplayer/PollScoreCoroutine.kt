/*
 * Repeatedly asks the fragment how long to wait before the next score refresh and suspends for
 * that time. When no delay is returned, it turns off resumeOnStart, releases the ticker and ends.
 * Cancelling the coroutine ends it during a delay.
 */
package app.watch.fullscreenplayer

import app.base.ApplicationBase
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.networking.model.scores.League
import com.solmenia.networking.model.scores.ScoresEventResponse
import kotlinx.coroutines.delay
import app.player.PlayerControls

class PollScoreCoroutine(
    private val fragment: FullScreenPlayerFragment,
    private val scoresEvent: ScoresEventResponse,
    private val ticker: PlayerControls
) {

    suspend operator fun invoke() {
        while (true) {
            // The delay depends on the event time, sport and league ids, whether the league is
            // NBA, and the app configuration.
            fragment.computeRefreshDelay(
                scoresEvent.eventTime,
                fragment.sportsId,
                fragment.leagueId,
                scoresEvent.league == League.NBA,
                (fragment.requireActivity().application as ApplicationBase).configuration
            )?.let {
                delay(it)
            } ?: kotlin.run {
                fragment.resumeOnStart = false
                ticker.release()
                return
            }
        }
    }
}
