/*
 * Coroutine body, launched by ShowLoadingTimerTask in the view model's scope, that sets the UI
 * state to idle. It has no suspension points and finishes in one invokeSuspend call. Unlike
 * HideLoadingCoroutine, it neither checks navigationStarted nor touches the loading flag.
 */
package sollalix;

import androidx.lifecycle.MutableLiveData;

import app.base.ViewModelBase;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionViewModel$showLoading$1$1", f = "SollaLixForSubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SollaLixViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        ViewModelBase viewModel = this.viewModel;
        MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
        state.setValue(ViewModelBase.UiState.idleState);
        return Unit.INSTANCE;
    }

    public ShowLoadingCoroutine(SollaLixViewModel viewModel, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance tied to the caller's continuation and runs its body at once with
        // Unit. It returns Unit whatever the body did.
        ShowLoadingCoroutine coroutine = (ShowLoadingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
