/*
 * Copies a compound button's checked state into the create-profile view model's onClickGuard flag.
 * The host must be a CreateProfileBinding, or the cast fails on the first toggle.
 */
package app.listeners2;

import android.widget.CompoundButton;

import app.databinding.CreateProfileBinding;
import app.registerwithemail.coroutines.RegisterWithEmailViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedHost host;

    public interface CheckedHost {
    }

    public CheckedChangeListener(CheckedHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RegisterWithEmailViewModel viewModel = ((CreateProfileBinding) this.host).viewModel;
        // While the binding has no view model, toggles are ignored, so the flag keeps its old
        // value until the next toggle after one is set.
        if (viewModel != null) {
            viewModel.onClickGuard = isChecked;
        }
    }
}
