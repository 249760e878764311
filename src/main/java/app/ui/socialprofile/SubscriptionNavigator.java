/*
 * Handles a SubscriptionFlowScreen value by navigating from the fragment to the matching
 * destination. It first initializes analytics with the fragment's context. It then reads the
 * stored entry path under CHOOSE_SUBSCRIPTION_PATH_KEY from the shared preferences supplied by
 * SharedPrefsProvider and builds NavOptions whose pop-up-to target depends on that path. The three
 * handled screens each navigate through the fragment's NavController with those options, while a
 * null screen or any other value leaves navigation unchanged.
 */
package app.ui.socialprofile;

import app.account.SharedPrefsProvider;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;


import app.analytics2.PlayerUtils;
import app.navigation.actions.ChooseSubscriptionAction;
import app.subscription2.SubscriptionFlowScreen;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath;
import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionNavigator extends Lambda implements Function1 {
    public final UpdateSocialLoginProfileFragment fragment;

    public SubscriptionNavigator(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SubscriptionFlowScreen subscriptionFlowScreen2 = (SubscriptionFlowScreen) o;
        Context context = this.fragment.requireContext();
        // The lazy wrapper runs the provider at most once, but its value is taken immediately
        // below, so nothing is deferred past this call.
        kotlin.Lazy sharedPrefLazy = LazyKt.lazy(new SharedPrefsProvider(context));
        // Analytics initialization runs on every invocation, before any navigation.
        PlayerUtils.initAnalytics(context);
        Object sharedPref = ((kotlin.Lazy) sharedPrefLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPref, "<get-sharedPref>(...)");
        // A missing key gives null, which matches neither account path and so selects the watch
        // screen as the pop-up-to target.
        String entryPath = ((SharedPreferences) sharedPref).getString("CHOOSE_SUBSCRIPTION_PATH_KEY", null);
        // Pop back to the account screen when the flow was entered from there, otherwise to the watch screen
        NavOptions navOptions = ((entryPath != null && entryPath.equals(ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath())) || (entryPath != null && entryPath.equals(ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_EMAIL_LOGIN.getPath()))) ? new NavOptions(false, false, R.id.accountFragment, false, false, -1, -1, -1, -1) : new NavOptions(false, false, R.id.watchFragment, false, false, -1, -1, -1, -1);
        // The null check is needed because a switch on a null enum throws NullPointerException.
        if (subscriptionFlowScreen2 != null) {
            switch (subscriptionFlowScreen2) {
                case LOCATION_PERMISSION_REQUIRED:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_locationPermissionRequiredFragment), navOptions);
                    break;
                case SUBSCRIPTION_UNAVAILABLE:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_subscriptionUnavailableFragment), navOptions);
                    break;
                case CHOOSE_SUBSCRIPTION:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ChooseSubscriptionAction(false), navOptions);
                    break;
                // Any other screen value is ignored.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
