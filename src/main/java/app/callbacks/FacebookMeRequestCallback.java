package app.callbacks;

import app.session.LoginRegisterCallback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import org.json.JSONObject;

/**
 * Gets the Facebook "me" answer for the fragment that started the login, with the user id of the
 * login's access token. LoginRegisterCallback turns the answer into a provider login.
 */
public final class FacebookMeRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginRegisterFragment fragment;
    public final String token;

    public FacebookMeRequestCallback(LoginRegisterFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        new LoginRegisterCallback(this).onCompleted(response);
    }
}
