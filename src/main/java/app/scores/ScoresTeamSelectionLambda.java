/*
 * Navigates from the scores screen to team selection. It sends the SCORES_UPDATE_TEAM analytics
 * state and the ACCOUNT navigation path through TeamSelectionNavAction, and it ignores its
 * argument.
 */
package app.scores;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.ui.main.scores.ScoresFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import app.navigation.actions.TeamSelectionNavAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoresTeamSelectionLambda extends Lambda implements Function1 {
    public final ScoresFragment fragment;

    public ScoresTeamSelectionLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Navigation uses the controller of the host that contains the fragment.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        AnalyticsUiStates analyticsUiStates = AnalyticsUiStates.SCORES_UPDATE_TEAM;
        TeamSelectionNavPath teamSelectionNavPath = TeamSelectionNavPath.ACCOUNT;
        // Both arguments are enum constants, so these checks always pass.
        Intrinsics.checkNotNullParameter(analyticsUiStates, "callingState");
        Intrinsics.checkNotNullParameter(teamSelectionNavPath, "teamSelectionNavPath");
        // The action carries the calling state and the path, so the destination can tell where it
        // was opened from.
        navController.navigate(new TeamSelectionNavAction(analyticsUiStates, teamSelectionNavPath));
        return Unit.INSTANCE;
    }
}
