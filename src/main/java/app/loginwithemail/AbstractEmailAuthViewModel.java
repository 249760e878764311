/*
 * Shared state and rules for the email login and registration screens: it holds the form inputs as
 * LiveData, checks each field as focus leaves it, and publishes results through one-shot events
 * that a fragment observes. A set of still-failing required field ids, supplied by each subclass,
 * drives formValid, which turns true only when that set is empty. Server failures go through
 * handleError, which maps known error codes to localized UiState messages and passes the rest to
 * the base class. The navigation path given at construction decides how an already-existing
 * account is treated.
 */
package app.loginwithemail;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;
import com.solmenia.networking.model.quickplay.ErrorResponse;

import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.api.ErrorResponseException;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.errors.DtcErrorCode;
import app.ui.ClickableItemState;
import app.ui.LoadingState2;
import app.helpers.AppUtils;
import kotlin.text.StringsKt;
import app.subscription.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class AbstractEmailAuthViewModel extends ViewModelBase implements ClickableItemState {
    /**
     * May be null; the login view model passes null, which sends a duplicate-account error to the
     * generic duplicate-email branch of handleError.
     */
    public final RegisterWithEmailNavPath navPath;

    /**
     * Carries a field's view id with its error text, or with null to clear the error shown for
     * that field.
     */
    public final SingleLiveEvent<FieldError> fieldErrorEvent;

    public final MutableLiveData<String> email;

    /**
     * Compared with email when the confirm field is validated; that check reads both LiveData
     * values rather than the text passed to validateField.
     */
    public final MutableLiveData<String> confirmEmail;

    /** The registration form's email and password inputs, under the names its binding reads (formAliasValue is email). */
    public final MutableLiveData<String> formAliasValue;

    public final MutableLiveData<String> formHiddenPasswordValue = new MutableLiveData<>("");

    /**
     * Same object as fieldErrorEvent, exposed without a type argument; each other ...Events field
     * is paired with its typed field the same way.
     */
    public final SingleLiveEvent fieldErrorEvents;

    public final LoadingState2 loadingState;

    /**
     * True only when no required field id is still marked as failing; recomputed at the end of
     * every validateField call that reaches a known field.
     */
    public final MutableLiveData<Boolean> formValid;

    public final MutableLiveData formValidState;

    public final SingleLiveEvent<Void> continueEvent;

    public final SingleLiveEvent continueEvents;

    public final SingleLiveEvent<Void> fallbackEvent;

    public final SingleLiveEvent fallbackEvents;

    public final SingleLiveEvent<String> toastEvent;

    public final SingleLiveEvent toastEvents;

    public final SingleLiveEvent<Void> loginSuccessEvent;

    public final SingleLiveEvent loginSuccessEvents;

    /**
     * Signals that the user is too young to register; handleError turns it into a titled age
     * error.
     */
    public static final class UnderAgeException extends Exception {
        public UnderAgeException() {
            super();
        }
    }

    public AbstractEmailAuthViewModel(final Application application, final RegisterWithEmailNavPath navPath) {
        super(application);
        // Created enabled; the ClickableItemState getters below read straight from it.
        this.loadingState = new LoadingState2(true);
        Intrinsics.checkNotNullParameter(application, "application");
        this.navPath = navPath;
        final SingleLiveEvent<FieldError> singleLiveEvent = new SingleLiveEvent<>();
        this.fieldErrorEvent = singleLiveEvent;
        this.fieldErrorEvents = singleLiveEvent;
        final Boolean false1 = Boolean.FALSE;
        final MutableLiveData<Boolean> formValid = new MutableLiveData<>(false1);
        this.formValid = formValid;
        this.formValidState = formValid;
        final SingleLiveEvent<Void> continueEvent = new SingleLiveEvent<Void>();
        this.continueEvent = continueEvent;
        this.continueEvents = continueEvent;
        final SingleLiveEvent<Void> fallbackEvent = new SingleLiveEvent<Void>();
        this.fallbackEvent = fallbackEvent;
        this.fallbackEvents = fallbackEvent;
        final SingleLiveEvent<String> singleLiveEvent2 = new SingleLiveEvent<String>();
        this.toastEvent = singleLiveEvent2;
        this.toastEvents = singleLiveEvent2;
        final SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<Void>();
        this.loginSuccessEvent = loginSuccessEvent;
        this.loginSuccessEvents = loginSuccessEvent;
        this.email = new MutableLiveData<>("");
        this.confirmEmail = new MutableLiveData<>("");
        // formAliasValue is the very same object as email, so a write through either one is seen
        // through both.
        this.formAliasValue = this.email;
    }

    /**
     * Each ClickableItemState member forwards to loadingState; the login view model overrides
     * getTitle to return its own styled title instead.
     */
    @Override
    public CharSequence getTitle() {
        return this.loadingState.title;
    }

    @Override
    public boolean isEnabled() {
        return this.loadingState.enabled;
    }

    @Override
    public String getLabel() {
        return this.loadingState.label;
    }

    @Override
    public final void performAction() {
        this.loadingState.performAction();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.loadingState.subtitle;
    }

    /**
     * Returns true when the error was turned into a UiState here; otherwise it falls through to
     * the base class with the same flag. Checks run in order: code 1048, then 1043 or eV1062, then
     * the subscription-exists code, then any other non-null code that has a message.
     */
    @Override
    public final boolean handleError(final Exception ex, final boolean b) {
        Intrinsics.checkNotNullParameter(ex, "error");
        final boolean b2 = ex instanceof ErrorResponseException;
        if (b2) {
            final ErrorResponseException ex2 = (ErrorResponseException) ex;
            final ErrorResponse errorResponse2 = ex2.errorResponse;
            String errorCode = null;
            String errorCode2;
            if (errorResponse2 != null) {
                errorCode2 = errorResponse2.errorCode;
            }
            else {
                errorCode2 = null;
            }
            // Code 1048 with a message shows the localized password complexity text followed
            // directly by the server message; with no response or no message it reaches the base
            // class at the end.
            if (Intrinsics.areEqual(errorCode2, "1048")) {
                final ErrorResponse errorResponse3 = ex2.errorResponse;
                if (errorResponse3 != null) {
                    final String errorMessage = errorResponse3.errorMessage;
                    if (errorMessage != null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_passwordComplexity));
                        sb.append(errorMessage);
                        this.state.setValue(UiState.create(null, sb.toString(), ex));
                        return true;
                    }
                }
            }
            else {
                final ErrorResponse errorResponse4 = ex2.errorResponse;
                String errorCode3;
                if (errorResponse4 != null) {
                    errorCode3 = errorResponse4.errorCode;
                }
                else {
                    errorCode3 = null;
                }
                if (!Intrinsics.areEqual(errorCode3, "1043")) {
                    final ErrorResponse errorResponse5 = ex2.errorResponse;
                    if (errorResponse5 != null) {
                        errorCode3 = errorResponse5.errorCode;
                    }
                    else {
                        errorCode3 = null;
                    }
                    // Codes 1043 and eV1062 both skip this block and land in the duplicate-account
                    // handling below.
                    if (!Intrinsics.areEqual(errorCode3, "eV1062")) {
                        final ErrorResponse errorResponse6 = ex2.errorResponse;
                        String errorCode4;
                        if (errorResponse6 != null) {
                            errorCode4 = errorResponse6.errorCode;
                        }
                        else {
                            errorCode4 = null;
                        }
                        // The server message must be non-null, yet the localized subscription text
                        // is shown in its place.
                        if (Intrinsics.areEqual(errorCode4, DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.getCode())) {
                            final ErrorResponse errorResponse7 = ex2.errorResponse;
                            if (errorResponse7 != null && errorResponse7.errorMessage != null) {
                                final RemoteLocalization instance2 = RemoteLocalization.INSTANCE;
                                this.state.setValue(UiState.create(null, instance2.getLocalizedString(R.string.errors_userAlreadyHasDTCSubscription), ex));
                                return true;
                            }
                        }
                        else {
                            // Any other code that has a message shows the server's own message; a
                            // null code or message goes to the base class.
                            final ErrorResponse errorResponse8 = ex2.errorResponse;
                            if (errorResponse8 != null) {
                                errorCode = errorResponse8.errorCode;
                            }
                            if (errorCode != null) {
                                final ErrorResponse errorResponse9 = ex2.errorResponse;
                                if (errorResponse9 != null) {
                                    final String errorMessage2 = errorResponse9.errorMessage;
                                    if (errorMessage2 != null) {
                                        this.state.setValue(UiState.create(null, errorMessage2, ex));
                                        return true;
                                    }
                                }
                            }
                        }
                        return super.handleError(ex, b);
                    }
                }
                // The account already exists; the reaction depends on where registration was started from.
                final ErrorResponse errorResponse10 = ex2.errorResponse;
                // Needs a non-null server message, otherwise the base class gets the error.
                // Example: code 1043 with navPath MVPD sets the state to idle and fires
                // loginSuccessEvent, treating the existing account as a login; with a null navPath
                // the duplicate-email message is shown.
                if (errorResponse10 != null && errorResponse10.errorMessage != null) {
                    if (this.navPath == RegisterWithEmailNavPath.MVPD) {
                        this.state.setValue(UiState.idleState);
                        this.loginSuccessEvent.setValue(null);
                    }
                    else if (this.navPath == RegisterWithEmailNavPath.SUBSCRIBE) {
                        final RemoteLocalization instance3 = RemoteLocalization.INSTANCE;
                        final String localizedString = instance3.getLocalizedString(R.string.createProfile_profile_exists_error);
                        final String localizedString2 = instance3.getLocalizedString(R.string.createProfile_profile_exists_title);
                        this.state.setValue(UiState.create(localizedString2, localizedString, ex));
                    }
                    else {
                        final RemoteLocalization instance4 = RemoteLocalization.INSTANCE;
                        this.state.setValue(UiState.create(null, instance4.getLocalizedString(R.string.errors_duplicateEmailErrorMessage), ex));
                    }
                    return true;
                }
            }
        }
        else if (ex instanceof UnderAgeException) {
            final RemoteLocalization instance5 = RemoteLocalization.INSTANCE;
            final String localizedString3 = instance5.getLocalizedString(R.string.errors_userAgeBelowRegistrationAgeTitle);
            this.state.setValue(UiState.create(localizedString3, instance5.getLocalizedString(R.string.errors_userAgeBelowRegistrationAgeDescription), ex));
            return true;
        }
        return super.handleError(ex, b);
    }

    /**
     * n is the field's view id. Gaining focus clears that field's error; losing focus validates
     * its current text. On focus loss the view must be a TextInputEditText, or the cast throws
     * ClassCastException.
     */
    public final void onFocusChanged(final View view, final int n, final boolean b) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtilsKt.setKeyboardVisible(view, b);
        if (b) {
            this.fieldErrorEvent.setValue(new FieldError(n, null));
        }
        else {
            final TextInputEditText textInputEditText = (TextInputEditText)view;
            this.validateField(String.valueOf(textInputEditText.getText()), n, textInputEditText);
        }
    }

    /**
     * Users with favourite franchises get continueEvent, after user properties are sent with
     * false; everyone else gets fallbackEvent.
     */
    public final void onContinueClicked() {
        SingleLiveEvent<Void> singleLiveEvent;
        if (UserAccount.INSTANCE.hasFavouriteFranchises()) {
            singleLiveEvent = this.continueEvent;
            AppUtils.adHelper.sendUserProperties(super.appContext.getApplicationContext(), false);
        }
        else {
            singleLiveEvent = this.fallbackEvent;
        }
        singleLiveEvent.setValue(null);
    }

    public final void postToast(final String s) {
        this.toastEvent.setValue(s);
    }

    /**
     * Ids of fields still failing validation; validateField adds and removes ids in the returned
     * set, so it must allow both and be the same instance on each call.
     */
    public abstract Set<Integer> getRequiredFieldIds();

    /**
     * Unknown field ids return at once without touching the set or formValid. Each known field
     * yields an error string or null; a non-blank error adds the id to the required set and shows
     * the message, otherwise the id is removed and the error cleared. Example: password "abc123"
     * has length 6, below 8, so the password placeholder text becomes its error and formValid goes
     * false.
     */
    public final void validateField(final String s, final int n, final TextInputEditText textInputEditText) {
        String str;
        switch (n) {
            case R.id.textFieldBirth:
                if (s == null || StringsKt.isBlank(s)) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_emptyBirth);
                    break;
                }
                str = null;
                break;
            case R.id.textFieldConfirmEmail:
                if (s == null || StringsKt.isBlank(s)) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_emptyEmail);
                    break;
                }
                // Compares the stored email and confirmEmail values, not s, so s only decides the
                // blank check for this field.
                if (!Intrinsics.areEqual(this.email.getValue(), this.confirmEmail.getValue())) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_confirm_email_mismatch_error);
                    break;
                }
                // The check mark is drawn at the end of the field only when a view was passed in.
                if (textInputEditText != null) {
                    textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_mark_1, 0);
                }
                str = null;
                break;
            case R.id.textFieldEmail:
                if (s == null || StringsKt.isBlank(s)) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_emptyEmail);
                    break;
                }
                str = null;
                break;
            case R.id.textFieldName:
                if (s == null || StringsKt.isBlank(s)) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_invalidName);
                    break;
                }
                str = null;
                break;
            case R.id.textFieldPassword:
                if (s == null || StringsKt.isBlank(s) || s.length() < 8) {
                    str = RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_passwordPlaceholder);
                    break;
                }
                str = null;
                break;
            default:
                return;
        }
        if (str == null || StringsKt.isBlank(str)) {
            this.getRequiredFieldIds().remove(n);
            this.fieldErrorEvent.setValue(new FieldError(n, null));
        }
        else {
            this.getRequiredFieldIds().add(n);
            this.fieldErrorEvent.setValue(new FieldError(n, str));
        }
        this.formValid.setValue(this.getRequiredFieldIds().isEmpty());
    }

    /**
     * One message for the fragment: fieldId is the field's view id, and a null message means clear
     * its error.
     */
    public static final class FieldError
    {
        public final int fieldId;
        public final String message;

        public FieldError(final int fieldId, final String message) {
            this.fieldId = fieldId;
            this.message = message;
        }
    }
}
