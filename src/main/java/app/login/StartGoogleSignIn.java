package app.login;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartGoogleSignIn extends Lambda implements Function1 {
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

    public StartGoogleSignIn(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
