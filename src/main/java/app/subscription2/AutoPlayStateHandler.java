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
        // Loading follows isErrorState directly: on when it is set, off otherwise.
        this.fragment.setLoading(uiState.isErrorState);
        return Unit.INSTANCE;
    }
}
