/*
 * One click-listener class serves two screens, and the kind given at construction picks the
 * behaviour. Kind 0 sends a click action event to a ClickableFragment's view model. Any other kind
 * opens a date picker for the registration birth-date field. The stored fragment must be of the
 * type its kind expects, or the cast throws when clicked.
 */
package app.ui.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.registerwithemail.coroutines.RegisterWithEmailViewModel;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 handles a ClickableFragment, any other kind the birth date field of RegisterWithEmailFragment
        switch (this.kind) {
            case 0:
                ClickableFragment clickableFragment = (ClickableFragment) this.fragment;
                // A single shared Click event instance is sent, so the view model receives no data
                // about which view was clicked.
                clickableFragment.getViewModel().onEvent(ScreenEvent.Action.Click.INSTANCE);
                return;
            default:
                RegisterWithEmailFragment registerFragment = (RegisterWithEmailFragment) this.fragment;
                RegisterWithEmailViewModel viewModel = registerFragment.getViewModel();
                // The picker receives birthDate's current value cast to String, the birth text
                // field's id and null for the last argument.
                viewModel.openDatePicker((String) viewModel.birthDate.d(), R.id.textFieldBirth, null);
                return;
        }
    }
}
