/*
 * Handles a cancelled birth date picker by revalidating the birth date field from its current
 * input, so the field's error state is refreshed even when no date was picked.
 */
package app.registerwithemail.coroutines;

import android.content.DialogInterface;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

public final class BirthDateDialogCancelListener implements DialogInterface.OnCancelListener {
    public final RegisterWithEmailFragment fragment;

    public BirthDateDialogCancelListener(RegisterWithEmailFragment registerWithEmailFragment) {
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RegisterWithEmailViewModel viewModel = this.fragment.getViewModel();
        // The dialog argument is never read, so a caller may pass null for it.
        viewModel.validateField((String) viewModel.birthDateInput.getValue(), R.id.textFieldBirth, null);
    }
}
