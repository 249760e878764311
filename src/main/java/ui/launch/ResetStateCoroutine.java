/*
 * Coroutine body that resets a LaunchViewModel's UI state to idle. create() builds a fresh
 * instance for the same view model and continuation. invoke() creates one and runs invokeSuspend
 * directly. invokeSuspend has no suspension point, so it finishes in a single step. ResetStateTask
 * launches it from a timer thread.
 */
package ui.launch;

import androidx.lifecycle.MutableLiveData;

import app.base.ViewModelBase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$1$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetStateCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation. A wrong
        // type fails the cast.
        return ((ResetStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here before the state is touched.
        ResultKt.throwOnFailure(obj);
        ViewModelBase viewModelBase = this.viewModel;
        MutableLiveData<ViewModelBase.UiState> state = viewModelBase.state;
        state.setValue(ViewModelBase.UiState.idleState);
        return Unit.INSTANCE;
    }

    public ResetStateCoroutine(LaunchViewModel launchViewModel, Continuation<? super ResetStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = launchViewModel;
    }
}
