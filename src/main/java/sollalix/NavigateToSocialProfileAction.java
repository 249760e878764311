/*
 * One-argument callback that ignores its argument and sends the fragment's navigation controller
 * to the update-social-login-profile screen through a global action.
 */
package sollalix;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavControllerProvider;

import util.NavigationHelper;

public final class NavigateToSocialProfileAction extends Lambda implements Function1 {
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke(Object unused) {
        // The controller is looked up on every call rather than cached.
        NavigationHelper.navigate(R.id.action_global_updateSocialLoginProfileFragment,
                NavControllerProvider.findNavController(fragment));
        return Unit.INSTANCE;
    }

    public NavigateToSocialProfileAction(SollaLixForSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
