/*
 * Coroutine body that shows the loading indicator on a LaunchViewModel unless navigation has
 * already begun. create() and invoke() build a fresh instance for the same view model and run
 * invokeSuspend at once. invokeSuspend never suspends. ShowLoadingTask launches it on
 * viewModelScope.
 */
package ui.launch;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$2$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the view model is read.
        ResultKt.throwOnFailure(obj);
        // isNavigating is set by LaunchFinishAction. Once it is true, a late timer firing no
        // longer turns loading back on.
        if (!this.viewModel.isNavigating) {
            this.viewModel.isLoading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public ShowLoadingCoroutine(LaunchViewModel launchViewModel, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = launchViewModel;
    }
}
