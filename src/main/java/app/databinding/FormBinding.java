/*
 * Abstract binding holder for a registration form. It exposes a submit button, a checkbox, six
 * text input layouts, several text views, two password inputs and the binding of a nested toolbar,
 * plus a RegisterWithEmailViewModel field. The constructor only stores the views it receives, in
 * the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registerwithemail.coroutines.RegisterWithEmailViewModel;

public abstract class FormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton submitButton;
    public final CheckBox rememberCheckBox;
    public final TextView labelText;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final com.google.android.material.textfield.TextInputLayout zipLayout;
    public final TextView errorText;
    public final TextView helperText;
    public final TextView hintText;
    public final TextView counterText;
    public final TextView summaryText;
    public final TextView captionText;
    /**
     * Binding of a nested toolbar layout, so its views and model are reached through toolbar
     * rather than directly on this class.
     */
    public final ToolbarBinding toolbar;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordInput;

    /**
     * Not assigned in this class and stays null until something sets it.
     */
    public RegisterWithEmailViewModel viewModel;

    /**
     * Parameters map one to one onto the fields. A view passed in the wrong position of the same
     * type, such as nameLayout swapped with emailLayout, lands in the wrong field without any
     * error.
     */
    public FormBinding(Object bindingComponent, View rootView, com.google.android.material.button.MaterialButton submitButton, CheckBox rememberCheckBox, TextView labelText, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputLayout cityLayout, com.google.android.material.textfield.TextInputLayout zipLayout, TextView errorText, TextView helperText, TextView hintText, TextView counterText, TextView summaryText, TextView captionText, ToolbarBinding toolbar, com.google.android.material.textfield.TextInputEditText passwordInput, com.google.android.material.textfield.TextInputEditText confirmPasswordInput) {
        // The 8 tells ViewDataBinding how many observable local fields to track, which sizes its
        // listener slots.
        super(bindingComponent, rootView, 8);
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.labelText = labelText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.errorText = errorText;
        this.helperText = helperText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.summaryText = summaryText;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}
