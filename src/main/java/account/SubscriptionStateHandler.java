/*
 * Maps a subscription flow screen value to a navigation step from the account fragment:
 * location-permission-required, subscription-unavailable and choose-subscription each open their
 * own destination with the same pop options, while null and any other value leave navigation
 * unchanged.
 */
package account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.actions.ChooseSubscriptionAction;
import app.subscription2.SubscriptionFlowScreen;

public final class SubscriptionStateHandler extends Lambda<Unit> implements Function1<SubscriptionFlowScreen, Unit> {
    public final AccountFragment $fragment;

    public SubscriptionStateHandler(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SubscriptionFlowScreen subscriptionFlowScreen) {
        SubscriptionFlowScreen it = subscriptionFlowScreen;
        // Pops the back stack down to the account screen (kept) before navigating
        NavOptions navOptions = new NavOptions(false, false, R.id.accountFragment, false, false, -1, -1, -1, -1);
        // This check must come before the switch, since switching on a null enum throws
        // NullPointerException.
        if (it == null) {
            return Unit.INSTANCE;
        }
        // Only the three listed values navigate; the default case covers every other constant with
        // no action.
        switch (it) {
            case LOCATION_PERMISSION_REQUIRED:
                FragmentKt.findNavController(this.$fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_locationPermissionRequiredFragment), navOptions);
                break;
            case SUBSCRIPTION_UNAVAILABLE:
                FragmentKt.findNavController(this.$fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_subscriptionUnavailableFragment), navOptions);
                break;
            case CHOOSE_SUBSCRIPTION:
                // Unlike the other two branches, this one uses a generated action class carrying a
                // false argument instead of a bare action id.
                FragmentKt.findNavController(this.$fragment).navigate(new ChooseSubscriptionAction(false), navOptions);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
