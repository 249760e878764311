package app.scores;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.u0_2;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import app.analytics2.PlayerUtils;

import kotlin.Unit;

import app.navigation.actions.AccountWebviewFragmentAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScoresNewsTabLambda extends Lambda implements Function1 {
    public final ScoresFragment fragment;

    public ScoresNewsTabLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String. It becomes the second argument of
        // AccountWebviewFragmentAction, with an empty first argument.
        String str = (String) obj;
        ScoresFragment scoresFragment = this.fragment;
        Context requireContext = scoresFragment.requireContext();
        mo.h_2 sharedPrefLazy = u0_2.d(requireContext, "requireContext()", requireContext);
        PlayerUtils.initAnalytics(requireContext);
        Object sharedPref = ((mo.n_2) sharedPrefLazy).getValue();
        zo.k_2.e(sharedPref, "<get-sharedPref>(...)");
        SharedPreferences.Editor editor = ((SharedPreferences) sharedPref).edit();
        // The flag is stored before navigating. apply() updates memory at once and writes to disk
        // in the background.
        editor.putBoolean("IS_LAST_TAB_SELECTED_NEWS", true);
        editor.apply();
        u1.m_2 navController = j.a_2.a(scoresFragment);
        zo.k_2.e(str, "it");
        navController.n(new AccountWebviewFragmentAction("", str));
        return Unit.INSTANCE;
    }
}
