/*
 * Action that opens team selection from the registration screen and removes the registration
 * screen from the back stack.
 */
package app.registration;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import app.navigation.actions.TeamSelectionNavAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavControllerProvider;

public final class NavigateToSelectTeamAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public NavigateToSelectTeamAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    /**
     * The argument is ignored.
     */
    public final void invoke(Void voidR) {
        NavController navController = NavControllerProvider.findNavController(this.$fragment);
        AnalyticsUiStates analyticsUiStates = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
        TeamSelectionNavPath account = TeamSelectionNavPath.ACCOUNT;
        Intrinsics.checkNotNullParameter(analyticsUiStates, "callingState");
        Intrinsics.checkNotNullParameter(account, "teamSelectionNavPath");
        // Navigates with state REGISTRATION_SELECT_TEAM and path ACCOUNT. NavOptions pops up to
        // completeRegistrationFragment inclusive without saving state, so Back from team selection
        // skips the registration screen. The four -1 values mean no custom enter, exit, pop-enter
        // or pop-exit animations.
        navController.navigate(new TeamSelectionNavAction(analyticsUiStates, account), new NavOptions(false, false, R.id.completeRegistrationFragment, true, false, -1, -1, -1, -1));
    }
}
