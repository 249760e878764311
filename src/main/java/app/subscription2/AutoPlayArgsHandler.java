/*
 * Callback that ignores its argument and continues navigation after a subscription, passing on
 * whether auto play was requested.
 */
package app.subscription2;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import kotlin.Unit;

public final class AutoPlayArgsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public AutoPlayArgsHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The value from viewModelDelegate is cast to ChooseSubscriptionArgs, and its isAutoPlay
        // flag decides the navigation.
        this.fragment.navigateAfterSubscribe(((ChooseSubscriptionArgs) this.fragment.viewModelDelegate.getValue()).isAutoPlay);
        return Unit.INSTANCE;
    }
}
