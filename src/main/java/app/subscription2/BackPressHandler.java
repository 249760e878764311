/*
 * Callback that ignores its argument and forwards a back press to the hosting activity, as the
 * system back button would.
 */
package app.subscription2;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import kotlin.Unit;

public final class BackPressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public BackPressHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is attached.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
