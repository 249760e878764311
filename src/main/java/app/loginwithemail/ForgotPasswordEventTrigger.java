package app.loginwithemail;

import mo.u_2;

import yo.a_2;

import zo.m_2;

/**
 * Fires forgotPasswordEvent with no payload. This is separate from the URL event sent by
 * ForgotPasswordFunction.
 */
public final class ForgotPasswordEventTrigger extends m_2 implements a_2 {
    public final LoginWithEmailViewModel viewModel;

    public ForgotPasswordEventTrigger(final LoginWithEmailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.forgotPasswordEvent.k(null);
        return u_2.a;
    }
}
