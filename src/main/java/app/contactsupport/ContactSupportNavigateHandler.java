package app.contactsupport;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.AccountWebviewFragmentAction;

import com.solmenia.mobile.ui.main.account.contactsupport.ContactSupportFragment;

import java.util.List;

/**
 * Opens the live chat (title, url) in the account web view.
 */
public final class ContactSupportNavigateHandler implements Observer<List<String>> {
    public final ContactSupportFragment fragment;

    public ContactSupportNavigateHandler(ContactSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<String> titleAndUrl) {
        NavHostFragment.findNavController(fragment)
                .navigate(new AccountWebviewFragmentAction(titleAndUrl.get(0), titleAndUrl.get(1)));
    }
}
