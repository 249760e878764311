/*
 * Abstract binding base for a login form. It holds the submit button, the form layout, the email
 * and password input layouts, an included large title header binding, and the view model that
 * subclasses bind from. The 3 passed to ViewDataBinding reserves three local observer slots for
 * LiveData or child bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBindingBase
extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final ConstraintLayout formLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final LargeTitleHeaderBinding headerBinding;
    public app.manageaccount.ManageYesAccountViewModel viewModel;

    public LoginFormBindingBase(Object p0, View root, MaterialButton p2, ConstraintLayout p3, TextInputLayout p4, TextInputLayout p5, LargeTitleHeaderBinding p6) {
        super(p0, root, 3);
        this.submitButton = p2;
        this.formLayout = p3;
        this.emailLayout = p4;
        this.passwordLayout = p5;
        this.headerBinding = p6;
    }
}
