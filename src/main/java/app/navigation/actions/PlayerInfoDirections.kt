package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment

/**
 * Navigation to the full-screen player with the item to play, under the "playerInfo" argument
 * that FullScreenPlayerFragmentArgs reads.
 */
data class PlayerInfoDirections(val playerInfo: FullScreenPlayerFragment.PlayerInfo) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_fullScreenPlayerFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("playerInfo", playerInfo) }
}
