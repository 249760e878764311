/*
 * Handles a completed Graph API request by reading the optional email and name from the response
 * JSON. It then starts a Facebook sign-in on the login view model of the fragment held by the
 * wrapped callback. If the view model's passwordVisible flag is set, it starts provider auth with
 * only the token. Otherwise it starts provider login and also passes email and name. When the
 * stored callback is null, onCompleted does nothing. JSON errors are rethrown unchecked.
 */
package app.session;

import app.account.LoginProvider;
import app.callbacks.FacebookMeRequestCallback;
import app.login.LoginViewModel2;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRegisterCallback implements GraphRequest.Callback {
    public final GraphRequest.GraphJSONObjectCallback callback;

    @Override
    public final void onCompleted(GraphResponse result) {
        try {
            String str;
            String str2;
            GraphRequest.GraphJSONObjectCallback resultCallbackTarget = this.callback;
            if (resultCallbackTarget != null) {
                JSONObject data = result.getJSONObject();
                // The callback must be a FacebookMeRequestCallback holding a LoginRegisterFragment and a
                // String token. Any other types throw ClassCastException.
                FacebookMeRequestCallback target = (FacebookMeRequestCallback) resultCallbackTarget;
                LoginRegisterFragment fragment = (LoginRegisterFragment) target.fragment;
                String token = (String) target.token;
                // Throws if the callback was built with a null fragment or token.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                // With no JSON body, email and name are both absent, and the final argument passed
                // is 26 instead of 2.
                if (data != null) {
                    // A missing key yields null rather than a JSONException, so either field may
                    // be null in the login call.
                    if (data.has("email")) {
                        str = data.getString("email");
                    } else {
                        str = null;
                    }
                    if (data.has("name")) {
                        str2 = data.getString("name");
                    } else {
                        str2 = null;
                    }
                    // The flag alone picks the branch: true calls startProviderAuth, false calls
                    // startProviderLogin.
                    boolean passwordVisible = fragment.getViewModel().passwordVisible;
                    LoginViewModel2 viewModel = fragment.getViewModel();
                    LoginProvider loginProvider = LoginProvider.FACEBOOK;
                    if (passwordVisible) {
                        LoginViewModel2.startProviderAuth(viewModel, token, loginProvider, 2);
                    } else {
                        LoginViewModel2.startProviderLogin(viewModel, token, loginProvider, str, str2, 2);
                    }
                } else if (fragment.getViewModel().passwordVisible) {
                    LoginViewModel2.startProviderAuth(fragment.getViewModel(), token, LoginProvider.FACEBOOK, 26);
                } else {
                    LoginViewModel2.startProviderLogin(fragment.getViewModel(), token, LoginProvider.FACEBOOK, null, null, 26);
                }
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only lets onCompleted compile without
            // declaring JSONException.
            throw sneakyThrow(e);
        }
    }

    public LoginRegisterCallback(GraphRequest.GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    // Rethrows the checked exception unchanged without declaring it on onCompleted.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
