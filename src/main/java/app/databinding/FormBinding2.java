/*
 * Abstract data-binding base for a form layout that keeps final references to a button, title and
 * footer text views, four TextInputLayout fields and an included LargeTitleHeaderBinding, plus a
 * public CompleteRegistrationViewModel field set from outside. The constructor only stores the
 * views it receives; finding them in the inflated layout is up to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.registration.CompleteRegistrationViewModel;

public abstract class FormBinding2 extends ViewDataBinding {

    public CompleteRegistrationViewModel mViewModel;
    public final MaterialButton loginButton;
    public final TextView titleText;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout emailText;
    public final TextInputLayout passwordText;
    public final TextView footerText;
    public final LargeTitleHeaderBinding footerHolder;

    public FormBinding2(Object bindingComponent, View root, MaterialButton loginButton, TextView titleText,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout emailText,
            TextInputLayout passwordText, TextView footerText, LargeTitleHeaderBinding footerHolder) {
        // Six is the number of observable local-field slots the base class reserves for change
        // tracking.
        super(bindingComponent, root, 6);
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.footerText = footerText;
        this.footerHolder = footerHolder;
    }
}
