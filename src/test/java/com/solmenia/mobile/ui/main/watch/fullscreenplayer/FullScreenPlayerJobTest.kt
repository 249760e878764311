package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.account.UserAccount
import app.analytics2.StreamType
import app.api.StandIn
import app.base.ApplicationBase
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9, the full-screen player of a live channel, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPlayerJobTest {

    // 9: the portrait tabs come from the configuration (stubs/backend/data/configuration.json); the pages are
    // STANDINGS, BOX SCORE and ON TODAY, since PLAY gets its page only with a bets token; a channel gets the overlay
    @Test
    fun aChannelOpensWithTheConfiguredTabsAndTheOverlay() {
        val app = RuntimeEnvironment.getApplication()
        StandIn.signedOut(app)
        StandIn.register("player@example.com", "Secret123!")
        assertNull(runBlocking { UserAccount.login("player@example.com", "Secret123!", null, null, null, null, null, app) })
        val activity = Launch.start()
        Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }

        val info = FullScreenPlayerFragment.PlayerInfo(
            "", "airing-1", "channel-1", "Game One", StreamType.LINEAR, 0.0, "", null, "", "", "", false,
            null, null, null, null, "channel", false,
        )
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.fullScreenPlayerFragment, Bundle().apply { putParcelable("playerInfo", info) })
        val className = (host.navController.currentDestination as FragmentNavigator.Destination).className
        Launch.waitFor { host.childFragmentManager.primaryNavigationFragment.let { it?.javaClass?.name == className && it.view != null } }
        val player = host.childFragmentManager.primaryNavigationFragment as FullScreenPlayerFragment

        val tabs = (app as ApplicationBase).configuration!!.portraitTabs!!
        assertEquals(4, tabs.size)
        assertEquals(3, player.binding!!.tab.tabCount)
        assertEquals("Game One", player.playerInfo.videoName)
        // the overlay sits in the player view, shown while the screen is upright
        val overlay = player.player!!.overlay
        assertNotNull(overlay)
        assertEquals(View.VISIBLE, overlay!!.controlsContainer!!.visibility)
        assertFalse(player.isFullScreen)
    }
}
