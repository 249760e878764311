package passwordui;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RemoteLocalization;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BooleanPreference;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The change-password form: the current, new and confirmed passwords, whether the save button is
 * enabled, and the events of a save. The form's binding checks the fields and launches the update
 * (account.changepassword), which reports through state and updateSuccess.
 */
public final class IdentityState extends ViewModelBase implements app.ui.ClickableItemState {

    // Metadata of the delegated submitting property.
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(IdentityState.class, "submitting", "getSubmitting()Z", 0))};

    public final MutableLiveData<String> currentPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>("");

    /**
     * True only while all three fields hold text.
     */
    public final MediatorLiveData<Boolean> buttonEnabled = new MediatorLiveData<>();

    /**
     * Raised on a submit; it falls back by itself, so a second tap right after is ignored.
     */
    public final BooleanPreference submitting = new BooleanPreference(false, 1000L);

    /**
     * Fires once the backend accepted the new password. saveEvent is the same event.
     */
    public final SingleLiveEvent<Void> updateSuccess = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> saveEvent = this.updateSuccess;

    /**
     * Fires with the message of a refused form.
     */
    public final SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();

    public final FormState formState = new FormState();

    /**
     * The id of the form field that has the focus (R.id.currentPassword, newPassword or
     * confirmPassword), null when none of them has it.
     */
    public final MutableLiveData<Integer> focusedField = new MutableLiveData<>(null);

    public IdentityState(Application application) {
        super(application);
        buttonEnabled.setValue(false);
        buttonEnabled.addSource(currentPassword, value -> updateButton());
        buttonEnabled.addSource(newPassword, value -> updateButton());
        buttonEnabled.addSource(confirmPassword, value -> updateButton());
    }

    private void updateButton() {
        buttonEnabled.setValue(!isEmpty(currentPassword.getValue()) && !isEmpty(newPassword.getValue())
                && !isEmpty(confirmPassword.getValue()));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * A refused form (the confirmation differs from the new password) is reported through
     * errorEvent and clears the new password fields; every other error goes the usual way.
     */
    @Override
    public boolean handleError(Exception exception, boolean containErrorObject) {
        if (exception instanceof ValidationError) {
            errorEvent.setValue(exception.getMessage());
            formState.formEvent.setValue(null);
            return true;
        }
        return super.handleError(exception, containErrorObject);
    }

    /**
     * The form's fields report their focus here.
     */
    public final void onFocusChanged(android.view.View view, int fieldId, boolean hasFocus) {
        if (hasFocus) {
            focusedField.setValue(fieldId);
        } else if (focusedField.getValue() != null && focusedField.getValue() == fieldId) {
            focusedField.setValue(null);
        }
    }

    public final boolean getSubmitting() {
        return this.submitting.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSubmitting(boolean value) {
        this.submitting.setValue(this, $$delegatedProperties[0], value);
    }

    /**
     * The form's own events: formEvent asks the screen to reset the new password fields.
     */
    public static final class FormState {
        public final SingleLiveEvent<Void> formEvent = new SingleLiveEvent<>();
    }

    /**
     * The new password and its confirmation differ.
     */
    public static final class ValidationError extends Exception {
        public ValidationError() {
            super(RemoteLocalization.INSTANCE.getLocalizedString(R.string.changePassword_passwordsDoNotMatch));
        }
    }
}
