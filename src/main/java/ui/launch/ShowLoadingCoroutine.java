package ui.launch;

import mo.u_2;

import qo.d_2;

import qr.b0;

import so.e_2;
import so.i_2;

import yo.p_2;

@e_2(c = "com.solmenia.mobile.ui.main.valueproposition.LaunchViewModel$showLoading$2$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends i_2 implements p_2 {
    public final LaunchViewModel viewModel;

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new ShowLoadingCoroutine(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) (Object) create((b0) obj, (d_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        // Skipped once LaunchFinishAction has set isNavigating, so a late timer firing cannot show
        // loading again.
        if (!this.viewModel.isNavigating) {
            this.viewModel.isLoading.k(Boolean.TRUE);
        }
        return u_2.a;
    }

    public ShowLoadingCoroutine(LaunchViewModel launchViewModel, d_2<? super ShowLoadingCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = launchViewModel;
    }
}
