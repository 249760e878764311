/*
 * Base view model for login screens that turns server errors into UI state and checks the email
 * and password fields when focus changes. handleError maps ErrorResponseException codes to
 * localized messages pushed to state, and otherwise defers to ViewModelBase. onFieldFocusChanged
 * emits FieldError events through fieldErrors and keeps the set from errorFieldIds() in step with
 * which fields currently show an error.
 */
package app.login;

import android.app.Application;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.solmenia.mobile.R;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.errors.DtcErrorCode;
import app.account.RemoteLocalization;
import app.api.ErrorResponseException;
import app.subscription.ViewUtilsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LoginViewModel extends ViewModelBase {

    /**
     * Single-shot field error events; a FieldError with a null message clears that field's error.
     */
    public final SingleLiveEvent<FieldError> fieldErrors = new SingleLiveEvent<>();
    /**
     * Refers to the same instance as fieldErrors, so observers of either see the same events.
     */
    public final SingleLiveEvent<FieldError> fieldErrorsLive = fieldErrors;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Refers to the same instance as loading, which starts as false.
     */
    public final MutableLiveData<Boolean> loadingState = loading;

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public final boolean handleError(@NonNull Exception error, boolean showErrorDialog) {
        if (error instanceof ErrorResponseException) {
            final ErrorResponseException ere = (ErrorResponseException) error;
            if (Intrinsics.areEqual(ere.errorResponse != null ? ere.errorResponse.errorCode : null, "1048")) {
                if (ere.errorResponse != null) {
                    String errorMessageResponse = ere.errorResponse.errorMessage;
                    if (errorMessageResponse != null) {
                        // The localized prefix and the server text are joined with no separator.
                        String errorMessage = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_passwordComplexity) + errorMessageResponse;
                        state.setValue(UiState.create(null, errorMessage, error));
                        return true; // Mark that we handled the error and don't want default processing.
                    }
                }
            } else if (Intrinsics.areEqual(ere.errorResponse != null ? ere.errorResponse.errorCode : null, "1043")) {
                if (ere.errorResponse != null) {
                    String errorMessageResponse = ere.errorResponse.errorMessage;
                    if (errorMessageResponse != null) {
                        // The server message is only checked for null; the fixed localized text is
                        // shown in its place.
                        String errorMessage = RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_duplicateEmailErrorMessage);
                        state.setValue(UiState.create(null, errorMessage, error));
                        return true; // Mark that we handled the error and don't want default processing.
                    }
                }
            } else if (Intrinsics.areEqual(ere.errorResponse != null ? ere.errorResponse.errorCode : null, DtcErrorCode.NO_ACCOUNT_FOUND.getCode())) {
                if (ere.errorResponse != null) {
                    String errorMessageResponse = ere.errorResponse.errorMessage;
                    if (errorMessageResponse != null) {
                        // Only this branch sets a title as well as a message.
                        String title = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginDtc_social_sorry);
                        String errorMessage = RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginDtc_no_yes_profile);
                        state.setValue(UiState.create(title, errorMessage, error));
                        return true; // Mark that we handled the error and don't want default processing.
                    }
                }
            } else if (ere.errorResponse != null && ere.errorResponse.errorCode != null) {
                String errorMessage = ere.errorResponse.errorMessage;
                if (errorMessage != null) {
                    state.setValue(UiState.create(null, errorMessage, error));
                    return true; // Mark that we handled the error and don't want default processing.
                }
            }
        }
        return super.handleError(error, showErrorDialog);
    }

    /**
     * Called on every validation after focus is lost. The returned set must be mutable, since ids
     * are added and removed in place, and changes only last if the same set is returned each time.
     */
    public abstract Set<Integer> errorFieldIds();

    /**
     * Focus gain clears the field's error at once; focus loss checks it. The view must be a
     * TextInputEditText when focus is lost, or the cast fails. Example: leaving the password field
     * holding "  " adds its id to errorFieldIds() and emits the invalid-password message; leaving
     * it with "abc" removes the id and emits a clearing FieldError.
     */
    public final void onFieldFocusChanged(View view, @IdRes int fieldId, boolean hasFocus) {
        ViewUtilsKt.setKeyboardVisible(view, hasFocus);
        if (hasFocus) {
            fieldErrors.setValue(new FieldError(fieldId, null));
        } else {
            String fieldText = String.valueOf(((TextInputEditText) view).getText());
            String errorMessage;
            switch (fieldId) {
                case R.id.textFieldLoginEmail:
                    errorMessage = StringsKt.isBlank(fieldText) ? RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginDtc_invalidEmail) : null;
                    break;
                case R.id.textFieldLoginPassword:
                    errorMessage = StringsKt.isBlank(fieldText) ? RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginDtc_invalidPassword) : null;
                    break;
                default:
                    // Other field ids are neither checked nor tracked, and no event is emitted.
                    return;
            }
            // A blank localized string counts as no error.
            if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                errorFieldIds().remove(fieldId);
                fieldErrors.setValue(new FieldError(fieldId, null));
            } else {
                errorFieldIds().add(fieldId);
                fieldErrors.setValue(new FieldError(fieldId, errorMessage));
            }
        }
    }

    /**
     * One event for ShowFieldError: viewId picks the input layout, and a null message clears its
     * error.
     */
    public static final class FieldError {
        public final @IdRes
        int viewId;
        public final @Nullable
        String message;

        public FieldError(@IdRes int viewId, @Nullable String message) {
            this.viewId = viewId;
            this.message = message;
        }
    }

}
