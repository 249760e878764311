/*
 * Describes the navigation action from the splash screen to team selection. It carries two values,
 * which default to REGISTRATION_SELECT_TEAM and ACCOUNT. Each read of arguments builds a new
 * Bundle from those values. equals and hashCode compare only those two values, so two actions
 * holding the same values are interchangeable.
 */
package app.main.splash

import android.os.Bundle
import android.os.Parcelable
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionSplashToTeamSelection(
    val callingState: AnalyticsUiStates = AnalyticsUiStates.REGISTRATION_SELECT_TEAM,
    val teamSelectionNavPath: TeamSelectionNavPath = TeamSelectionNavPath.ACCOUNT,
) : NavDirections {
    override val actionId = R.id.action_splashFragment_to_teamSelectionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The checks run on the declared types, not on the values. Parcelable is tried before
        // Serializable, and a type that is neither leaves its key out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsUiStates::class.java)) {
            result.putParcelable("callingState", callingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsUiStates::class.java)) {
            result.putSerializable("callingState", callingState as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TeamSelectionNavPath::class.java)) {
            result.putParcelable("teamSelectionNavPath", teamSelectionNavPath as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeamSelectionNavPath::class.java)) {
            result.putSerializable("teamSelectionNavPath", teamSelectionNavPath as Serializable)
        }
        return result
    }

    override fun toString(): String =
        "ActionSplashFragmentToTeamSelectionFragment(callingState=$callingState, teamSelectionNavPath=$teamSelectionNavPath)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSplashToTeamSelection) {
            return false
        }
        if (callingState != other.callingState) {
            return false
        }
        return teamSelectionNavPath == other.teamSelectionNavPath
    }

    override fun hashCode(): Int {
        // The hash mixes both values in the same order that equals compares them, for example
        // hashes 3 and 5 give 3 * 31 + 5 = 98.
        val result = callingState.hashCode() * 31
        return teamSelectionNavPath.hashCode() + result
    }
}
