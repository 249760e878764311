package ui.launch;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import so.e_2;
import so.i_2;

import kotlin.jvm.functions.Function2;

@e_2(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$2$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends i_2 implements Function2 {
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
        o2.a_2.T(obj);
        // Skipped once LaunchFinishAction has set isNavigating, so a late timer firing cannot show
        // loading again.
        if (!this.viewModel.isNavigating) {
            this.viewModel.isLoading.k(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public ShowLoadingCoroutine(LaunchViewModel launchViewModel, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = launchViewModel;
    }
}
