/*
 * Builds the contact-support screen. Once the view is ready, it labels the call-us button with a
 * localized caption, followed by the configured phone number when there is one. It then sends the
 * view model's message, navigation, dialog and toast events to handler objects that each receive
 * this fragment. The observers are bound to viewLifecycleOwner, so they end with each view and are
 * added again for the next one.
 */
package com.solmenia.mobile.ui.main.account.contactsupport

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.account.RemoteLocalization
import app.base.ApplicationBase
import app.base.FragmentBase
import app.contactsupport.ContactSupportDialogHandler
import app.contactsupport.ContactSupportMessageHandler
import app.contactsupport.ContactSupportNavigateHandler
import app.contactsupport.ContactSupportToastHandler
import app.contactsupport.ContactSupportViewModel
import app.databinding.CardBaseBinding
import com.solmenia.mobile.R

class ContactSupportFragment : FragmentBase<CardBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.contact_support_fragment;
    /**
     * viewModels() scopes this to the fragment, so it survives view recreation but not the
     * fragment itself.
     */
    override val viewModel: ContactSupportViewModel by viewModels();

    override fun onViewReady(view: View) {
        val app = requireActivity().application as ApplicationBase;
        val callNumber = app.configuration?.webLinks?.callUsNumber;

        // The as? cast gives null when the id is absent or the view is not a TextView, and the
        // text assignment below is then skipped.
        val callUsButton = this.view?.findViewById<View>(R.id.callUsButton) as? TextView;
        callUsButton?.text = if (callNumber != null) {
            "${RemoteLocalization.getLocalizedString(R.string.contactSupport_callUsButton)} $callNumber"
        } else {
            "${RemoteLocalization.getLocalizedString(R.string.contactSupport_callUsButton)}"
        }

        viewModel.uiEvents.messageEvent.observe(viewLifecycleOwner, ContactSupportMessageHandler(this));
        viewModel.navigateEvent.observe(viewLifecycleOwner, ContactSupportNavigateHandler(this));
        viewModel.dialogEvent.observe(viewLifecycleOwner, ContactSupportDialogHandler(this));
        viewModel.toastEvent.observe(viewLifecycleOwner, ContactSupportToastHandler(this));
    }
}
