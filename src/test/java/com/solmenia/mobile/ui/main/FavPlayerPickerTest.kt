package com.solmenia.mobile.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.UserAccount
import app.api.StandIn
import app.adapter.ItemAdapter
import app.databinding.FavoritePickerBinding
import app.databinding.FollowItemBinding
import com.solmenia.common.uielements.FollowToggleTextView
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment
import com.urbanairship.preferencecenter.PreferenceCenter
import com.urbanairship.preferencecenter.data.CommonDisplay
import com.urbanairship.preferencecenter.data.Item
import com.urbanairship.preferencecenter.data.PreferenceCenterConfig
import com.urbanairship.preferencecenter.data.Section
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
import java.util.UUID

/**
 * Job 31's picker, from the launcher activity against the backend stand-in: the account's players list
 * opens the picker, following a player subscribes the channel to it, and "done" saves it at the backend
 * and closes the picker.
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

    private fun followToggle(view: View): FollowToggleTextView? = when (view) {
        is FollowToggleTextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { followToggle(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPlayerFollowedInThePickerIsSavedAtTheBackend() {
        val email = "picker-${UUID.randomUUID()}@example.com"
        StandIn.register(email, "Secret123!")
        assertNull(runBlocking { UserAccount.login(email, "Secret123!", null, null, null, null, null, RuntimeEnvironment.getApplication()) })
        // the players' preference center as Airship's remote data delivers it (names are "Last, First")
        PreferenceCenter.shared().remoteConfigs["favorite_players_preference_center"] = PreferenceCenterConfig(
            "favorite_players_preference_center", listOf(Section.Common("team-1",
                listOf(Item.ChannelSubscription("item-7", "player-7", CommonDisplay("Seven, Player"))), CommonDisplay("Team One"))))

        val activity = Launch.start()
        Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }
        // the account hub's players entry (account/PlayerSelectionNav), then the list's left panel
        Launch.nav(activity).navigate(R.id.action_global_playerSelectionFragment)
        shown<PlayerSelectionFragment>(activity, R.id.playerSelectionFragment).binding.leftPanel.performClick()
        val picker = shown<FavPlayerPickerFragment>(activity, R.id.favPlayerPickerFragment)
        assertFalse(picker.getPickerState().boarding)
        assertEquals(View.VISIBLE, picker.binding.contentLayout.visibility)
        Launch.waitFor { picker.viewModel.channelItem.value.orEmpty().isNotEmpty() }
        val list = (picker.binding as FavoritePickerBinding).pickerList
        Launch.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // the player has no headshot (its image host answers nothing): the headshot's card is hidden, the row still shows
        val row = (list.findViewHolderForAdapterPosition(0) as ItemAdapter.ItemViewHolder).binding as FollowItemBinding
        Launch.waitFor { (row.cardView as View).visibility == View.GONE }
        assertTrue(row.title.isShown)
        assertEquals("Seven", row.title.text.toString())
        followToggle(row.root)!!.performClick()
        Launch.waitFor { picker.viewModel.mIsNextEnabled.value == true }

        // "done" sends the selection, and the picker goes back to the list once the backend has it
        picker.binding.titleText.performClick()
        shown<PlayerSelectionFragment>(activity, R.id.playerSelectionFragment)
        UserAccount.favourites = null
        assertNull(runBlocking { UserAccount.getUserFavourite() })
        assertEquals(listOf("player-7"), UserAccount.favourites?.favourites?.favoritePlayers?.map { it.playerId })
    }
}
