/*
 * Observer callback that ignores its payload and opens team selection for the account flow, tagged
 * with the registration team-selection analytics state.
 */
package app.loginwithemail;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import app.navigation.actions.TeamSelectionNavAction;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTeamSelection extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public OpenTeamSelection(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        final androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        final AnalyticsUiStates registration_SELECT_TEAM = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
        final TeamSelectionNavPath account = TeamSelectionNavPath.ACCOUNT;
        Intrinsics.checkNotNullParameter(registration_SELECT_TEAM, "callingState");
        Intrinsics.checkNotNullParameter(account, "teamSelectionNavPath");
        // The options pop the back stack up to and including the registerLogin destination, so
        // going back from team selection skips those screens; each -1 leaves an enter or exit
        // animation unset.
        navController.navigate(new TeamSelectionNavAction(registration_SELECT_TEAM, account), new androidx.navigation.NavOptions(false, false, R.id.registerLogin, true, false, -1, -1, -1, -1));
        return Unit.INSTANCE;
    }
}
