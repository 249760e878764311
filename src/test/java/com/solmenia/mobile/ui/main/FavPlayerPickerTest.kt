package com.solmenia.mobile.ui.main

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.UserAccount
import app.api.StandIn
import app.databinding.FavoritePickerBinding
import app.databinding.FollowItemBinding
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Job 31's picker, from the launcher activity against the backend stand-in: the account's players list
 * opens the picker, following a player subscribes the channel to it, and "done" saves the followed players
 * at the backend and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class FavPlayerPickerTest {

    @Before
    fun setUp() {
        StandIn.signedOut(RuntimeEnvironment.getApplication())
        UserAccount.favourites = null
    }

    /** The screen the navigation host shows once its fragment is there with its view. */
    private inline fun <reified T : Fragment> shown(activity: MainActivity, destination: Int): T {
        Launch.waitForDestination(activity, destination)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Launch.waitFor { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The picker's row at position, scrolled to. */
    private fun row(list: RecyclerView, position: Int): FollowItemBinding {
        list.scrollToPosition(position)
        Launch.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The picker's rows as they show: each player's name and the text of its follow toggle. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { row(list, it).title.text.toString() + " " + row(list, it).followToggle.text }

    /**
     * The picker lists the first team's players of the preference center that Airship's remote data delivers (the
     * stand-in's preference-centers.json); following two of them, and one more that is unfollowed again, then "done"
     * saves the two at the backend and goes back to the list.
     */
    /** A new user signed in, from the start: the account tab's hub shows the players entry (the configuration's favourite flag is 3), then the list's left panel opens the picker. */
    private fun openPicker(): Pair<MainActivity, FavPlayerPickerFragment> {
        val email = "picker-${UUID.randomUUID()}@example.com"
        StandIn.register(email, "Secret123!")
        assertNull(runBlocking { UserAccount.login(email, "Secret123!", null, null, null, null, null, RuntimeEnvironment.getApplication()) })

        val activity = Launch.start()
        Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }
        Launch.tapRow(Launch.accountHub(activity), "My favorite players")
        shown<PlayerSelectionFragment>(activity, R.id.playerSelectionFragment).binding.leftPanel.performClick()
        return activity to shown<FavPlayerPickerFragment>(activity, R.id.favPlayerPickerFragment)
    }

    @Test
    fun playersFollowedInThePickerAreSavedAtTheBackend() {
        val (activity, picker) = openPicker()
        assertFalse(picker.getPickerState().boarding)
        assertEquals(View.VISIBLE, picker.binding.contentLayout.visibility)
        val list = (picker.binding as FavoritePickerBinding).pickerList
        Launch.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Archer Follow", "Baker Follow", "Carter Follow"), rows(list))
        // a player without a headshot (its image host answers nothing): the headshot's card is hidden, the row still shows
        Launch.waitFor { (row(list, 0).cardView as View).visibility == View.GONE }
        assertTrue(row(list, 0).title.isShown)
        // Archer and Carter are followed; Baker too, by mistake, and unfollowed again
        for (position in listOf(0, 1, 2, 1)) {
            row(list, position).followToggle.performClick()
            // a toggle takes one tap in 500 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        assertEquals(listOf("Archer Unfollow", "Baker Follow", "Carter Unfollow"), rows(list))
        Launch.waitFor { picker.viewModel.mIsNextEnabled.value == true }

        // "done" sends the selection, and the picker goes back to the list once the backend has it
        picker.binding.titleText.performClick()
        shown<PlayerSelectionFragment>(activity, R.id.playerSelectionFragment)
        UserAccount.favourites = null
        assertNull(runBlocking { UserAccount.getUserFavourite() })
        assertEquals(listOf("player-11", "player-13"), UserAccount.favourites?.favourites?.favoritePlayers?.map { it.playerId })
    }

    /** Resetting the picker's state (back to idle) runs no header action: the picker stays open. */
    @Test
    fun resettingThePickerLeavesItOpen() {
        val (activity, picker) = openPicker()
        picker.viewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.favPlayerPickerFragment, Launch.nav(activity).currentDestination?.id)
    }
}
