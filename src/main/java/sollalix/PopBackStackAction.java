/*
 * One-argument callback that ignores its argument and pops the top destination off the fragment's
 * navigation back stack. The controller is looked up on each call.
 */
package sollalix;

import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavControllerProvider;

public final class PopBackStackAction extends Lambda implements Function1 {
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke(Object unused) {
        // popBackStack's boolean result is dropped, so a pop with nothing to remove goes
        // unreported.
        NavControllerProvider.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public PopBackStackAction(SollaLixForSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
