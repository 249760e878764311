/*
 * Keeps the complete-registration form and CompleteRegistrationViewModel in step both ways:
 * executeBindings copies the view model's formValid, name, email, birthDateText and gender
 * LiveData and its infoText field into the views, and three InverseBindingListener watchers copy
 * edited text back. setVariable, onFieldChange and invalidateAll only OR bits into mDirtyFlags
 * under the lock, and executeBindings takes and clears them in one step. Clicks and focus changes
 * reach onClick and onFocusChanged through numbered listeners; the submit path checks the minimum
 * age and launches the registration coroutine. The footerHolder binding is invalidated, given the
 * view model and lifecycle owner, and executed alongside this one.
 */
package app.databinding;

import android.text.SpannedString;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import app.loginwithemail.AbstractEmailAuthViewModel;
import app.registration.CompleteRegistrationCoroutine;
import app.registration.CompleteRegistrationViewModel;
import app.text.TextViewBindings;
import app.binding.BindingAdapters;
import app.base.ViewModelBase;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Gender;
import com.solmenia.networking.model.yestv.Configuration;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Iterator;

/**
 * Binds the complete-registration form to CompleteRegistrationViewModel. Bits of mDirtyFlags: 1 to
 * 32 are the six observed slots (bit = 1 << slot), 0x40 is a new view model and 0x80 is a full
 * rebind. Click ids 2 and 3 and focus id 1 come back through onClick and onFocusChanged.
 */
public final class RegisterEmailBinding extends FormBinding2 implements ClickCallbackListener.ClickCallback, FocusChangeListener.FocusCallback {
    /**
     * Thirteen binding slots, matching the count passed to mapBindings; large_title_header is
     * included under the root view (index 0), and its binding lands in slot 12, which the
     * constructor passes on as a LargeTitleHeaderBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Listener with id 2; a full rebind attaches it to birthDateInput, whose clicks request the
     * birth date picker.
     */
    public final ClickCallbackListener genderClickHandler;
    /**
     * Attached to lastNameInput on a full rebind; every focus change of that field is reported to
     * the view model under R.id.textFieldEmail.
     */
    public final FocusChangeListener focusChangeHandler;
    public final AutoCompleteTextView genderInput;
    /**
     * firstNameInput shows and edits name, lastNameInput shows and edits email, birthDateInput
     * only shows birthDateText, and genderInput shows and edits gender.
     */
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText birthDateInput;
    /**
     * Listener with id 3, attached to loginButton; its clicks run the submit branch of onClick.
     */
    public final ClickCallbackListener submitClickHandler;
    /**
     * Read and written only inside synchronized(this); bits set after executeBindings takes its
     * snapshot stay set for the next pass.
     */
    public long mDirtyFlags;
    /**
     * Each watcher is a non-static inner class, so it reads mViewModel at the moment the text
     * changes rather than the view model present when it was attached.
     */
    public BirthDateTextWatcher birthDateTextWatcher;
    public EmailTextWatcher emailTextWatcher;
    public PasswordTextWatcher passwordTextWatcher;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"large_title_header"}, new int[]{12},
                new int[]{R.layout.large_title_header});
    }

    {
        // Instance initializers run after the superclass constructor and before the constructor
        // body, so the watchers exist by the time the first full rebind attaches them.
        emailTextWatcher = new EmailTextWatcher();
        passwordTextWatcher = new PasswordTextWatcher();
        birthDateTextWatcher = new BirthDateTextWatcher();
        // All bits stay set only until the constructor's invalidateAll replaces the value with
        // 0x80.
        mDirtyFlags = -1L;
    }

    public RegisterEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, RegisterEmailBinding.sIncludes, null));
    }

    private RegisterEmailBinding(DataBindingComponent bindingComponent, View root, Object[] p) {
        // mapBindings fills p by the layout's binding indices: 0 is the root ConstraintLayout, 11
        // the button, 3, 5, 7 and 9 the four inputs, and 12 the included header binding.
        super(bindingComponent, root, (MaterialButton) p[11], (TextView) p[10], (TextInputLayout) p[6], (TextInputLayout) p[4], (TextInputLayout) p[8], (TextInputLayout) p[2], (TextView) p[1], (LargeTitleHeaderBinding) p[12]);
        ConstraintLayout constraintLayout = (ConstraintLayout) p[0];
        MaterialButton materialButton = (MaterialButton) p[11];
        TextView textView = (TextView) p[10];
        TextInputLayout textInputLayout = (TextInputLayout) p[6];
        TextInputLayout textInputLayout2 = (TextInputLayout) p[4];
        TextInputLayout textInputLayout3 = (TextInputLayout) p[8];
        TextInputLayout textInputLayout4 = (TextInputLayout) p[2];
        TextView textView2 = (TextView) p[1];
        LargeTitleHeaderBinding largeTitleHeaderBinding = (LargeTitleHeaderBinding) p[12];
        this.mDirtyFlags = -1;
        // Clearing each tag drops the layout tag that mapBindings used to find the view, which
        // leaves View.getTag free for other code.
        this.loginButton.setTag((Object) null);
        constraintLayout.setTag((Object) null);
        this.firstNameInput = (TextInputEditText) p[3];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) p[5];
        this.lastNameInput.setTag(null);
        this.birthDateInput = (TextInputEditText) p[7];
        this.birthDateInput.setTag(null);
        this.genderInput = (AutoCompleteTextView) p[9];
        this.genderInput.setTag(null);
        this.titleText.setTag((Object) null);
        this.passwordLayout.setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.emailText.setTag((Object) null);
        this.passwordText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Linking the included binding to this one routes its rebind requests through this
        // binding, so both run in the same pass.
        if (this.footerHolder != null) {
            this.footerHolder.mContainingBinding = this;
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // These ids must match the switch cases: 2 is birthDateInput and 3 is loginButton in
        // onClick, and 1 is handled in onFocusChanged.
        genderClickHandler = new ClickCallbackListener(this, 2);
        submitClickHandler = new ClickCallbackListener(this, 3);
        focusChangeHandler = new FocusChangeListener(this, 1);
        // Schedules the first executeBindings with the full-rebind bit 0x80 set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 11 is the view model. Bit 0x40 is part of every value mask in
        // executeBindings, so a new view model causes all observed LiveData to be re-read and
        // re-registered. Any other id returns false and stores nothing.
        if (11 == variableId) {
            mViewModel = (CompleteRegistrationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }


    private boolean onChangeFooterHolderViewModelLoginButtonEnabled
            (LiveData<Boolean> footerHolderViewModelLoginButtonEnabled, int fieldId) {
        // LiveData changes arrive with field id 0; other ids are ignored, and returning false
        // tells the framework no rebind is needed. Each handler below ORs in its own slot bit the
        // same way.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }


    private boolean onChangeFooterHolderViewModelFirstNameValue
            (MutableLiveData<String> footerHolderViewModelFirstNameValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }


    private boolean onChangeFooterHolderViewModelHeaderText
            (LargeTitleHeaderBinding footerHolderViewModelHeaderText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }


    private boolean onChangeFooterHolderViewModelLastNameValue
            (LiveData<String> footerHolderViewModelLastNameValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }


    private boolean onChangeFooterHolderViewModelBirthDateValue
            (MutableLiveData<String> footerHolderViewModelBirthDateValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }


    private boolean onChangeFooterHolderViewModelGenderValue(MutableLiveData<String> footerHolderViewModelGenderValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateLiveDataRegistration: 0 formValid (0x01), 1
        // name (0x02), 3 birthDateText (0x08), 4 email (0x10) and 5 gender (0x20). For example, an
        // edit to email runs case 4 and sets 0x10; the next executeBindings then matches mask 0xd0
        // and rewrites lastNameInput.
        switch (localFieldId) {
            case 0:
                return onChangeFooterHolderViewModelLoginButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeFooterHolderViewModelFirstNameValue((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFooterHolderViewModelHeaderText((LargeTitleHeaderBinding) object, fieldId);
            case 3:
                return onChangeFooterHolderViewModelLastNameValue((LiveData<String>) object, fieldId);
            case 4:
                return onChangeFooterHolderViewModelBirthDateValue((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeFooterHolderViewModelGenderValue((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        String passwordValue = null;
        CompleteRegistrationViewModel viewModel = mViewModel;
        SpannedString footerHolderViewModelHeaderTextValue = null;
        String genderValue = null;
        long dirtyFlags = 0L;
        boolean footerHolderViewModelLoginButtonEnabledValue = false;
        String birthDateValue = null;
        String emailValue = null;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change reported while the views
            // are being written is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each mask is the slot bit plus 0x40 and 0x80. For example, 0xc1 is 0x80 | 0x40 | 0x01,
        // so formValid is re-read when it changes, when the view model is replaced, or on a full
        // rebind.
        if ((dirtyFlags & 0xc1L) != 0L) {
            LiveData<Boolean> footerHolderViewModelLoginButtonEnabled = viewModel != null ? viewModel.formValid : null;
            // Replaces whatever LiveData slot 0 observed before; with no view model, null is
            // passed and the old observer is dropped.
            updateLiveDataRegistration(0, (LiveData<?>) footerHolderViewModelLoginButtonEnabled);
            // safeUnbox maps a null or unset value to false, so the button stays disabled until
            // formValid has a value.
            footerHolderViewModelLoginButtonEnabledValue = ViewDataBinding.safeUnbox(footerHolderViewModelLoginButtonEnabled != null ? (Boolean) footerHolderViewModelLoginButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The name value read here is written into firstNameInput.
            LiveData<String> footerHolderViewModelFirstNameValue = viewModel != null ? viewModel.name : null;
            updateLiveDataRegistration(1, (LiveData<?>) footerHolderViewModelFirstNameValue);
            if (footerHolderViewModelFirstNameValue != null) {
                passwordValue = (String) footerHolderViewModelFirstNameValue.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // email is observed in slot 4 and shown in lastNameInput.
            LiveData<String> footerHolderViewModelLastNameValue = viewModel != null ? viewModel.email : null;
            updateLiveDataRegistration(4, (LiveData<?>) footerHolderViewModelLastNameValue);
            if (footerHolderViewModelLastNameValue != null) {
                birthDateValue = (String) footerHolderViewModelLastNameValue.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // birthDateText, observed in slot 3, is shown in birthDateInput; the date itself is
            // the view model's birthDate field, which onClick reads.
            LiveData<String> footerHolderViewModelBirthDateValue = viewModel != null ? viewModel.birthDateText : null;
            updateLiveDataRegistration(3, (LiveData<?>) footerHolderViewModelBirthDateValue);
            if (footerHolderViewModelBirthDateValue != null) {
                genderValue = (String) footerHolderViewModelBirthDateValue.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // gender, observed in slot 5, is shown in genderInput.
            LiveData<String> footerHolderViewModelGenderValue = viewModel != null ? viewModel.gender : null;
            updateLiveDataRegistration(5, (LiveData<?>) footerHolderViewModelGenderValue);
            if (footerHolderViewModelGenderValue != null) {
                emailValue = (String) footerHolderViewModelGenderValue.getValue();
            }
        }
        // infoText is a plain field, not LiveData, so it is re-read only when the view model
        // changes or on a full rebind; changing it later does not update titleText.
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (viewModel != null) {
                footerHolderViewModelHeaderTextValue = viewModel.infoText;
            }
        }
        // Set-up that never depends on data runs only on a full rebind: listeners, text watchers,
        // hints and fixed strings.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.loginButton.setOnClickListener(this.submitClickHandler);
            BindingAdapters.setTextRes(this.loginButton, R.string.registerWithEmail_registerButton);
            // Each of the three watchers writes its field's text back into the view model, which
            // can trigger that slot's observer and feed the value back on the next pass.
            TextViewBindings.bindTextWatcher(this.firstNameInput, null, null, this.emailTextWatcher);
            this.lastNameInput.setOnFocusChangeListener(this.focusChangeHandler);
            TextViewBindings.bindTextWatcher(this.lastNameInput, null, null, this.passwordTextWatcher);
            this.birthDateInput.setOnClickListener(this.genderClickHandler);
            TextViewBindings.bindTextWatcher(this.genderInput, null, null, this.birthDateTextWatcher);
            BindingAdapters.setHintRes(this.passwordLayout, R.string.registerWithEmail_birth);
            BindingAdapters.setHintRes(this.emailLayout, R.string.registerWithEmail_email);
            BindingAdapters.setHintRes(this.emailText, R.string.registerWithEmail_gender);
            BindingAdapters.setHintRes(this.passwordText, R.string.registerWithEmail_nameOptional);
            BindingAdapters.setTextRes(this.footerText, R.string.registerWithEmail_header);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.loginButton.setEnabled(footerHolderViewModelLoginButtonEnabledValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindings.setTextIfChanged(this.firstNameInput, passwordValue);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindings.setTextIfChanged(this.lastNameInput, birthDateValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindings.setTextIfChanged(this.birthDateInput, genderValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindings.setTextIfChanged(this.genderInput, emailValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The header binding receives the view model only when it is set or on a full rebind,
            // not on each LiveData change.
            TextViewBindings.setTextIfChanged(this.titleText, footerHolderViewModelHeaderTextValue);
            this.footerHolder.setViewModel(viewModel);
        }
        // Runs the included header binding's pending work right after this one's, so both reflect
        // the same state.
        ViewDataBinding.executeBindingsOn(this.footerHolder);
    }



    @Override
    public final void onFocusChanged(int sourceId, View v, boolean hasFocus) {
        // sourceId is not checked: the only focus listener is the id 1 listener on lastNameInput,
        // and a missing view model turns the event into a no-op.
        CompleteRegistrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onFocusChanged(v, R.id.textFieldEmail, hasFocus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header also counts as pending here.
        if (this.footerHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so it alone
            // covers all views. The header is invalidated too, since it is rebound separately.
            mDirtyFlags = 0x80L;
        }
        this.footerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Gender genderValue;
        switch (sourceId) {
            case 2:
                CompleteRegistrationViewModel completeRegistrationViewModel = mViewModel;
                if (completeRegistrationViewModel != null) {
                    // While the click lock is set, further clicks are ignored
                    if (!completeRegistrationViewModel.clickLock.getValue(completeRegistrationViewModel, CompleteRegistrationViewModel.delegatedProperties[0])) {
                        completeRegistrationViewModel.clickLock.setValue(completeRegistrationViewModel, CompleteRegistrationViewModel.delegatedProperties[0], true);
                        // Sends the chosen birth date as seconds since the epoch taken in UTC, or
                        // null when no date is chosen yet; for example, midnight on the day after
                        // the epoch gives 86400.
                        completeRegistrationViewModel.birthDatePickerEvent.setValue(completeRegistrationViewModel.birthDate != null ? completeRegistrationViewModel.birthDate.toEpochSecond(ZoneOffset.UTC) : null);
                    }
                    return;
                }
                return;
            case 3:
                CompleteRegistrationViewModel completeRegistrationViewModel2 = mViewModel;
                if (completeRegistrationViewModel2 != null) {
                    // Same lock check as case 2; submit and the date picker share clickLock, so
                    // either one blocks the other while it is set.
                    if (!completeRegistrationViewModel2.clickLock.getValue(completeRegistrationViewModel2, CompleteRegistrationViewModel.delegatedProperties[0])) {
                        completeRegistrationViewModel2.clickLock.setValue(completeRegistrationViewModel2, CompleteRegistrationViewModel.delegatedProperties[0], true);
                        // A missing name or email becomes an empty string rather than null for the
                        // coroutine.
                        String firstNameValue = completeRegistrationViewModel2.name.getValue();
                        if (firstNameValue == null) {
                            firstNameValue = "";
                        }
                        String lastNameValue = completeRegistrationViewModel2.email.getValue();
                        if (lastNameValue == null) {
                            lastNameValue = "";
                        }
                        // Turns the gender text back into a Gender: the first pair whose label
                        // equals the current text wins (areEqual is null-safe), and no match
                        // leaves genderValue null.
                        Iterator<Pair<Gender, String>> it = completeRegistrationViewModel2.genderOptions.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Pair<Gender, String> next = it.next();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(next.getSecond(), completeRegistrationViewModel2.gender.getValue())) {
                                    genderValue = next.getFirst();
                                    break;
                                }
                            } else {
                                genderValue = null;
                                break;
                            }
                        }
                        LocalDateTime localDateTime = completeRegistrationViewModel2.birthDate;
                        // The age check runs only when a birth date was picked; without one,
                        // submission goes straight on.
                        if (localDateTime != null) {
                            Configuration config = completeRegistrationViewModel2.configProvider.configuration;
                            // The minimum age comes from configuration.dtcCreateProfile.ageMinimum
                            // and falls back to 13 when the configuration or that section is
                            // missing.
                            long ageParam = config == null || config.dtcCreateProfile == null ? 13L : Long.valueOf(config.dtcCreateProfile.ageMinimum).longValue();
                            // Under age means the birth date falls after now minus the minimum.
                            // With 13, someone born 12 years ago gives compareTo < 0, so the
                            // UnderAgeException path returns before loading starts; a birth date
                            // exactly on the limit gives 0 and passes.
                            if (LocalDateTime.now().minusYears(ageParam).compareTo(localDateTime) < 0) {
                                completeRegistrationViewModel2.handleError(new AbstractEmailAuthViewModel.UnderAgeException(), true);
                                return;
                            }
                        }
                        // The loading state is set before the coroutine is launched.
                        completeRegistrationViewModel2.state.setValue(ViewModelBase.UiState.loadingState);
                        // Effectively final copies let the lambda capture the values read on this
                        // thread.
                        final String fullName = firstNameValue, email = lastNameValue;
                        final Gender chosenGender = genderValue;
                        final CompleteRegistrationViewModel viewModel = completeRegistrationViewModel2;
                        // Runs CompleteRegistrationCoroutine in viewModelScope with the default
                        // start mode, so it is cancelled when the view model is cleared.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(completeRegistrationViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CompleteRegistrationCoroutine(fullName, chosenGender, viewModel, email).run(continuation));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public class BirthDateTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Copies genderInput text into the gender LiveData; with no view model, the edit is
            // not stored.
            String genderValue = TextViewBindings.getTextString(RegisterEmailBinding.this.genderInput);
            CompleteRegistrationViewModel viewModel = RegisterEmailBinding.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> genderLocalData = viewModel.gender;
                if (genderLocalData != null) {
                    genderLocalData.setValue(genderValue);
                }
            }
        }
    }

    public class EmailTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Copies firstNameInput text into name; nothing happens when no view model is set.
            String firstNameValue = TextViewBindings.getTextString(RegisterEmailBinding.this.firstNameInput);
            CompleteRegistrationViewModel viewModel = RegisterEmailBinding.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> firstNameLocalData = viewModel.name;
                if (firstNameLocalData != null) {
                    firstNameLocalData.setValue(firstNameValue);
                }
            }
        }
    }

    public class PasswordTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Copies lastNameInput text into email; that LiveData's slot 4 observer then sets
            // 0x10, and the next pass rewrites lastNameInput.
            String lastNameValue = TextViewBindings.getTextString(RegisterEmailBinding.this.lastNameInput);
            CompleteRegistrationViewModel viewModel = RegisterEmailBinding.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> lastNameLocalData = viewModel.email;
                if (lastNameLocalData != null) {
                    lastNameLocalData.setValue(lastNameValue);
                }
            }
        }
    }
}
