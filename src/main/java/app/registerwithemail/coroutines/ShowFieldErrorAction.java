/*
 * Shows a field error on the registration screen. It looks up the view named by the error's field
 * id in the fragment's view and, if that view is a TextInputLayout, sets the error message on it.
 */
package app.registerwithemail.coroutines;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import app.loginwithemail.AbstractEmailAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFieldErrorAction extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public ShowFieldErrorAction(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        AbstractEmailAuthViewModel.FieldError error = (AbstractEmailAuthViewModel.FieldError) o;
        View view = this.fragment.getView();
        View field;
        // The fragment has no view before its view is created or after it is destroyed, and in
        // that case the error is dropped.
        if (view != null) {
            field = view.findViewById(error.fieldId);
        } else {
            field = null;
        }
        TextInputLayout layout = null;
        // instanceof also rejects null, which covers both an id that is not found in the layout
        // and a view of another type.
        if (field instanceof TextInputLayout) {
            layout = (TextInputLayout) field;
        }
        if (layout != null) {
            layout.setError(error.message);
        }
        return Unit.INSTANCE;
    }
}
