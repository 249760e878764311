/*
 * Callback that ignores its argument and shows a store access error through the fragment's
 * showError, with only a localized message and no title.
 */
package app.subscription2;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import app.base.ViewModelBase;
import app.account.RemoteLocalization;

import kotlin.Unit;

public final class StoreAccessErrorAlertHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public StoreAccessErrorAlertHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Passing null as the first create argument leaves the title out; the third argument is
        // null as well.
        this.fragment.showError(ViewModelBase.UiState.Companion.create(null, RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_storeAccessError), null));
        return Unit.INSTANCE;
    }
}
