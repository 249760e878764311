/*
 * Callback that puts the fragment's view model into the idle state, clears the loading flag, marks
 * navigation as started and cancels the loading timer.
 */
package sollalix;

import androidx.lifecycle.MutableLiveData;

import app.base.ViewModelBase;

import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingState extends Lambda implements Function0 {
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke() {
        SollaLixViewModel viewModel = this.fragment.getViewModel();
        MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
        state.setValue(ViewModelBase.UiState.idleState);
        viewModel.loadingState.setValue(Boolean.FALSE);
        // This is set before the timer is cancelled, so a HideLoadingCoroutine that is already
        // running will still leave the loading flag off.
        viewModel.navigationStarted = true;
        Timer loadingTimer = viewModel.loadingTimer;
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        return Unit.INSTANCE;
    }

    public ResetLoadingState(SollaLixForSubscriptionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
