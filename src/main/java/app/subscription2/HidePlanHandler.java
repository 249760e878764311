/*
 * Callback that ignores its argument and continues navigation after a subscription with auto play
 * always off, unlike AutoPlayArgsHandler, which reads the flag from viewModelDelegate.
 */
package app.subscription2;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import kotlin.Unit;

public final class HidePlanHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public HidePlanHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.navigateAfterSubscribe(false);
        return Unit.INSTANCE;
    }
}
