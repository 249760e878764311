/*
 * Callback for the end of video playback. It puts the fragment's view model back to idle, sets the
 * loading flag to true and cancels the loading timer, and it ignores its argument.
 */
package sollalix;

import androidx.lifecycle.MutableLiveData;

import app.base.ViewModelBase;

import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnVideoEnded extends Lambda implements Function1 {
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke(Object playbackException) {
        SollaLixViewModel viewModel = fragment.getViewModel();
        MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
        state.setValue(ViewModelBase.UiState.idleState);
        viewModel.loadingState.setValue(Boolean.TRUE);
        // Cancelling throws away any tasks still scheduled on the timer, so no queued loading
        // coroutine launches after this. A null timer means there is nothing to cancel.
        Timer loadingTimer = viewModel.loadingTimer;
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        return Unit.INSTANCE;
    }

    public OnVideoEnded(SollaLixForSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
