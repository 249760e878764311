/*
 * Handles a news item selection from the scores screen. It starts analytics, records in shared
 * preferences that the news tab was last selected, and then navigates to the account web view with
 * the item's string as the second argument.
 */
package app.scores;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.account.UserPreferences;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import app.analytics2.PlayerUtils;

import kotlin.Lazy;
import kotlin.Unit;

import app.navigation.actions.AccountWebviewFragmentAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoresNewsTabLambda extends Lambda implements Function1 {
    public final ScoresFragment fragment;

    public ScoresNewsTabLambda(ScoresFragment scoresFragment) {
        super(1);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ScoresFragment scoresFragment = this.fragment;
        Context requireContext = scoresFragment.requireContext();
        // The preferences are wrapped in a Lazy, so the file is opened only when getValue is
        // called below.
        Lazy sharedPrefLazy = new UserPreferences(requireContext).sharedPrefs;
        PlayerUtils.initAnalytics(requireContext);
        Object sharedPref = sharedPrefLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPref, "<get-sharedPref>(...)");
        // apply writes asynchronously, so the flag may not be on disk yet when navigation starts.
        SharedPreferences.Editor editor = ((SharedPreferences) sharedPref).edit();
        editor.putBoolean("IS_LAST_TAB_SELECTED_NEWS", true);
        editor.apply();
        NavController navController = NavHostFragment.findNavController(scoresFragment);
        // A null string throws here, before navigation.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // The first argument is an empty string, and the received string goes in the second
        // position.
        navController.navigate(new AccountWebviewFragmentAction("", str));
        return Unit.INSTANCE;
    }
}
