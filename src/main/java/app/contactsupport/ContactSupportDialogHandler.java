package app.contactsupport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solmenia.mobile.ui.main.account.contactsupport.ContactSupportFragment;

/**
 * Opens the dialer with the support number.
 */
public final class ContactSupportDialogHandler implements Observer<String> {
    public final ContactSupportFragment fragment;

    public ContactSupportDialogHandler(ContactSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String phoneNumber) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        } catch (ActivityNotFoundException e) {
            fragment.getViewModel().toastEvent.setValue(phoneNumber);
        }
    }
}
