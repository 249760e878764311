/*
 * Callback that takes a String URL and starts an ACTION_VIEW intent for it from the fragment, so
 * whatever app handles the URI opens it.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSupportLink extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, and if no app handles the URI,
        // startActivity throws ActivityNotFoundException.
        String it = (String) obj;
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(it)));
        return Unit.INSTANCE;
    }

    public OpenSupportLink(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
