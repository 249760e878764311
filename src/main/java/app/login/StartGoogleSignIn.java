/*
 * Callback that takes an nb.a_2 client, builds a sign-in Intent from that client's context and
 * options, and starts it from the fragment with request code 1000. Before that it calls f() on the
 * object that androidx.appcompat.widget.n_2.p builds from the fragment context and
 * GoogleSignInOptions.s.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartGoogleSignIn extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        nb.a_2 intent = (nb.a_2) obj;
        androidx.appcompat.widget.n_2.p(this.fragment.requireContext(), GoogleSignInOptions.s).f();
        Fragment fragment = this.fragment;
        Context context = intent.a;
        // Mode 3 gives the intent the APPAUTH_SIGN_IN action, mode 4 uses it as built, and any
        // other non-zero mode gives it the NO_IMPL action.
        int signInMode = intent.g();
        // The sign-in intent depends on the client's sign-in mode.
        if (signInMode == 0) {
            throw null;
        } else if (signInMode == 3) {
            Object obj2 = intent.d;
            ob.m_2.a.b("getFallbackSignInIntent()");
            Intent signInIntent = ob.m_2.a(context, (GoogleSignInOptions) obj2);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            // The result comes back to the fragment's onActivityResult with request code 1000,
            // which its result handling has to match.
            fragment.startActivityForResult(signInIntent, 1000);
            return Unit.INSTANCE;
        } else if (signInMode != 4) {
            Object obj3 = intent.d;
            ob.m_2.a.b("getNoImplementationSignInIntent()");
            Intent signInIntent2 = ob.m_2.a(context, (GoogleSignInOptions) obj3);
            signInIntent2.setAction("com.google.android.gms.auth.NO_IMPL");
            fragment.startActivityForResult(signInIntent2, 1000);
            return Unit.INSTANCE;
        } else {
            fragment.startActivityForResult(ob.m_2.a(context, (GoogleSignInOptions) intent.d), 1000);
            return Unit.INSTANCE;
        }
    }

    public StartGoogleSignIn(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
