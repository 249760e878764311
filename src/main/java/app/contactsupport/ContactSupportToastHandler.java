package app.contactsupport;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solmenia.mobile.ui.main.account.contactsupport.ContactSupportFragment;

/**
 * Shows a short message.
 */
public final class ContactSupportToastHandler implements Observer<String> {
    public final ContactSupportFragment fragment;

    public ContactSupportToastHandler(ContactSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
