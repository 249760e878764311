/*
 * Mirrors a ViewModelBase.UiState onto the in-app purchase fragment by forwarding only its loading
 * flag; the state's other fields are not read here.
 */
package subscriptionManagement;

import app.base.ViewModelBase;

import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionInAppPurchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PurchaseResultAction extends Lambda<Unit> implements Function1<ViewModelBase.UiState, Unit> {
    public final ManageSubscriptionInAppPurchase fragment;

    @Override
    public final Unit invoke(ViewModelBase.UiState uiState) {
        // uiState must be non-null; its loading flag is what setLoading receives.
        this.fragment.setLoading(uiState.isLoading);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single UiState argument; the fragment reference is kept for every later
     * invocation.
     */
    public PurchaseResultAction(ManageSubscriptionInAppPurchase fragment) {
        super(1);
        this.fragment = fragment;
    }
}
