/*
 * Action that moves from the registration screen to the watch screen through the global watch
 * action.
 */
package app.registration;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavControllerProvider;

import util.NavigationHelper;

public final class NavigateToWatchAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public NavigateToWatchAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    /**
     * The argument is ignored. The nav controller is found from the fragment on each call, and
     * navigation is left to NavigationHelper.
     */
    public final void invoke(Void voidR) {
        NavigationHelper.navigate(R.id.action_global_watchFragment, NavControllerProvider.findNavController(this.$fragment));
    }
}
