package app.scores;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScoresWatchTabLambda extends Lambda implements Function1 {
    public final ScoresFragment fragment;

    public ScoresWatchTabLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Navigates to the watch destination on every call and ignores the argument.
        f.b_2.d(R.id.action_global_watchFragment, j.a_2.a(this.fragment));
        return Unit.INSTANCE;
    }
}
