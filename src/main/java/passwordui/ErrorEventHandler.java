/*
 * Receives the message of a refused change-password form from errorEvent and passes it to the
 * fragment's showError, wrapped in a UiState.
 */
package passwordui;

import app.base.ViewModelBase;

import com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows why the form was refused in the screen's error dialog.
 */
public final class ErrorEventHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChangePasswordFragment fragment;

    public ErrorEventHandler(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String message) {
        // A null message becomes an empty string, so the dialog still opens, just with no text.
        fragment.showError(ViewModelBase.UiState.create(null, message == null ? "" : message, null));
        return Unit.INSTANCE;
    }
}
