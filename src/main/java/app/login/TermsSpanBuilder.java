/*
 * Builds the terms sentence for the login/register screen as styled text: the localized
 * description, then a terms-of-use link, the localized word for "and", and a privacy-policy link.
 * Each link gets a ClickableSpanAction that runs its callback and a link-coloured
 * ForegroundColorSpan, and underlined is passed to both ClickableSpanActions.
 */
package app.login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.solmenia.mobile.R;

import app.base.ApplicationBase;
import app.account.RemoteLocalization;
import app.subscription.ClickableSpanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsSpanBuilder {
    public final ApplicationBase application;
    /**
     * Read only when buildTermsText runs, so a change affects later calls only.
     */
    public boolean underlined;

    public TermsSpanBuilder(@NonNull ApplicationBase application, boolean underlined) {
        this.application = application;
        this.underlined = underlined;
    }

    public final SpannedString buildTermsText(Function0<Unit> onTermsOfService, Function0<Unit> onPrivacyPolicy) {
        // No space is added between the description and the terms link, so any separator has to
        // come from the localized text.
        final String mainText = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_terms_conditions_description);
        final String tosText = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_terms_of_use);
        final String andText = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_and);
        final String privacyText = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_privacy_policy);
        final ClickableSpanAction termsOfServiceClickableSpan = new ClickableSpanAction(onTermsOfService, underlined);
        final ClickableSpanAction privacyClickableSpan = new ClickableSpanAction(onPrivacyPolicy, underlined);
        final SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(mainText);
        // The span starts after the description and ends after the link text. Example: a
        // 20-character description and a 12-character link text give a span over 20..32.
        int startLength = spannableBuilder.length();
        spannableBuilder.append(tosText);
        for (final Object span : new Object[]{ termsOfServiceClickableSpan, new ForegroundColorSpan(application.getColor(R.color.blue_link_color)) }) {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the link's start joins the span, but text
            // inserted at its end does not.
            spannableBuilder.setSpan(span, startLength, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannableBuilder.append(" ").append(andText).append(" ");
        startLength = spannableBuilder.length();
        spannableBuilder.append(privacyText);
        for (final Object span : new Object[]{ privacyClickableSpan, new ForegroundColorSpan(application.getColor(R.color.blue_link_color)) }) {
            spannableBuilder.setSpan(span, startLength, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Copied into an immutable SpannedString, so later edits to the builder do not reach the
        // returned text.
        return new SpannedString(spannableBuilder);
    }
}
