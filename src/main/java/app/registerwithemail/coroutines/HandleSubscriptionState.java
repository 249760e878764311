/*
 * Routes a subscription flow state to its screen from the registration fragment. The nested table
 * turns the enum value into a branch number, and invoke picks one of three destinations from that
 * number. Every navigation uses the same options, which clear the back stack up to the value
 * proposition screen. A null state, or a state that is not in the table, causes no navigation.
 */
package app.registerwithemail.coroutines;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import app.navigation.actions.ChooseSubscriptionAction;

import app.subscription2.SubscriptionFlowScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleSubscriptionState extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    // Maps each handled screen to its branch in invoke
    public static final class WhenMappings {
        /**
         * The table is indexed by ordinal. Values that are not listed keep the default 0, which
         * invoke treats as no match.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[SubscriptionFlowScreen.values().length];
            mapping[SubscriptionFlowScreen.LOCATION_PERMISSION_REQUIRED.ordinal()] = 1;
            mapping[SubscriptionFlowScreen.SUBSCRIPTION_UNAVAILABLE.ordinal()] = 2;
            mapping[SubscriptionFlowScreen.CHOOSE_SUBSCRIPTION.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    public HandleSubscriptionState(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SubscriptionFlowScreen screen = (SubscriptionFlowScreen) o;
        // Pops back to the value proposition screen, inclusive
        NavOptions navOptions = new NavOptions(false, false, R.id.valuePropositionFragment, true, false, -1, -1,
                -1, -1);
        int i;
        if (screen == null) {
            // A null state maps to -1, which is outside the handled values 1 to 3, so nothing is
            // navigated.
            i = -1;
        } else {
            i = WhenMappings.$EnumSwitchMapping$0[screen.ordinal()];
        }
        NavController navController;
        ActionOnlyNavDirections directions;
        if (i != 1) {
            if (i != 2) {
                // For example, CHOOSE_SUBSCRIPTION maps to 3 and opens subscription choice with
                // auto play off.
                if (i == 3) {
                    FragmentKt.findNavController(this.fragment).navigate(new ChooseSubscriptionAction(false), navOptions);
                }
            } else {
                // The subscription unavailable and location permission required screens need only
                // an action id, so they use plain ActionOnlyNavDirections with no arguments.
                navController = FragmentKt.findNavController(this.fragment);
                directions = new ActionOnlyNavDirections(R.id.action_global_subscriptionUnavailableFragment);
                navController.navigate(directions, navOptions);
            }
        } else {
            navController = FragmentKt.findNavController(this.fragment);
            directions = new ActionOnlyNavDirections(R.id.action_global_locationPermissionRequiredFragment);
            navController.navigate(directions, navOptions);
        }
        return Unit.INSTANCE;
    }
}
