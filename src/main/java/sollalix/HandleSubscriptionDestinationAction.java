/*
 * Callback that takes a subscription-flow screen and moves the fragment's navigation controller to
 * the matching destination. Location-permission-required and subscription-unavailable each go
 * through a global action. Choose-subscription navigates with a ChooseSubscriptionAction flagged
 * true, and any other or null screen does nothing. Every navigation uses the same options, so the
 * back stack is first popped to the watch screen.
 */
package sollalix;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.navigation.actions.ChooseSubscriptionAction;

import app.subscription2.SubscriptionFlowScreen;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavControllerProvider;

public final class HandleSubscriptionDestinationAction extends Lambda implements Function1 {
    /**
     * The fragment's navigation controller is looked up on each call rather than being kept.
     */
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        SubscriptionFlowScreen destination = (SubscriptionFlowScreen) o;
        // These options pop back to the watch fragment and keep it, then show the new screen. The
        // -1 values leave all four transition animations unset.
        NavOptions navOptions = new NavOptions(false, false, R.id.watchFragment, false, false, -1, -1, -1, -1);
        int index;
        if (destination == null) {
            index = -1;
        } else {
            // The table turns the enum into 1, 2 or 3. Unmapped constants read 0 and null becomes
            // -1, and both of those skip every branch.
            index = WhenMappings.$SwitchMap$app$subscription2$SubscriptionFlowScreen[destination.ordinal()];
        }
        NavController navController;
        ActionOnlyNavDirections directions;
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    NavControllerProvider.findNavController(fragment).navigate(new ChooseSubscriptionAction(true), navOptions);
                }
            } else {
                navController = NavControllerProvider.findNavController(fragment);
                directions = new ActionOnlyNavDirections(R.id.action_global_subscriptionUnavailableFragment);
                navController.navigate(directions, navOptions);
            }
        } else {
            navController = NavControllerProvider.findNavController(fragment);
            directions = new ActionOnlyNavDirections(R.id.action_global_locationPermissionRequiredFragment);
            navController.navigate(directions, navOptions);
        }
        return Unit.INSTANCE;
    }

    public HandleSubscriptionDestinationAction(SollaLixForSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public static final class WhenMappings {
        /**
         * Indexed by ordinal. Each try block leaves its slot at 0 if that constant cannot be
         * resolved at run time, instead of failing when the class loads.
         */
        public static final int[] $SwitchMap$app$subscription2$SubscriptionFlowScreen;

        static {
            int[] mapping = new int[SubscriptionFlowScreen.values().length];
            try {
                mapping[SubscriptionFlowScreen.LOCATION_PERMISSION_REQUIRED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SubscriptionFlowScreen.SUBSCRIPTION_UNAVAILABLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SubscriptionFlowScreen.CHOOSE_SUBSCRIPTION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$app$subscription2$SubscriptionFlowScreen = mapping;
        }
    }
}
