/*
 * Opens the watch screen from the scores screen through the global watch action on the fragment's
 * navigation controller, and ignores its argument.
 */
package app.scores;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class ScoresWatchTabLambda extends Lambda implements Function1 {
    public final ScoresFragment fragment;

    public ScoresWatchTabLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The global action lets this navigation run from the current destination without a direct
        // route from scores.
        NavigationHelper.navigate(R.id.action_global_watchFragment, NavHostFragment.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
