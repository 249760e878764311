package ui.launch;

import androidx.lifecycle.z_2;

import app.base.ViewModelBase;

import mo.u_2;

import qo.d_2;

import qr.b0;

import so.e_2;
import so.i_2;

import yo.p_2;

@e_2(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$1$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetStateCoroutine extends i_2 implements p_2 {
    public final LaunchViewModel viewModel;

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new ResetStateCoroutine(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateCoroutine) (Object) create((b0) obj, (d_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        ViewModelBase viewModelBase = this.viewModel;
        z_2<ViewModelBase.UiState> state = viewModelBase.state;
        ViewModelBase.UiState.UiStateFactory uiStateFactory = ViewModelBase.UiState.factory;
        state.k(ViewModelBase.UiState.idleState);
        return u_2.a;
    }

    public ResetStateCoroutine(LaunchViewModel launchViewModel, d_2<? super ResetStateCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = launchViewModel;
    }
}
