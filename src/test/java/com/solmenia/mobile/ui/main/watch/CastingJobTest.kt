package com.solmenia.mobile.ui.main.watch

import android.widget.TextView
import app.analytics2.StreamType
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** Job 8, casting: while a cast session runs, playback picked on the watch screen asks through the casting dialog, which names the receiver. */
@RunWith(RobolectricTestRunner::class)
class CastingJobTest {
    private val sessionManager = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).sessionManager

    @After
    fun endSession() = sessionManager.endCurrentSession(true)

    @Test
    fun whileCastingPlaybackAsksThroughTheCastingDialog() {
        val activity = Launch.start()
        val watch = Launch.open(activity, R.id.watchFragment, null) as WatchFragment

        sessionManager.startSession(CastDevice("Living Room TV"))
        assertTrue(watch.player!!.isCasting())
        // the player info that starting playback publishes once the backend gave the item's URL (the playback
        // service refuses an unpaid account, so it is published here)
        watch.viewModel.playerInfo.value = FullScreenPlayerFragment.PlayerInfo(
            "", "airing-1", "channel-1", "Game One", StreamType.LINEAR, 0.0, "", null, "", "", "", false,
            null, null, null, null, "channel", false,
        )

        Launch.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val name = dialog.findViewById<TextView>(R.id.txt_casting_name)!!
        assertTrue(name.text.endsWith(" Living Room TV"))
        assertEquals(R.id.watchFragment, Launch.nav(activity).currentDestination?.id)
    }
}
