/*
 * Dialog cancel listener that re-runs birth date validation on the registration screen.
 */
package app.registration;

import android.content.DialogInterface;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateCancelListener implements DialogInterface.OnCancelListener {
    public final CompleteRegistrationFragment fragment;

    public BirthDateCancelListener(CompleteRegistrationFragment completeRegistrationFragment) {
        this.fragment = completeRegistrationFragment;
    }

    /**
     * Validates the birth date text as it currently stands, even when no date was picked, so the
     * birth field's validation state is refreshed on dismissal.
     */
    public final void onCancel(DialogInterface dialogInterface) {
        CompleteRegistrationFragment completeRegistrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(completeRegistrationFragment, "this$0");
        CompleteRegistrationViewModel viewModel = completeRegistrationFragment.getViewModel();
        viewModel.validateField((String) viewModel.birthDateValue.getValue(), R.id.textFieldBirth, null);
    }
}
