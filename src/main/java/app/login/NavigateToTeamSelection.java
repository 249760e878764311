/*
 * Callback that ignores its argument and opens team selection with the REGISTRATION_SELECT_TEAM
 * analytics state and the ACCOUNT path, removing the login/register entries from the back stack.
 */
package app.login;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import app.navigation.actions.TeamSelectionNavAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class NavigateToTeamSelection extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Positional NavOptions: no singleTop, no restoreState, pop up to R.id.registerLogin
        // inclusive so that destination leaves the stack too, no saveState, and -1 for all four
        // animation ids, meaning no animations.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new TeamSelectionNavAction(AnalyticsUiStates.REGISTRATION_SELECT_TEAM,
                        TeamSelectionNavPath.ACCOUNT),
                new androidx.navigation.NavOptions(false, false, R.id.registerLogin, true, false, -1, -1, -1, -1));
        return Unit.INSTANCE;
    }

    public NavigateToTeamSelection(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
