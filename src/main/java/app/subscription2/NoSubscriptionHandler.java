/*
 * Callback that ignores its argument and shows the fragment's error display with a localized
 * no-subscription title and message.
 */
package app.subscription2;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import app.base.ViewModelBase;
import app.account.RemoteLocalization;

import kotlin.Unit;

public final class NoSubscriptionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public NoSubscriptionHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Both texts come from RemoteLocalization by resource id, the third create argument is
        // null, and the resulting UiState goes to showError.
        this.fragment.showError(ViewModelBase.UiState.Companion.create(RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_noSubscriptionTitle), RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_noSubscriptionError), null));
        return Unit.INSTANCE;
    }
}
