/*
 * Sends the account fragment to team selection, ignoring its argument and building a navigation
 * action that carries the analytics calling state for an account team update and the account
 * navigation path.
 */
package account;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.ui.main.account.AccountFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.actions.TeamSelectionNavAction;

public final class TeamSelectionNav extends Lambda<Unit> implements Function1<Void, Unit> {
    public final AccountFragment $fragment;

    public TeamSelectionNav(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Void ignored) {
        NavController navController = FragmentKt.findNavController(this.$fragment);
        AnalyticsUiStates callingState = AnalyticsUiStates.ACCOUNT_UPDATE_TEAM;
        TeamSelectionNavPath teamSelectionNavPath = TeamSelectionNavPath.ACCOUNT;
        // Both values are fixed, so every call opens team selection with the ACCOUNT_UPDATE_TEAM
        // state and the ACCOUNT path; the controller lookup throws if no navigation host holds the
        // fragment.
        navController.navigate(new TeamSelectionNavAction(callingState, teamSelectionNavPath));
        return Unit.INSTANCE;
    }
}
