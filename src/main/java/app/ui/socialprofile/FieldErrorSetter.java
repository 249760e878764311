/*
 * Takes a FieldError, finds the view with its fieldId inside the fragment's root view, and shows
 * its message as the error text of that TextInputLayout. When the fragment has no view, the id is
 * not found, or the view found is not a TextInputLayout, nothing changes.
 */
package app.ui.socialprofile;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import app.loginwithemail.AbstractEmailAuthViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FieldErrorSetter extends Lambda implements Function1 {
    public final UpdateSocialLoginProfileFragment fragment;

    public FieldErrorSetter(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is anything other than a FieldError.
        AbstractEmailAuthViewModel.FieldError fieldError2 = (AbstractEmailAuthViewModel.FieldError) o;
        View view = this.fragment.getView();
        View findViewById = view != null ? view.findViewById(fieldError2.fieldId) : null;
        TextInputLayout textInputLayout = findViewById instanceof TextInputLayout ? (TextInputLayout) findViewById : null;
        if (textInputLayout != null) {
            // A null message clears any error already shown on the layout.
            textInputLayout.setError(fieldError2.message);
        }
        return Unit.INSTANCE;
    }
}
