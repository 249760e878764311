package app.contactsupport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base.ApplicationBase;

import com.solmenia.mobile.ui.main.account.contactsupport.ContactSupportFragment;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

/**
 * Opens the configuration's contact link (an e-mail or web address) for the e-mail button.
 */
public final class ContactSupportMessageHandler implements Observer<Void> {
    public final ContactSupportFragment fragment;

    public ContactSupportMessageHandler(ContactSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Void ignored) {
        Configuration configuration = ((ApplicationBase) fragment.requireActivity().getApplication()).configuration;
        WebLinks links = configuration != null ? configuration.webLinks : null;
        String contact = links != null ? links.contactURL : null;
        if (contact == null) {
            return;
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contact)));
        } catch (ActivityNotFoundException e) {
            fragment.getViewModel().toastEvent.setValue(contact);
        }
    }
}
