package ui.launch;

import androidx.lifecycle.z_2;

import app.base.ViewModelBase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import so.e_2;
import so.i_2;

import kotlin.jvm.functions.Function2;

@e_2(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$1$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetStateCoroutine extends i_2 implements Function2 {
    public final LaunchViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetStateCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        ViewModelBase viewModelBase = this.viewModel;
        z_2<ViewModelBase.UiState> state = viewModelBase.state;
        ViewModelBase.UiState.UiStateFactory uiStateFactory = ViewModelBase.UiState.factory;
        state.k(ViewModelBase.UiState.idleState);
        return Unit.INSTANCE;
    }

    public ResetStateCoroutine(LaunchViewModel launchViewModel, Continuation<? super ResetStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = launchViewModel;
    }
}
