/*
 * Callback that ignores its argument and shows a store access error through showError, building
 * the same state as StoreAccessErrorAlertHandler.
 */
package app.subscription2;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import app.base.ViewModelBase;
import app.account.RemoteLocalization;

import kotlin.Unit;

public final class StoreAccessErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public StoreAccessErrorHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The title argument is null, so only the localized message is shown; the third create
        // argument is also null.
        this.fragment.showError(ViewModelBase.UiState.Companion.create(null, RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_storeAccessError), null));
        return Unit.INSTANCE;
    }
}
