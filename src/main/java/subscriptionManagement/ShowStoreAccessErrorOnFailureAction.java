/*
 * Ignores its single argument and shows the localized store access error on the in-app purchase
 * fragment, for use on a failure path.
 */
package subscriptionManagement;

import app.account.RemoteLocalization;

import app.base.ViewModelBase;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionInAppPurchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowStoreAccessErrorOnFailureAction extends Lambda<Unit> implements Function1<Void, Unit> {
    public final ManageSubscriptionInAppPurchase fragment;

    @Override
    public final Unit invoke(Void notUsed) {
        // Only the middle UiState.create argument, the message, is set; the other two are null.
        // The message is looked up on each call, so it reflects the remote localization at that
        // moment.
        this.fragment.showError(ViewModelBase.UiState.Companion.create(null, RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_storeAccessError), null));
        return Unit.INSTANCE;
    }

    public ShowStoreAccessErrorOnFailureAction(ManageSubscriptionInAppPurchase fragment) {
        super(1);
        this.fragment = fragment;
    }
}
