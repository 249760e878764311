/*
 * Connects the change-password screen's three password fields, strength meter, submit button and
 * included header to an IdentityState. Text typed into a field goes through an inverse listener
 * into the matching MutableLiveData. LiveData changes come back through onFieldChange, which sets
 * a dirtyFlags bit, and executeBindings then pushes only the flagged values into the views. Focus
 * and click events arrive through numbered callback listeners and are forwarded to the view model;
 * a click also checks that the two new-password entries match and starts the update. Nothing is
 * applied until invalidateAll, setVariable or a field change has scheduled a pass.
 */
package app.databinding;

import app.text.TextViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;
import com.solmenia.mobile.shared.customview.PasswordStrengthView;

import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.account.UserPreferences;
import app.base.ViewModelBase;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import passwordui.IdentityState;
import account.changepassword.UpdatePasswordCoroutine;
import account.changepassword.UpdateSessionCoroutine;
import app.binding.BindingAdapters;
import app.binding.BooleanPreference;

import java.util.regex.Pattern;

/**
 * Binds the change-password form to a IdentityState. dirtyFlags bits: 0x1 buttonEnabled,
 * 0x2 newPassword, 0x4 slot 2, 0x8 currentPassword, 0x10 confirmPassword, 0x20 the view model
 * variable, 0x40 a full rebind.
 */
public final class ChangePasswordBinding extends CardFormBinding implements FocusChangeListener.FocusCallback, ClickCallbackListener.ClickCallback {
    /**
     * Slot layout for mapBindings: ten binding entries, with the root at index 0 including the
     * large title header, whose binding lands at index 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public InverseBindingListener confirmPasswordListener;
    public InverseBindingListener currentPasswordListener;
    public final TextInputEditText currentPasswordInput;
    public final FocusChangeListener currentFocusListener;
    public InverseBindingListener newPasswordListener;
    public final TextInputEditText newPasswordInput;
    public final FocusChangeListener newFocusListener;
    public final TextInputEditText confirmPasswordInput;
    public final FocusChangeListener confirmFocusListener;
    public final ClickCallbackListener clickListener;
    /**
     * Read and written only inside synchronized blocks, so a change that lands while
     * executeBindings runs keeps its bit for the next pass.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        ChangePasswordBinding.INCLUDES.setIncludes(0, new String[]{"large_title_header"}, new int[]{9}, new int[]{R.layout.large_title_header});
    }

    public ChangePasswordBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps the inflated view tree into a ten-slot array (INCLUDES supplies the header include,
        // and no id-only view map is passed) and hands it to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, ChangePasswordBinding.INCLUDES, null));
    }

    // The layout's views are mapped once and shared by the base binding and this one.
    private ChangePasswordBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Array indices: 8 is the action button, 6, 1 and 3 are the text input layouts, 0 is the
        // root container, 5 is the strength view and 9 is the header binding; the three edit texts
        // at 2, 4 and 7 are picked up below.
        super(bindingComponent, view, (MaterialButton) bindings[8], (TextInputLayout) bindings[6], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (PasswordStrengthView) bindings[5], (LargeTitleHeaderBinding) bindings[9]);
        // Two-way path from the current-password field to the view model. It runs on each text
        // change and does nothing when no IdentityState is bound or its currentPassword is null,
        // so text typed before setVariable is not recorded.
        this.currentPasswordListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindings.getTextString(ChangePasswordBinding.this.currentPasswordInput);
                final IdentityState viewModel = (IdentityState) ChangePasswordBinding.this.bindingData;
                if (viewModel != null) {
                    final MutableLiveData<String> currentPassword = viewModel.currentPassword;
                    if (currentPassword != null) {
                        currentPassword.setValue(textString);
                    }
                }
            }
        };
        // Same pattern for the new-password field; the LiveData change it causes returns through
        // registration 1 and redraws the strength meter.
        this.newPasswordListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindings.getTextString(ChangePasswordBinding.this.newPasswordInput);
                final IdentityState viewModel = (IdentityState) ChangePasswordBinding.this.bindingData;
                if (viewModel != null) {
                    final MutableLiveData<String> newPassword = viewModel.newPassword;
                    if (newPassword != null) {
                        newPassword.setValue(textString);
                    }
                }
            }
        };
        // Same pattern for the confirm field; onClick compares this value with newPassword.
        this.confirmPasswordListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindings.getTextString(ChangePasswordBinding.this.confirmPasswordInput);
                final IdentityState viewModel = (IdentityState) ChangePasswordBinding.this.bindingData;
                if (viewModel != null) {
                    final MutableLiveData<String> confirmPassword = viewModel.confirmPassword;
                    if (confirmPassword != null) {
                        confirmPassword.setValue(textString);
                    }
                }
            }
        };
        // Overwritten by invalidateAll at the end of the constructor, which sets only the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        ((MaterialButton) this.actionButton).setTag(null);
        ((TextInputLayout) this.passwordLayout).setTag(null);
        ((ConstraintLayout) this.formContainer).setTag(null);
        ((TextInputLayout) this.emailLayout).setTag(null);
        (this.currentPasswordInput = (TextInputEditText) bindings[2]).setTag(null);
        (this.newPasswordInput = (TextInputEditText) bindings[4]).setTag(null);
        (this.confirmPasswordInput = (TextInputEditText) bindings[7]).setTag(null);
        ((TextInputLayout) this.confirmLayout).setTag(null);
        ((PasswordStrengthView) this.strengthView).setTag(null);
        // The header is an included binding; making this its containing binding routes the
        // header's rebind requests through this binding.
        final LargeTitleHeaderBinding footer = (LargeTitleHeaderBinding) this.footer;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1, 2 and 3 are the values onFocusChanged switches on, and 4 is the click id,
        // which onClick does not inspect.
        this.confirmFocusListener = new FocusChangeListener(this, 3);
        this.currentFocusListener = new FocusChangeListener(this, 1);
        this.clickListener = new ClickCallbackListener(this, 4);
        this.newFocusListener = new FocusChangeListener(this, 2);
        // Must stay last: it schedules the first pass, and that pass attaches the listeners
        // created just above.
        this.invalidateAll();
    }

    /**
     * Submit handler. It does nothing while submitting is true and treats null field values as
     * empty strings. Mismatched new and confirm values report a ValidationError instead of
     * submitting. On a match it starts UpdateSessionCoroutine, then submits through
     * UpdatePasswordCoroutine only if storage holds a non-empty session token; otherwise it shows
     * the generic error state.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        final IdentityState viewModel = (IdentityState) this.bindingData;
        if (viewModel != null) {
            final BooleanPreference submitting = viewModel.submitting;
            final kotlin.reflect.KProperty<Object>[] delegatedProperties = IdentityState.$$delegatedProperties;
            // The flag is set before the match and token checks, so it is already true whichever
            // branch runs below.
            if (!submitting.getValue(viewModel, delegatedProperties[0])) {
                viewModel.submitting.setValue(viewModel, delegatedProperties[0], true);
                String currentPassword = viewModel.currentPassword.getValue();
                // Stays empty unless storage returns a token, and empty selects the error branch
                // below.
                String sessionToken = "";
                if (currentPassword == null) {
                    currentPassword = "";
                }
                String newPassword = viewModel.newPassword.getValue();
                if (newPassword == null) {
                    newPassword = "";
                }
                final String confirmPassword = viewModel.confirmPassword.getValue();
                // Nulls compare as empty strings. For example, a null new value and a confirm
                // value of "" count as equal, while "abc1" against "abc2" raises the
                // ValidationError.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(newPassword, confirmPassword == null ? "" : confirmPassword)) {
                    viewModel.handleError(new IdentityState.ValidationError(), true);
                }
                else {
                    // Launched on the view model's scope, so it is cancelled when the view model
                    // is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateSessionCoroutine(null));
                    final UserPreferences storageManager = UserAccount.storageManager;
                    if (storageManager != null) {
                        final String token = storageManager.getSessionToken();
                        if (token != null) {
                            sessionToken = token;
                        }
                    }
                    // Non-empty token: show the loading state, then run the password update with
                    // the current and new values.
                    if (sessionToken.length() > 0) {
                        final MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
                        final ViewModelBase.UiState.Companion factory = ViewModelBase.UiState.Companion;
                        state.setValue(ViewModelBase.UiState.loadingState);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePasswordCoroutine(currentPassword, newPassword, viewModel, null));
                    }
                    else {
                        // No storage manager or no token: replace the state with a generic error
                        // built from a localized title and message.
                        final MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
                        final ViewModelBase.UiState.Companion factory = ViewModelBase.UiState.Companion;
                        final RemoteLocalization localization = RemoteLocalization.INSTANCE;
                        state.setValue(factory.create(localization.getLocalizedString(R.string.errors_genericTitle), localization.getLocalizedString(R.string.errors_generic), null));
                    }
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock. It then reads and re-registers only the
     * LiveData whose own bit, or 0x20 or 0x40, is set, and writes only the views those values
     * feed. Each mask is the field bit plus 0x60; for example, 0x68 covers currentPassword, so a
     * new view model or a full rebind refreshes every field.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IdentityState viewModel = (IdentityState) this.bindingData;
        boolean buttonEnabledValue;
        String newPasswordValue;
        String currentPasswordValue;
        String confirmPasswordValue;
        // 0x7B covers every bit other than 0x4; with none of them set nothing is read, and the
        // defaults in the else branch apply.
        if ((dirtyFlags & 0x7BL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData buttonEnabled;
                if (viewModel != null) {
                    buttonEnabled = viewModel.buttonEnabled;
                }
                else {
                    buttonEnabled = null;
                }
                // Registration 0 ties buttonEnabled to bit 0x1 in onFieldChange; passing null
                // drops the previous registration when no view model is bound.
                this.updateLiveDataRegistration(0, buttonEnabled);
                // safeUnbox turns a null value into false, so the button stays disabled until
                // buttonEnabled holds true.
                buttonEnabledValue = ViewDataBinding.safeUnbox(buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
            }
            else {
                buttonEnabledValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.newPassword;
                }
                else {
                    newPassword = null;
                }
                // Registration ids 1, 3 and 4 match the onFieldChange cases that set 0x2, 0x8 and
                // 0x10.
                this.updateLiveDataRegistration(1, newPassword);
                if (newPassword != null) {
                    newPasswordValue = (String) newPassword.getValue();
                }
                else {
                    newPasswordValue = null;
                }
            }
            else {
                newPasswordValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData currentPassword;
                if (viewModel != null) {
                    currentPassword = viewModel.currentPassword;
                }
                else {
                    currentPassword = null;
                }
                this.updateLiveDataRegistration(3, currentPassword);
                if (currentPassword != null) {
                    currentPasswordValue = (String) currentPassword.getValue();
                }
                else {
                    currentPasswordValue = null;
                }
            }
            else {
                currentPasswordValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData confirmPassword;
                if (viewModel != null) {
                    confirmPassword = viewModel.confirmPassword;
                }
                else {
                    confirmPassword = null;
                }
                this.updateLiveDataRegistration(4, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordValue = (String) confirmPassword.getValue();
                }
                else {
                    confirmPasswordValue = null;
                }
            }
            else {
                confirmPasswordValue = null;
            }
        }
        else {
            buttonEnabledValue = false;
            confirmPasswordValue = null;
            currentPasswordValue = null;
            newPasswordValue = null;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ((MaterialButton) this.actionButton).setEnabled(buttonEnabledValue);
        }
        // One-time wiring, done only on a full rebind. It attaches the click and focus listeners
        // and the text watchers that feed the inverse listeners, and sets the localized button and
        // hint texts. From the calls: passwordLayout gets the confirm-new-password hint,
        // emailLayout the current-password hint and confirmLayout the new-password hint.
        if ((dirtyFlags & 0x40L) != 0L) {
            ((MaterialButton) this.actionButton).setOnClickListener(this.clickListener);
            BindingAdapters.setButtonText((MaterialButton) this.actionButton, R.string.manageYESAccount_update);
            BindingAdapters.setHintText((TextInputLayout) this.passwordLayout, R.string.changePassword_confirmNewPassword);
            BindingAdapters.setHintText((TextInputLayout) this.emailLayout, R.string.changePassword_currentPassword);
            this.currentPasswordInput.setOnFocusChangeListener(this.currentFocusListener);
            TextViewBindings.bindTextWatcher(this.currentPasswordInput, null, null, this.currentPasswordListener);
            this.newPasswordInput.setOnFocusChangeListener(this.newFocusListener);
            TextViewBindings.bindTextWatcher(this.newPasswordInput, null, null, this.newPasswordListener);
            this.confirmPasswordInput.setOnFocusChangeListener(this.confirmFocusListener);
            TextViewBindings.bindTextWatcher(this.confirmPasswordInput, null, null, this.confirmPasswordListener);
            BindingAdapters.setHintText((TextInputLayout) this.confirmLayout, R.string.changePassword_newPassword);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // Writes the LiveData value back into the field; together with the inverse listener
            // this closes the two-way binding.
            TextViewBindings.setTextIfChanged(this.currentPasswordInput, currentPasswordValue);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindings.setTextIfChanged(this.newPasswordInput, newPasswordValue);
            final PasswordStrengthView passwordStrengthView = (PasswordStrengthView) this.strengthView;
            // A missing value or one shorter than eight characters hides the meter (8 is View.GONE
            // and 0 below is View.VISIBLE).
            if (newPasswordValue == null || newPasswordValue.length() < 8) {
                passwordStrengthView.rootView.setVisibility(8);
            }
            else {
                passwordStrengthView.rootView.setVisibility(0);
                // Count how many character classes the password contains.
                final Pattern compile = Pattern.compile("[A-Z]");
                int matches;
                if (compile.matcher(newPasswordValue).find()) {
                    matches = 1;
                }
                else {
                    matches = 0;
                }
                final Pattern compile2 = Pattern.compile("[a-z]");
                if (compile2.matcher(newPasswordValue).find()) {
                    matches++;
                }
                final Pattern compile3 = Pattern.compile("[0-9]");
                if (compile3.matcher(newPasswordValue).find()) {
                    matches++;
                }
                final Pattern compile4 = Pattern.compile("[!@#&()\u2013[{}]:;',?/*~$^+=<>]");
                if (compile4.matcher(newPasswordValue).find()) {
                    matches++;
                }
                // Each class present adds one, and the count picks the progress and label. For
                // example, "abcdefG1" has upper, lower and digit, so 3 gives 75 and the good
                // label. A value of eight or more characters with none of the four classes leaves
                // matches at 0, and the bar and label keep what they showed before.
                if (matches == 1) {
                    passwordStrengthView.progressBar.setProgress(25);
                    passwordStrengthView.indicator.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.passwordStrengthView_weak));
                }
                else if (matches == 2) {
                    passwordStrengthView.progressBar.setProgress(50);
                    passwordStrengthView.indicator.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.passwordStrengthView_fair));
                }
                else if (matches == 3) {
                    passwordStrengthView.progressBar.setProgress(75);
                    passwordStrengthView.indicator.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.passwordStrengthView_good));
                }
                else if (matches == 4) {
                    passwordStrengthView.progressBar.setProgress(100);
                    passwordStrengthView.indicator.setText(RemoteLocalization.INSTANCE.getLocalizedString(R.string.passwordStrengthView_strong));
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindings.setTextIfChanged(this.confirmPasswordInput, confirmPasswordValue);
        }
        // The header receives the view model only when the view model changes or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0L) {
            ((LargeTitleHeaderBinding) this.footer).setViewModel(viewModel);
        }
        // Applies the header's pending bindings in the same pass.
        executeBindingsOn(((LargeTitleHeaderBinding) this.footer));
    }

    /**
     * Called when a registered LiveData changes. The local registration id n picks the dirtyFlags
     * bit, and only the catch-all property id 0 counts. Returning true makes the base class
     * schedule a rebind; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                final MutableLiveData liveData = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final MutableLiveData liveData2 = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final LargeTitleHeaderBinding largeTitleHeaderBinding = (LargeTitleHeaderBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final MutableLiveData liveData3 = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final LiveData liveData4 = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Maps the listener's source id to its field's id (1 current, 2 new, 3 confirm) and forwards
     * the view, that id and the focus state to the view model. Unknown ids, or no bound view
     * model, do nothing.
     */
    @Override
    public final void onFocusChanged(final int sourceId, final View view, final boolean hasFocus) {
        final IdentityState viewModel;
        final int fieldId;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                viewModel = (IdentityState) this.bindingData;
                if (viewModel == null) {
                    return;
                }
                fieldId = R.id.confirmNewPassword;
            }
            else {
                viewModel = (IdentityState) this.bindingData;
                if (viewModel == null) {
                    return;
                }
                fieldId = R.id.newPassword;
            }
        }
        else {
            viewModel = (IdentityState) this.bindingData;
            if (viewModel == null) {
                return;
            }
            fieldId = R.id.currentPassword;
        }
        viewModel.onFocusChanged(view, fieldId, hasFocus);
    }

    /**
     * True while any local bit waits or the included header still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((LargeTitleHeaderBinding) this.footer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only 0x40, which every mask in executeBindings includes, so the next pass reloads all
     * values and redoes the one-time wiring. It also invalidates the header, then schedules the
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        ((LargeTitleHeaderBinding) this.footer).invalidateAll();
        this.requestRebind();
    }

    /**
     * The owner is passed on to the header so its LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((LargeTitleHeaderBinding) this.footer).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 11, the IdentityState, is accepted. Bit 0x20 makes the next pass
     * re-register all four LiveData on the new instance and hand it to the header. Any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (11 == n) {
            this.bindingData = (IdentityState) o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
