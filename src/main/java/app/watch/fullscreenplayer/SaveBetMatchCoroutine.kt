/*
 * Saves the away team, home team and start time of a bets match to shared preferences under the
 * BETS_* keys, then has the fragment load bets info. A configured simpleBetMatch is the source
 * when present. Otherwise the airing is used, but only when it has a rating, the fragment reports
 * a blackout and the rating is available. Each write builds a new SharedPrefsProvider and calls
 * StorageUtils.init with the fragment's context before reading its value.
 */
package app.watch.fullscreenplayer

import app.account.SharedPrefsProvider
import app.base.ApplicationBase
import aftv.storage.StorageUtils
import androidx.core.content.edit
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.networking.model.quickplay.Airing

class SaveBetMatchCoroutine(
    private val fragment: FullScreenPlayerFragment,
    private val airing: Airing
) {

    suspend operator fun invoke() {
        (fragment.requireActivity().application as ApplicationBase).configuration?.simpleBetMatch.let {
            // Configured match path: the three values are copied from simpleBetMatch as they
            // stand.
            if (it != null) {
                fragment.requireContext().let { context ->
                    val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                    StorageUtils.init(context)
                    lazySharedPrefsProvider.value.putStringPreference("BETS_AWAY_TEAM_KEY", it.awayTeam)
                }
                fragment.requireContext().let { context ->
                    val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                    StorageUtils.init(context)
                    lazySharedPrefsProvider.value.putStringPreference("BETS_HOME_TEAM_KEY", it.homeTeam)
                }
                fragment.requireContext().let { context ->
                    val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                    StorageUtils.init(context)
                    lazySharedPrefsProvider.value.putStringPreference("BETS_START_TIME_KEY", it.startTime)
                }
                // loadBetsInfo runs only after all three keys are written.
                fragment.loadBetsInfo()
            } else {
                // A null rating ends the call with nothing stored and loadBetsInfo not called.
                val rating = airing.rating ?: return
                // Both a blackout and an available rating are required; otherwise nothing is
                // stored.
                if (fragment.hasBlackout(airing) && fragment.viewModel.isAvailable(rating)) {
                    val homeTeam = airing.homeTeamName
                    val awayTeam = airing.awayTeamName
                    fragment.requireContext().let { context ->
                        val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                        StorageUtils.init(context)
                        // The androidx edit block applies the change asynchronously by default,
                        // unlike the putStringPreference calls.
                        lazySharedPrefsProvider.value.edit {
                            putString("BETS_AWAY_TEAM_KEY", awayTeam)
                        }
                    }
                    fragment.requireContext().let { context ->
                        val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                        StorageUtils.init(context)
                        lazySharedPrefsProvider.value.edit {
                            putString("BETS_HOME_TEAM_KEY", homeTeam)
                        }
                    }
                    fragment.requireContext().let { context ->
                        val lazySharedPrefsProvider = app.account.SharedPrefsProvider()
                        StorageUtils.init(context)
                        // A missing schedule start date is stored as an empty string.
                        lazySharedPrefsProvider.value.putStringPreference("BETS_START_TIME_KEY",
                            airing.scheduleStartDate ?: "")
                    }
                    fragment.loadBetsInfo()
                }
            }
        }
    }
}
