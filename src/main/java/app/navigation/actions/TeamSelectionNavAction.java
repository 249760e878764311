/*
 * Directions that behave as a value: the two fields go into a new Bundle on each getArguments
 * call, and equals, hashCode and toString are all built from the same two fields.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

/**
 * Directions for the global team-selection action, carrying the calling screen ("callingState")
 * and the path the selection was opened from ("teamSelectionNavPath").
 */
public final class TeamSelectionNavAction implements NavDirections {
    public final AnalyticsUiStates callingState;
    public final TeamSelectionNavPath teamSelectionNavPath;

    public TeamSelectionNavAction(AnalyticsUiStates callingState, TeamSelectionNavPath teamSelectionNavPath) {
        this.callingState = callingState;
        this.teamSelectionNavPath = teamSelectionNavPath;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_teamSelectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("callingState", this.callingState);
        bundle.putSerializable("teamSelectionNavPath", this.teamSelectionNavPath);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamSelectionNavAction)) {
            return false;
        }
        TeamSelectionNavAction other = (TeamSelectionNavAction) obj;
        // Both fields are compared with ==, that is by identity and not by equals, so two actions
        // are equal only when they hold the very same objects.
        return this.callingState == other.callingState && this.teamSelectionNavPath == other.teamSelectionNavPath;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since hashCode is called on each. Example: a state hash of
        // 7 and a path hash of 3 give 7 * 31 + 3 = 220.
        return this.callingState.hashCode() * 31 + this.teamSelectionNavPath.hashCode();
    }

    @Override
    public final String toString() {
        // Each field is printed through its own toString, giving
        // ActionGlobalTeamSelectionFragment(callingState=..., teamSelectionNavPath=...).
        return "ActionGlobalTeamSelectionFragment(callingState=" + this.callingState + ", teamSelectionNavPath=" + this.teamSelectionNavPath + ')';
    }
}
