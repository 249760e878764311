/*
 * Shows the dialog for a profile that already exists. It reads the text entered in the form's
 * phoneLayout field and builds the title and message from remotely localized strings, with that
 * text placed in the message. The dialog offers continue, which runs OnContinueClicked to search
 * for the account and log in, and cancel, which does nothing.
 */
package app.registerwithemail.coroutines;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.EditText;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import app.account.RemoteLocalization;
import app.base.FragmentBase;
import app.databinding.FormBinding;
import app.subscription.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProfileExistsDialog extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public ShowProfileExistsDialog(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Bold italic
        StyleSpan span = new StyleSpan(3);
        FragmentBase base = this.fragment;
        // The binding is cast to FormBinding, so the fragment's layout must be that form.
        EditText editText = ((FormBinding) base.getBinding()).phoneLayout.getEditText();
        String entered = String.valueOf(editText != null ? editText.getText() : null);
        Context context = this.fragment.requireContext();
        RemoteLocalization localization = RemoteLocalization.INSTANCE;
        String title = localization.getLocalizedString(R.string.createProfile_profile_exists_title);
        String message = localization.getLocalizedString(R.string.createProfile_profile_already_exists);
        SpannableString string = new SpannableString(entered);
        string.setSpan(span, 0, entered.length(), 33);
        // The message joins the profile-exists text, a space, the entered text, a blank line and
        // the question asking whether to continue.
        DialogUtils.showDialog(context, title,
                message + " " + string + "\n\n" + localization.getLocalizedString(R.string.createProfile_like_to_continue),
                localization.getLocalizedString(R.string.createProfile_continue),
                localization.getLocalizedString(R.string.createProfile_cancel), new OnContinueClicked(this.fragment),
                NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
