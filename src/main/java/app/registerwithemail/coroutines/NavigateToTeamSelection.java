/*
 * Ignores its argument and moves from registration to team selection. The navigation carries the
 * create-profile path and the registration select-team analytics state.
 */
package app.registerwithemail.coroutines;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import app.navigation.actions.TeamSelectionNavAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTeamSelection extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public NavigateToTeamSelection(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The controller is looked up from the fragment on each call, so this must run while the
        // fragment is still hosted in a navigation graph.
        NavController navController = FragmentKt.findNavController(this.fragment);
        TeamSelectionNavPath path = TeamSelectionNavPath.MVPD_CREATE_PROFILE;
        AnalyticsUiStates states = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
        // Pops back to the login screen, inclusive
        navController.navigate(new TeamSelectionNavAction(states, path),
                new NavOptions(false, false, R.id.registerLogin, true, false, -1, -1, -1, -1));
        return Unit.INSTANCE;
    }
}
