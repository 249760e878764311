package app.scores;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import mo.u_2;
import yo.l_2;
import zo.m_2;

public final class ScoresWatchTabLambda extends m_2 implements l_2 {
    public final ScoresFragment fragment;

    public ScoresWatchTabLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Navigates to the watch destination on every call and ignores the argument.
        f.b_2.d(R.id.action_global_watchFragment, j.a_2.a(this.fragment));
        return u_2.a;
    }
}
