/*
 * A clickable row for the login screen whose two-line title is styled from localized strings
 * picked by a TermsSpanBuilder flag; tapping it fires the owning LoginViewModel2's dismissEvent.
 * Clickable is always true, and subtitle and description are always empty.
 */
package app.login;

import android.text.SpannedString;

import app.account.RemoteLocalization;
import app.ui.ClickableItemState;

import com.solmenia.mobile.R;

public final class LoginPromptItem implements ClickableItemState {
    public final boolean clickable;
    public final LoginViewModel2 viewModel;
    public final SpannedString title;
    public final String subtitle;

    public LoginPromptItem(TermsSpanBuilder state, LoginViewModel2 viewModel) {
        this.viewModel = viewModel;
        // When underlined is true the first line is the log_in_a string, otherwise the register
        // string; the log_in_b string always follows after a newline.
        this.title = ClickableItemState.StyledTextBuilder.INSTANCE.build(state.application, state.underlined ? RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginEmailSocial_log_in_a) : RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_register), "\n" + RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginEmailSocial_log_in_b));
        this.clickable = true;
        this.subtitle = "";
    }

    @Override
    public final void onClick() {
        this.viewModel.dismissEvent.setValue(null);
    }

    @Override
    public final boolean isClickable() {
        return this.clickable;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final CharSequence getDescription() {
        return "";
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }
}
