package app.subscription2;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import app.base.ViewModelBase;

import kotlin.Unit;

public final class AutoPlayStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public AutoPlayStateHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The value must be a UiState; any other type throws ClassCastException.
        ViewModelBase.UiState uiState = (ViewModelBase.UiState) o;
        // Loading shows while the state is the loading state (a purchase being registered), and
        // hides when it is idle or an error.
        this.fragment.setLoading(uiState.isLoading);
        return Unit.INSTANCE;
    }
}
