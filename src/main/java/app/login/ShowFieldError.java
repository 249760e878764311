/*
 * Callback that applies a LoginViewModel.FieldError to the screen. It finds the view with the
 * event's viewId in the fragment's layout and, when that view is a TextInputLayout, sets the error
 * on it, or clears it when the message is null.
 */
package app.login;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFieldError extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        LoginViewModel.FieldError it = (LoginViewModel.FieldError) obj;
        View view = fragment.getView();
        View findViewById;
        // Nothing is shown, and nothing is thrown, if the fragment has no view yet, the id is not
        // found, or the view found is not a TextInputLayout.
        TextInputLayout textInputLayout = (view == null || (findViewById = view.findViewById(it.viewId)) == null) ? null : (TextInputLayout) (findViewById instanceof TextInputLayout ? findViewById : null);
        if (textInputLayout != null) {
            textInputLayout.setError(it.message);
        }
        return Unit.INSTANCE;
    }

    public ShowFieldError(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
