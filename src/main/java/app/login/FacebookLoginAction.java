package app.login;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a read login for "public_profile" from the fragment, through the Facebook SDK's
 * LoginManager (StartFacebookLogin carries the SDK's merged internals of the same call). The result
 * callback is registered before the login activity is launched.
 */
public final class FacebookLoginAction extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        LoginManager loginManager = LoginManager.getInstance();
        // Any earlier login is dropped first: access token, authentication token and profile are
        // cleared and express login is switched off.
        loginManager.logOut();
        CallbackManager callbackManager = (CallbackManager) this.fragment.callbackManager.getValue();
        LoginRegisterFragment loginRegisterFragment = this.fragment;
        FacebookLoginCallback callback = new FacebookLoginCallback(loginRegisterFragment);
        // The result callback is registered before the login activity is launched, so a result
        // carrying the login request code reaches FacebookLoginCallback.
        loginManager.registerCallback(callbackManager, callback);
        // A read login for "public_profile" (the SDK adds "openid"); it starts FacebookActivity
        // for a result, and throws when that activity cannot be started.
        loginManager.logInWithReadPermissions(this.fragment, callbackManager, Collections.singletonList("public_profile"));
        return Unit.INSTANCE;
    }

    public FacebookLoginAction(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
