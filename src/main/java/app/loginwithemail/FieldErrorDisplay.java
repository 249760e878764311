/*
 * Shows a FieldError on screen for the login fragment: it looks up the view with the error's field
 * id in the fragment's layout and, if that view is a TextInputLayout, sets its error text, where a
 * null message clears it.
 */
package app.loginwithemail;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FieldErrorDisplay extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public FieldErrorDisplay(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final AbstractEmailAuthViewModel.FieldError fieldError = (AbstractEmailAuthViewModel.FieldError)o;
        final View view = this.fragment.getView();
        View viewById;
        if (view != null) {
            viewById = view.findViewById(fieldError.fieldId);
        }
        else {
            viewById = null;
        }
        Object o2;
        // A missing root view, a missing id or a view of another type makes the call do nothing.
        if (viewById instanceof TextInputLayout) {
            o2 = viewById;
        }
        else {
            o2 = null;
        }
        if (o2 != null) {
            ((TextInputLayout)o2).setError(fieldError.message);
        }
        return Unit.INSTANCE;
    }
}
