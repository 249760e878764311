/*
 * Coroutine body, launched by HideLoadingTimerTask in the view model's scope, that sets the
 * loading flag to true unless navigation has already begun. It has no suspension points, and it
 * reads navigationStarted when it runs, not when it was scheduled.
 */
package sollalix;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionViewModel$showLoading$2$1", f = "SollaLixForSubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SollaLixViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure result, before any state is touched.
        ResultKt.throwOnFailure(result);
        SollaLixViewModel viewModel = this.viewModel;
        // Once ResetLoadingState has set navigationStarted, a timer that fires late leaves the
        // flag untouched.
        if (!viewModel.navigationStarted) {
            viewModel.loadingState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public HideLoadingCoroutine(SollaLixViewModel viewModel, Continuation<? super HideLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HideLoadingCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance tied to the caller's continuation, runs its body at once with
        // Unit as input and returns Unit.
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
