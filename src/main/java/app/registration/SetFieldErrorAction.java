/*
 * Shows a validation message on the matching text input field of the registration screen.
 */
package app.registration;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.loginwithemail.AbstractEmailAuthViewModel;

public final class SetFieldErrorAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public SetFieldErrorAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    public final Object invoke(Object obj) {
        invoke((AbstractEmailAuthViewModel.FieldError) obj);
        return Unit.INSTANCE;
    }

    /**
     * Finds the view whose id is the error's fieldId under the fragment's root view. If the root
     * view is gone, the id is not found or the view is not a TextInputLayout, the error is
     * dropped. setError with a null message removes any error shown.
     */
    public final void invoke(AbstractEmailAuthViewModel.FieldError fieldError) {
        View view = null;
        View view2 = this.$fragment.getView();
        View findViewById = view2 == null ? null : view2.findViewById(fieldError.fieldId);
        if (findViewById instanceof TextInputLayout) {
            view = findViewById;
        }
        TextInputLayout textInputLayout = (TextInputLayout) view;
        if (textInputLayout != null) {
            textInputLayout.setError(fieldError.message);
        }
    }
}
