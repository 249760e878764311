/*
 * Login-screen variant of the email auth view model: only the email and password fields are
 * required, and it builds the styled header and a tappable forgot-password text. It passes a null
 * nav path, so a duplicate-account error shows the generic duplicate-email message. Tapping the
 * forgot-password text runs ForgotPasswordFunction, which emits the reset URL through
 * forgotPasswordUrlEvent.
 */
package app.loginwithemail;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;


import com.solmenia.mobile.R;

import app.account.RemoteLocalization;
import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.binding.BooleanPreference;
import kotlin.collections.SetsKt;
import kotlin.reflect.KProperty;
import app.ui.ClickableItemState;
import app.subscription.ClickableSpanAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class LoginWithEmailViewModel extends AbstractEmailAuthViewModel {
    /**
     * Holds one property reference, describing onClickGuard.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final Set<Integer> fieldIds;

    public final SingleLiveEvent<Void> forgotPasswordEvent;

    public final SingleLiveEvent forgotPasswordEvents;

    public final SingleLiveEvent<String> forgotPasswordUrlEvent;

    public final SingleLiveEvent forgotPasswordUrlEvents;

    public final SpannedString forgotPasswordText;

    public final BooleanPreference onClickGuard;

    public final SpannedString titleText;

    static {
        delegatedProperties = new KProperty[] { kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(LoginWithEmailViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0)) };
    }

    public LoginWithEmailViewModel(final Application application) {
        super(application, null);
        this.forgotPasswordEvent = new SingleLiveEvent<Void>();
        this.forgotPasswordEvents = this.forgotPasswordEvent;
        this.forgotPasswordUrlEvent = new SingleLiveEvent<String>();
        this.forgotPasswordUrlEvents = this.forgotPasswordUrlEvent;
        this.onClickGuard = new BooleanPreference();
        Intrinsics.checkNotNullParameter(application, "application");
        final Integer value = R.id.textFieldEmail;
        // Both fields start out as failing, so formValid stays false until each has been validated
        // without error.
        this.fieldIds = SetsKt.setOf(value, R.id.textFieldPassword);
        final ClickableItemState.StyledTextBuilder textBuilder = ClickableItemState.StyledTextBuilder.INSTANCE;
        final ApplicationBase appContext = super.appContext;
        final RemoteLocalization instance = RemoteLocalization.INSTANCE;
        this.titleText = textBuilder.build(appContext, instance.getLocalizedString(R.string.loginWithEmail_largeHeaderStart), instance.getLocalizedString(R.string.loginWithEmail_largeHeaderEnd));
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final ClickableSpanAction clickableSpanAction = new ClickableSpanAction(new ForgotPasswordFunction(this), false);
        final Object[] elements = { clickableSpanAction, new ForegroundColorSpan(super.appContext.getColor(R.color.blue_link_color)) };
        // The builder is new, so length is 0 and both spans cover the whole localized text.
        final int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence)instance.getLocalizedString(R.string.loginWithEmail_forgotPassword));
        for (int i = 0; i < 2; ++i) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the click action and the link color
            // share the same range.
            spannableStringBuilder.setSpan(elements[i], length, spannableStringBuilder.length(), 17);
        }
        this.forgotPasswordText = new SpannedString((CharSequence)spannableStringBuilder);
    }

    /**
     * Replaces the title from loadingState with the two-part styled header.
     */
    @Override
    public final CharSequence getTitle() {
        return this.titleText;
    }

    @Override
    public final Set<Integer> getRequiredFieldIds() {
        return this.fieldIds;
    }
}
