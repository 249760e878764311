/*
 * A function that ignores its argument and navigates from the fragment to team selection. It
 * passes the registration select-team analytics state as the calling state and the account
 * navigation path.
 */
package app.rentelio;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import androidx.navigation.NavController;
import app.navigation.NavControllerProvider;
import app.navigation.actions.TeamSelectionNavAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamSelectionAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public TeamSelectionAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // The controller is looked up from the fragment on every call.
        NavController nav = NavControllerProvider.findNavController(this.fragment);
        AnalyticsUiStates states = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
        TeamSelectionNavPath path = TeamSelectionNavPath.ACCOUNT;
        // Both constants are checked non-null before the action is built, so navigation only
        // happens with both values present.
        Intrinsics.checkNotNullParameter(states, "callingState");
        Intrinsics.checkNotNullParameter(path, "teamSelectionNavPath");
        TeamSelectionNavAction action = new TeamSelectionNavAction(
                states, path);
        nav.navigate(action);

        return Unit.INSTANCE;
    }
}
