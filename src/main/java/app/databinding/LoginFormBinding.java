package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.manageaccount.ManageYesAccountViewModel;

/**
 * Base of the manage-account form's binding: the form's team field (a dropdown inside
 * emailLayout) and its view model.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public final TextInputLayout emailLayout;
    public ManageYesAccountViewModel viewModel;

    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = emailLayout;
    }

    public abstract void setViewModel(ManageYesAccountViewModel viewModel);
}
