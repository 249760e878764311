/*
 * Gives the login and registration screen typed access to its email and password inputs, buttons,
 * message views, two dividers and an included binding held as progressBinding. It also carries the
 * two variables the layout binds against, the fragment and the login view model. A concrete
 * subclass supplies every view through the constructor and implements setFragment. The fields are
 * final, so the set of views is fixed once constructed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton registerButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton forgotButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final android.widget.TextView errorView;
    @NonNull
    public final android.widget.TextView infoView;
    /**
     * This is an included layout's own binding rather than a View, so its views are reached
     * through it.
     */
    @NonNull
    public final app.databinding.ToolbarBaseBinding progressBinding;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    /**
     * These are the variables the layout's expressions read. They start as null and are assigned
     * by the subclass, and only setFragment is declared here.
     */
    public com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment mFragment;
    public app.login.LoginViewModel2 mViewModel;
    public LoginRegisterBinding(java.lang.Object bindingComponent, View root
        , com.google.android.material.button.MaterialButton loginButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatButton registerButton
        , androidx.appcompat.widget.AppCompatButton forgotButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , android.widget.TextView errorView
        , android.widget.TextView infoView
        , app.databinding.ToolbarBaseBinding progressBinding
        , android.view.View dividerOne
        , android.view.View dividerTwo
        ) {
        // Four is the number of local observable slots ViewDataBinding allocates for this binding,
        // so registrations made by the subclass must use indexes 0 to 3.
        super(bindingComponent, root, 4);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.errorView = errorView;
        this.infoView = infoView;
        this.progressBinding = progressBinding;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }
    public abstract void setFragment(@Nullable com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment Fragment);

}
