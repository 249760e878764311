/*
 * Declares the views of an email login screen, plus its fragment and view-model variables, for a
 * concrete binding to fill and bind. The constructor stores each view it is given and reserves 2
 * local observable slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import app.loginwithemail.LoginWithEmailViewModel;

public abstract class LoginWithEmailBinding extends ViewDataBinding {

  /**
   * Variable slots that subclass setters assign; both are null until set.
   */
  public LoginWithEmailFragment fragment;
  public LoginWithEmailViewModel viewModel;
  public final MaterialButton loginButton;
  public final TextView titleText;
  public final TextView registerLink;
  public final TextInputLayout emailInputLayout;
  public final TextInputEditText emailEditText;
  public final TextInputLayout passwordInputLayout;
  public final TextInputEditText passwordEditText;
  public final TextView forgotPasswordLink;
  /**
   * Binding of the included title header.
   */
  public final LargeTitleHeaderBinding titleHeaderBinding;

  public LoginWithEmailBinding(Object bindingComponent, View root,
      MaterialButton loginButton,
      TextView titleText,
      TextView registerLink,
      TextInputLayout emailInputLayout,
      TextInputEditText emailEditText,
      TextInputLayout passwordInputLayout,
      TextInputEditText passwordEditText,
      TextView forgotPasswordLink,
      LargeTitleHeaderBinding titleHeaderBinding) {
    // The last argument, 2, is the number of local observable slots that subclasses may register.
    super(bindingComponent, root, 2);
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.registerLink = registerLink;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.forgotPasswordLink = forgotPasswordLink;
    this.titleHeaderBinding = titleHeaderBinding;
  }

  /**
   * The subclass must store the fragment and schedule a rebind.
   */
  public abstract void setFragment(LoginWithEmailFragment Fragment);
}
