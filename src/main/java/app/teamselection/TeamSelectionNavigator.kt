package app.teamselection

import app.navigation.actions.PlayerSelectionAction
import app.base.ApplicationBase
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionNavPath
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionFragment
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath
import app.navigation.NavControllerProvider
import util.NavigationHelper

/**
 * Chooses where to go after team selection. When the configured version id is 3, it opens player
 * selection with a path taken from this fragment's team-selection nav path; otherwise it opens the
 * watch screen. The class is itself a (Void?) -> Unit and ignores its argument.
 */
class TeamSelectionNavigator(private val fragment: TeamSelectionFragment) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        val application = fragment.requireActivity().application as ApplicationBase
        val versionId = application.configuration?.versionFeatureFlags?.versionId
        // A null configuration, flag set or id makes this false, so those cases take the
        // watch-screen branch.
        val isTveVersion = versionId != null && versionId == 3

        if (isTveVersion) {
            // MVPD_CREATE_PROFILE maps to MVPD, SUBSCRIBE to SUBSCRIBE and ACCOUNT to ACCOUNT; any
            // other path navigates nowhere and leaves the user on this screen.
            when (fragment.navArgs.value.teamSelectionNavPath) {
                TeamSelectionNavPath.MVPD_CREATE_PROFILE -> NavControllerProvider.findNavController(fragment)
                    .navigate(PlayerSelectionAction(true, PlayerSelectionNavPath.MVPD))
                TeamSelectionNavPath.SUBSCRIBE -> NavControllerProvider.findNavController(fragment)
                    .navigate(PlayerSelectionAction(true, PlayerSelectionNavPath.SUBSCRIBE))
                TeamSelectionNavPath.ACCOUNT -> NavControllerProvider.findNavController(fragment)
                    .navigate(PlayerSelectionAction(true, PlayerSelectionNavPath.ACCOUNT))
                else -> {}
            }
        } else {
            NavigationHelper.navigate(R.id.action_global_watchFragment, NavControllerProvider.findNavController(fragment))
        }
    }
}
