/*
 * Handles the outcome of a Facebook login for LoginRegisterFragment. On success it asynchronously
 * requests the signed-in user's profile from the Graph API and hands the reply, with the user id,
 * to FacebookMeRequestCallback. On error it passes the exception to the fragment's view model and
 * asks for a dialog. Cancellation does nothing.
 */
package app.login;

import android.os.Bundle;

import app.callbacks.FacebookMeRequestCallback;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;


public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginRegisterFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken accessToken = result.getAccessToken();
        LoginRegisterFragment loginRegisterFragment = this.fragment;
        GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new FacebookMeRequestCallback(loginRegisterFragment, accessToken.getUserId()));
        Bundle parameters = new Bundle();
        // The Graph "fields" parameter limits the reply to name and email; parameters must be set
        // before executeAsync.
        parameters.putString("fields", "name,email");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    @Override
    public final void onError(FacebookException error) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        viewModel.handleError(error, true);
    }

    public FacebookLoginCallback(LoginRegisterFragment loginRegisterFragment) {
        this.fragment = loginRegisterFragment;
    }
}
