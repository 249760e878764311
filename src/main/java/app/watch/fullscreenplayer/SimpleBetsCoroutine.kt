/*
 * Sets up the bets tabs and portrait URL for the full-screen player, at most once per fragment
 * setup flag. The first call sets the flag, builds tabs on the main dispatcher, then builds the
 * portrait URL from the team names and start time. The ad break is shown only when configuration
 * has a simpleBetMatch.
 */
package app.watch.fullscreenplayer

import app.account.BetsUrlParam
import app.base.ApplicationBase
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.WebViewFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tabs.PortraitTabType

class SimpleBetsCoroutine(
    private val fragment: FullScreenPlayerFragment,
    private val teamAway: String,
    private val teamHome: String,
    private val startTime: String
) {

    suspend operator fun invoke() {
        if (fragment.isSetUp.get()) return
        // The flag is set before tab building, so a repeat call returns at once even while the
        // first is still running.
        fragment.isSetUp.set(true)
        // Tabs and pages change views, so they are built on Main; buildPortraitUrl then runs on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
            TabsCoroutine(fragment).invoke()
        }
        val showAdBreak = (fragment.requireActivity().application as ApplicationBase).configuration?.simpleBetMatch != null
        fragment.buildPortraitUrl(BetsUrlParam(teamAway, teamHome, startTime), showAdBreak)
    }

    class TabsCoroutine(
        private val fragment: FullScreenPlayerFragment
    ) {

        /**
         * Adds one tab per configured portrait tab; a null tab list adds nothing.
         */
        suspend operator fun invoke() {
            fragment.viewModel.appContext.configuration?.portraitTabs.let {
                it?.forEach {
                    fragment.binding?.tab?.let {
                        // Here it is the tab layout; in the lines below it is the portrait tab
                        // again.
                        it.addTab(it.newTab())
                    }
                    // For a tab named "PLAY", a web page is added only when it has a default link,
                    // but the icon is set at playTabIndex as BETS either way.
                    if (it.name == "PLAY") {
                        it.defaultLink?.let { link ->
                            fragment.pages.add(WebViewFragment().apply {
                                arguments = bundleOf("url" to link)
                            })
                        }
                        fragment.setTabIcon(fragment.playTabIndex, it, PortraitTabType.BETS)
                    }
                }
            }
        }
    }
}
