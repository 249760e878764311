/*
 * Ignores its single argument and pops the current destination off the navigation back stack that
 * owns the in-app purchase fragment.
 */
package subscriptionManagement;

import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionInAppPurchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RefreshPurchaseAction extends Lambda<Unit> implements Function1<Void, Unit> {
    public final ManageSubscriptionInAppPurchase fragment;

    @Override
    public final Unit invoke(Void notUsed) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host; the boolean from popBackStack is discarded.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public RefreshPurchaseAction(ManageSubscriptionInAppPurchase fragment) {
        super(1);
        this.fragment = fragment;
    }
}
