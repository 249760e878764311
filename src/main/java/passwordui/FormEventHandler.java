/*
 * Runs on the form model's formEvent, which handleError fires after a ValidationError, and empties
 * both new-password fields.
 */
package passwordui;

import com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the new password and its confirmation, so a refused form is typed again.
 */
public final class FormEventHandler extends Lambda<Unit> implements Function1<Void, Unit> {
    public final ChangePasswordFragment fragment;

    public FormEventHandler(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Void ignored) {
        IdentityState viewModel = fragment.getViewModel();
        // Emptying them also makes updateButton turn buttonEnabled off until both are typed again;
        // the current password is kept.
        viewModel.newPassword.setValue("");
        viewModel.confirmPassword.setValue("");
        return Unit.INSTANCE;
    }
}
