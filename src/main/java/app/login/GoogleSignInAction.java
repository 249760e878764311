package app.login;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts Google sign-in from the fragment with the client it is given, through the sign-in
 * client's intent (StartGoogleSignIn carries the SDK's merged internals of the same call).
 */
public final class GoogleSignInAction extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is the sign-in client built with the configured options.
        GoogleSignInClient client = (GoogleSignInClient) obj;
        // Any account signed in before is signed out first, so the account picker shows again.
        GoogleSignIn.getClient(this.fragment.requireContext(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        Fragment fragment = this.fragment;
        // Request code 1000, which onActivityResult matches.
        fragment.startActivityForResult(client.getSignInIntent(), 1000);
        return Unit.INSTANCE;
    }

    public GoogleSignInAction(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
