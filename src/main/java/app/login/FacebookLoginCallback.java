package app.login;

import android.os.Bundle;

import callbacks.FacebookMeRequestCallback;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import r7.y_2;

import app.session.d0;

/**
 * Receives the login outcome registered by StartFacebookLogin.
 */
public final class FacebookLoginCallback implements t6.o_2 {
    public final LoginRegisterFragment fragment;

    @Override
    public final void a() {
    }

    @Override
    public final void onSuccess(Object result) {
        t6.a_2 accessToken = ((y_2) result).a;
        LoginRegisterFragment loginRegisterFragment = this.fragment;
        d0 graphRequest = d0.j.i(accessToken, new FacebookMeRequestCallback(loginRegisterFragment, accessToken.p));
        // Only the name and email fields are requested. The reply goes to
        // FacebookMeRequestCallback along with the fragment.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name,email");
        graphRequest.d = parameters;
        graphRequest.d();
    }

    @Override
    public final void b(t6.q_2 error) {
        // Login errors go to the view model with showErrorDialog set to true.
        LoginViewModel viewModel = this.fragment.getViewModel();
        viewModel.handleError(error, true);
    }

    public FacebookLoginCallback(LoginRegisterFragment loginRegisterFragment) {
        this.fragment = loginRegisterFragment;
    }
}
