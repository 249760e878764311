package com.solmenia.mobile.ui.main.watch

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.watch.fenrinia.CollectionJobTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 8, casting: while a cast session runs, a card picked on the watch screen still meets the playback check, which refuses an unpaid account, so neither the casting dialog nor the receiver gets the item. */
@RunWith(RobolectricTestRunner::class)
class CastingJobTest {
    private val sessionManager = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).sessionManager

    @After
    fun endSession() = sessionManager.endCurrentSession(true)

    @Test
    fun whileCastingAPickMeetsThePlaybackCheck() {
        CollectionJobTest.playServices()
        val (activity, watch) = WatchScreenJobTest.providerAccountOnWatch()
        sessionManager.startSession(CastDevice("Living Room TV"))
        assertTrue(watch.player!!.isCasting())
        // the provider account's cards are not locked: the pick asks the playback service for the episode's URL
        Launch.waitFor { WatchScreenJobTest.episodeCards(watch.requireView()).isNotEmpty() }
        WatchScreenJobTest.episodeCards(watch.requireView()).first().card.performClick()
        Launch.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Content unavailable", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(watch.viewModel.playerInfo.value)
        assertNull(sessionManager.currentCastSession!!.remoteMediaClient!!.lastLoad)
        assertEquals(R.id.watchFragment, Launch.nav(activity).currentDestination?.id)
    }
}
