/*
 * Routes the user to the screen named by a SubscriptionFlowScreen value: the location permission
 * screen, the subscription unavailable screen or the choose subscription screen. All three use the
 * same NavOptions. A null value, or any other enum constant, leaves navigation unchanged.
 */
package app.watch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;
import app.navigation.actions.ChooseSubscriptionAction;
import app.subscription2.SubscriptionFlowScreen;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseRouteHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public PurchaseRouteHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionFlowScreen subscriptionFlowScreen = (SubscriptionFlowScreen) obj;
        // Pops back to the watch screen before showing the next destination
        NavOptions navOptions = new NavOptions(false, false, R.id.watchFragment, false, false, -1, -1, -1, -1);
        // The null check keeps the switch from throwing a NullPointerException on a null screen.
        if (subscriptionFlowScreen != null) {
            switch (subscriptionFlowScreen) {
                case LOCATION_PERMISSION_REQUIRED:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_locationPermissionRequiredFragment), navOptions);
                    break;
                case SUBSCRIPTION_UNAVAILABLE:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_subscriptionUnavailableFragment), navOptions);
                    break;
                case CHOOSE_SUBSCRIPTION:
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ChooseSubscriptionAction(false), navOptions);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
