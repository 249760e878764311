/*
 * Connects a profile-creation form layout to a RegisterWithEmailViewModel in both directions.
 * Model LiveData values reach the form views in executeBindings, which decides what to refresh
 * from a bitmask of dirty flags set by onFieldChange, setVariable and invalidateAll. Text the user
 * types flows back through the InverseBindingListener fields into the model's MutableLiveData.
 * Clicks and focus changes return through listener objects tagged with small integer ids that
 * onClick and onFocusChanged switch on: the Next click checks age and launches registration, and
 * the birth field click raises a date picker event. After construction, dirtyFlags is only read or
 * written inside synchronized(this), and the included toolbar binding is kept in step for
 * invalidation, lifecycle owner and execution.
 */
package app.databinding;

import app.text.TextViewBindings;
import android.content.SharedPreferences;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcCreateProfile;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import app.listeners2.CheckedChangeListener;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import app.account.RemoteLocalization;
import app.loginwithemail.AbstractEmailAuthViewModel;
import app.registerwithemail.coroutines.OnRegisterCoroutineKt;
import app.registerwithemail.coroutines.RegisterWithEmailViewModel;
import kotlin.reflect.KProperty;

/**
 * Implements the three listener callback interfaces so the listener fields built in the
 * constructor can call back into this binding, passing the id they were created with.
 */
public final class CreateProfileBinding extends FormBinding implements FocusChangeListener.FocusCallback, CheckedChangeListener.CheckedHost, ClickCallbackListener.ClickCallback {

   /**
    * Sized for the 23 view slots that mapBindings fills in the public constructor.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
   /**
    * Holds views that have an id but no binding expressions; here only the gender text field
    * layout, in slot 22.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Two-way path from view to model: reads the current text of nameInput and stores it in
    * formNameValue. It does nothing while the view model, or that LiveData, is null.
    */
   public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = TextViewBindings.getTextString(CreateProfileBinding.this.nameInput);
         RegisterWithEmailViewModel model = CreateProfileBinding.this.viewModel;
         if (model != null) {
            MutableLiveData<String> liveData = model.formNameValue;
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * Same pattern as firstNameWatcher: genderInput text goes into formGenderValue.
    */
   public InverseBindingListener genderWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = TextViewBindings.getTextString(CreateProfileBinding.this.genderInput);
         RegisterWithEmailViewModel model = CreateProfileBinding.this.viewModel;
         if (model != null) {
            MutableLiveData<String> liveData = model.formGenderValue;
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * Same pattern: confirmEmailInput text goes into formPasswordValue.
    */
   public InverseBindingListener confirmEmailWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = TextViewBindings.getTextString(CreateProfileBinding.this.confirmEmailInput);
         RegisterWithEmailViewModel model = CreateProfileBinding.this.viewModel;
         if (model != null) {
            MutableLiveData<String> liveData = model.formPasswordValue;
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * Same pattern: passwordInput text goes into formHiddenPasswordValue.
    */
   public InverseBindingListener passwordWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = TextViewBindings.getTextString(CreateProfileBinding.this.passwordInput);
         AbstractEmailAuthViewModel model = CreateProfileBinding.this.viewModel;
         if (model != null) {
            MutableLiveData<String> liveData = model.formHiddenPasswordValue;
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * Same pattern: confirmPasswordInput text goes into formAliasValue.
    */
   public InverseBindingListener emailWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = TextViewBindings.getTextString(CreateProfileBinding.this.confirmPasswordInput);
         AbstractEmailAuthViewModel model = CreateProfileBinding.this.viewModel;
         if (model != null) {
            MutableLiveData<String> liveData = model.formAliasValue;
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * One bit per pending change. Bits 1 to 128 are LiveData slots 0 to 7, 256 is the view model
    * variable, and 512 is the one-time setup pass. It starts with every bit set, so the first pass
    * refreshes everything.
    */
   public long dirtyFlags = -1L;
   public final TextInputEditText nameInput;
   public final TextInputEditText birthInput;
   public final AutoCompleteTextView genderInput;
   public final TextInputEditText confirmEmailInput;
   /**
    * These listeners are created once in the constructor and attached to their views only during
    * the 512 setup pass of executeBindings.
    */
   public final FocusChangeListener nameFocusListener;
   public final FocusChangeListener confirmEmailFocusListener;
   public final FocusChangeListener emailFocusListener;
   public final CheckedChangeListener newsletterCheckedListener;
   public final ClickCallbackListener birthClickListener;
   public final ClickCallbackListener nextClickListener;
   public final FocusChangeListener passwordFocusListener;

   static {
      // Puts the stepper header layout into the root group (slot 0) as slot 21, which the
      // constructor casts to ToolbarBinding.
      includes.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{21}, new int[]{R.layout.layout_title_header_stepper});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.textFieldGender, 22);
   }

   /**
    * Inflated views are located by mapBindings into a 23-entry array; the private constructor then
    * picks each view by its slot index.
    */
   public CreateProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
   }

   /**
    * Each slot index must match the layout mapping. For example, slot 12 is nameInput and slot 17
    * is genderInput; a wrong index would fail with a ClassCastException or bind the wrong view.
    */
   private CreateProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[20], (CheckBox)bindings[18], (TextView)bindings[19], (TextInputLayout)bindings[14], (TextInputLayout)bindings[8], (TextInputLayout)bindings[5], (TextInputLayout)bindings[22], (TextInputLayout)bindings[2], (TextInputLayout)bindings[11], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[4], (TextView)bindings[16], (TextView)bindings[1], (TextView)bindings[10], (ToolbarBinding)bindings[21], (TextInputEditText)bindings[9], (TextInputEditText)bindings[6]);
      this.submitButton.setTag((Object)null);
      this.rememberCheckBox.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.nameInput = (TextInputEditText)bindings[12];
      this.nameInput.setTag((Object)null);
      this.birthInput = (TextInputEditText)bindings[15];
      this.birthInput.setTag((Object)null);
      this.genderInput = (AutoCompleteTextView)bindings[17];
      this.genderInput.setTag((Object)null);
      this.confirmEmailInput = (TextInputEditText)bindings[3];
      this.confirmEmailInput.setTag((Object)null);
      this.labelText.setTag((Object)null);
      this.nameLayout.setTag((Object)null);
      this.emailLayout.setTag((Object)null);
      this.phoneLayout.setTag((Object)null);
      this.cityLayout.setTag((Object)null);
      this.zipLayout.setTag((Object)null);
      this.helperText.setTag((Object)null);
      this.hintText.setTag((Object)null);
      this.counterText.setTag((Object)null);
      this.summaryText.setTag((Object)null);
      this.errorText.setTag((Object)null);
      this.captionText.setTag((Object)null);
      // Registers the included toolbar as a child binding so it takes part in this binding's
      // rebind cycle.
      this.setContainedBinding(this.toolbar);
      this.passwordInput.setTag((Object)null);
      this.confirmPasswordInput.setTag((Object)null);
      // Tagging the root with this binding lets it be looked up from the view later.
      root.setTag(R.id.dataBinding, this);
      // These ids must match the cases in onClick (5 and 7) and onFocusChanged
      // (1–4).
      this.nextClickListener = new ClickCallbackListener(this, 7);
      this.nameFocusListener = new FocusChangeListener(this, 1);
      this.confirmEmailFocusListener = new FocusChangeListener(this, 3);
      this.passwordFocusListener = new FocusChangeListener(this, 4);
      this.emailFocusListener = new FocusChangeListener(this, 2);
      this.newsletterCheckedListener = new CheckedChangeListener(this);
      this.birthClickListener = new ClickCallbackListener(this, 5);
      // Marks the 512 setup bit and requests a rebind, so the first executeBindings wires the
      // listeners and static texts.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id, View view) {
      if (id != 5) {
         if (id == 7) {
            RegisterWithEmailViewModel model = viewModel;
            if (model != null) {
               BooleanPreference clickLock = model.clickLock;
               KProperty<?>[] properties = RegisterWithEmailViewModel.delegatedProperties;
               // Ignore repeated taps while an earlier action is still running
               if (!clickLock.getValue(model, properties[0])) {
                  model.clickLock.setValue(model, properties[0], true);
                  String formPasswordText = model.formPasswordValue.getValue();
                  // Every form value falls back to an empty string when its LiveData holds null,
                  // so the coroutine always receives non-null text.
                  String formPassword = formPasswordText == null ? "" : formPasswordText;
                  String formHiddenPasswordText = model.formHiddenPasswordValue.getValue();
                  String formHiddenPassword = formHiddenPasswordText == null ? "" : formHiddenPasswordText;
                  String formNameText = model.formNameValue.getValue();
                  String formName = formNameText == null ? "" : formNameText;
                  String formGenderText = model.formGenderValue.getValue();
                  String formGender = formGenderText == null ? "" : formGenderText;
                  String mvpdUserId;
                  // Only the MVPD navigation path sends a user id. A stored value that is absent
                  // becomes an empty string, and every other path passes null.
                  if (model.navPath == RegisterWithEmailNavPath.MVPD) {
                     ApplicationBase application = model.appContext;
                     kotlin.Lazy sharedPref = new app.account.UserPreferences(application).sharedPrefs;
                     kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                     Object value = sharedPref.getValue();
                     String storedUserId = ((SharedPreferences) value).getString("MVPD_USER_ID", null);
                     mvpdUserId = storedUserId == null ? "" : storedUserId;
                  } else {
                     mvpdUserId = null;
                  }
                  // The age check runs only when a birth date has been picked; with no timestamp,
                  // registration goes ahead without it.
                  LocalDateTime birthDate = model.timestamp;
                  if (birthDate != null) {
                     Configuration configuration = model.appContext.configuration;
                     DtcCreateProfile createProfile;
                     long minimumAge;
                     // The minimum comes from the remote profile configuration when present,
                     // otherwise 13. With 13, a user who turns 13 tomorrow gives a cutoff of today
                     // minus 13 years, one day before the birth date, so the comparison is
                     // negative and the user is rejected.
                     if (configuration != null && (createProfile = configuration.dtcCreateProfile) != null) {
                        minimumAge = createProfile.ageMinimum;
                     } else {
                        minimumAge = 13L;
                     }
                     // Users younger than the minimum age may not register
                     if (LocalDateTime.now().minusYears(minimumAge).compareTo(birthDate) < 0) {
                        // Returns before the loading state is set, so no coroutine is launched.
                        model.handleError(new AbstractEmailAuthViewModel.UnderAgeException(), true);
                        return;
                     }
                  }
                  MutableLiveData<ViewModelBase.UiState> state = model.state;
                  // The loading state is published before the launch, so the UI shows progress
                  // while the registration coroutine runs.
                  state.setValue(ViewModelBase.UiState.loadingState);
                  // Runs in the view model's scope, so it is cancelled when the view model is
                  // cleared. The lambda captures the local strings read above, not the LiveData.
                  kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OnRegisterCoroutineKt.onRegisterCoroutine(formHiddenPassword, formName, formPassword, model, formGender, mvpdUserId, continuation));
               }
            }
         }
      } else {
         RegisterWithEmailViewModel model = viewModel;
         if (model != null) {
            BooleanPreference clickLock = model.clickLock;
            KProperty<?>[] properties = RegisterWithEmailViewModel.delegatedProperties;
            if (!clickLock.getValue(model, properties[0])) {
               model.clickLock.setValue(model, properties[0], true);
               SingleLiveEvent<Long> datePickerEvent = model.datePickerEvent;
               ChronoLocalDateTime time = model.timestamp;
               // Sends the chosen date as UTC epoch seconds so the picker can open on it. For
               // example, a timestamp one day after the epoch sends 86400. With no date chosen, it
               // sends null.
               datePickerEvent.setValue(time != null ? Long.valueOf(time.toEpochSecond(ZoneOffset.UTC)) : null);
            }
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){ 
       if (this.dirtyFlags != 0L) {
         return true;
        } 
      }
      return this.toolbar.hasPendingBindings();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){ 
       // The flags are copied and cleared under the lock, so a change that arrives during this
       // pass sets fresh bits for the next pass instead of being lost.
       dirtyFlags = this.dirtyFlags;
       this.dirtyFlags = 0L;
      }
      SpannedString termsText = null;
      int visTerms = 0;
      boolean submitButtonEnabled = false;
      String nameInputText = null;
      String confirmEmailInputText = null;
      String birthInputText = null;
      String confirmPasswordInputText = null;
      String genderInputText = null;
      String passwordInputText = null;
      RegisterWithEmailViewModel model = this.viewModel;
      // 1015 is every bit from 1 to 512 except 8 (the toolbar). Model values are read only when
      // one of those bits is set.
      if ((dirtyFlags & 1015L) != 0L) {
         if ((dirtyFlags & 769L) != 0L) {
            LiveData<String> formNameValue = model != null ? model.formNameValue : null;
            // Points observer slot 0 at the current model's LiveData. Passing null when there is
            // no model drops the old observation.
            this.updateLiveDataRegistration(0, formNameValue);
            if (formNameValue != null) {
               nameInputText = formNameValue.getValue();
            }
         }

         if ((dirtyFlags & 770L) != 0L) {
            LiveData<Boolean> formValid = model != null ? model.formValid : null;
            this.updateLiveDataRegistration(1, formValid);
            // safeUnbox turns a null value into false, so the submit button stays disabled until
            // formValid holds true.
            submitButtonEnabled = ViewDataBinding.safeUnbox(formValid != null ? formValid.getValue() : null);
         }

         if ((dirtyFlags & 772L) != 0L) {
            LiveData<String> formPasswordValue = model != null ? model.formPasswordValue : null;
            this.updateLiveDataRegistration(2, formPasswordValue);
            if (formPasswordValue != null) {
               confirmEmailInputText = formPasswordValue.getValue();
            }
         }

         if ((dirtyFlags & 784L) != 0L) {
            LiveData<String> formBirthDateValue = model != null ? model.formBirthDateValue : null;
            this.updateLiveDataRegistration(4, formBirthDateValue);
            if (formBirthDateValue != null) {
               birthInputText = formBirthDateValue.getValue();
            }
         }

         if ((dirtyFlags & 800L) != 0L) {
            LiveData<String> formAliasValue = model != null ? model.formAliasValue : null;
            this.updateLiveDataRegistration(5, formAliasValue);
            if (formAliasValue != null) {
               confirmPasswordInputText = formAliasValue.getValue();
            }
         }

         if ((dirtyFlags & 832L) != 0L) {
            LiveData<String> formGenderValue = model != null ? model.formGenderValue : null;
            this.updateLiveDataRegistration(6, formGenderValue);
            if (formGenderValue != null) {
               genderInputText = formGenderValue.getValue();
            }
         }

         // 768 is the view model bit plus the setup bit, so the terms text and flow mode are
         // reread only when the model is replaced or on the first pass.
         if ((dirtyFlags & 768L) != 0L) {
            boolean isThreeStepFlow = false;
            if (model != null) {
               isThreeStepFlow = model.threeStepFlow;
               termsText = model.termsText;
            }

            if ((dirtyFlags & 768L) != 0L) {
               if (isThreeStepFlow) {
                  dirtyFlags |= 2048L;
               } else {
                  dirtyFlags |= 1024L;
               }
            }

            // The three-step flow shows the terms-related views (View.VISIBLE, 0); otherwise they
            // are removed from the layout (View.GONE, 8).
            visTerms = isThreeStepFlow ? 0 : 8;
         }

         if ((dirtyFlags & 896L) != 0L) {
            LiveData<String> formHiddenPasswordValue = model != null ? model.formHiddenPasswordValue : null;
            this.updateLiveDataRegistration(7, formHiddenPasswordValue);
            if (formHiddenPasswordValue != null) {
               passwordInputText = formHiddenPasswordValue.getValue();
            }
         }
      }

      if ((dirtyFlags & 770L) != 0L) {
         this.submitButton.setEnabled(submitButtonEnabled);
      }

      // Runs only on the 512 setup pass. Listeners, watchers and resource texts are attached once
      // rather than on every data change.
      if ((dirtyFlags & 512L) != 0L) {
         this.submitButton.setOnClickListener(nextClickListener);
         BindingAdapters.setTextResource(submitButton, R.string.createProfile_next);
         BindingAdapters.setTextResource(rememberCheckBox, R.string.createProfile_newsletter_signup);
         this.rememberCheckBox.setOnCheckedChangeListener(newsletterCheckedListener);
         this.nameInput.setOnFocusChangeListener(nameFocusListener);
         TextViewBindings.bindTextWatcher(nameInput, null, null, firstNameWatcher);
         this.birthInput.setOnClickListener(birthClickListener);
         TextView view = this.birthInput;
         // The date hint comes from RemoteLocalization, not a plain string resource.
         view.setHint(RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_datePlaceholder));
         TextViewBindings.bindTextWatcher(genderInput, null, null, genderWatcher);
         this.confirmEmailInput.setOnFocusChangeListener(confirmEmailFocusListener);
         TextViewBindings.bindTextWatcher(confirmEmailInput, null, null, confirmEmailWatcher);
         BindingAdapters.setHintResource(nameLayout, R.string.registerWithEmail_birth);
         BindingAdapters.setHintResource(emailLayout, R.string.registerWithEmail_email);
         BindingAdapters.setHintResource(phoneLayout, R.string.registerWithEmail_email);
         BindingAdapters.setHintResource(cityLayout, R.string.registerWithEmail_name);
         BindingAdapters.setHintResource(zipLayout, R.string.registerWithEmail_password);
         BindingAdapters.setTextResource(helperText, R.string.createProfile_confirm_email_address);
         BindingAdapters.setTextResource(hintText, R.string.createProfile_dob);
         BindingAdapters.setTextResource(counterText, R.string.createProfile_email_address);
         BindingAdapters.setTextResource(summaryText, R.string.createProfile_gender);
         BindingAdapters.setTextResource(errorText, R.string.createProfile_name);
         BindingAdapters.setTextResource(captionText, R.string.loginEmailSocial_log_in_password);
         this.passwordInput.setOnFocusChangeListener(passwordFocusListener);
         TextViewBindings.bindTextWatcher(passwordInput, null, null, passwordWatcher);
         this.confirmPasswordInput.setOnFocusChangeListener(emailFocusListener);
         TextViewBindings.bindTextWatcher(confirmPasswordInput, null, null, emailWatcher);
      }

      // Each text push below is gated by that field's own bit combined with 768, so one LiveData
      // change refreshes only its own view.
      if ((dirtyFlags & 769L) != 0L) {
         TextViewBindings.setTextIfChanged(nameInput, nameInputText);
      }

      if ((dirtyFlags & 784L) != 0L) {
         TextViewBindings.setTextIfChanged(birthInput, birthInputText);
      }

      if ((dirtyFlags & 832L) != 0L) {
         TextViewBindings.setTextIfChanged(genderInput, genderInputText);
      }

      if ((dirtyFlags & 772L) != 0L) {
         TextViewBindings.setTextIfChanged(confirmEmailInput, confirmEmailInputText);
      }

      // Also hands the current view model to the toolbar, which only happens when the model is
      // replaced or on setup.
      if ((dirtyFlags & 768L) != 0L) {
         TextViewBindings.setTextIfChanged(labelText, termsText);
         this.zipLayout.setVisibility(visTerms);
         this.captionText.setVisibility(visTerms);
         this.toolbar.setModel(model);
      }

      if ((dirtyFlags & 896L) != 0L) {
         TextViewBindings.setTextIfChanged(passwordInput, passwordInputText);
      }

      if ((dirtyFlags & 800L) != 0L) {
         TextViewBindings.setTextIfChanged(confirmPasswordInput, confirmPasswordInputText);
      }

      // Runs the toolbar's own pending bindings after this binding's views are updated.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.bindingFieldToValue((MutableLiveData)object, fieldId);
      case 1:
         return this.bindingFieldToEnabled((LiveData)object, fieldId);
      case 2:
         return this.bindingFieldToValueRaw((MutableLiveData)object, fieldId);
      case 3:
         return this.bindingFieldToValueHidden((ToolbarBinding)object, fieldId);
      case 4:
         return this.bindingFieldToEnabledLive((LiveData)object, fieldId);
      case 5:
         return this.bindingFieldToThreeStepFlow((MutableLiveData)object, fieldId);
      case 6:
         return this.bindingFieldToValueYearsToMinimum((MutableLiveData)object, fieldId);
      case 7:
         return this.bindingFieldToConfirmation((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Only a field id of 0 sets the bit and reports the change as handled; any other id returns
    * false. The helpers below follow the same pattern with their own bit.
    */
   private boolean bindingFieldToValue(MutableLiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
          this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToEnabled(LiveData<Boolean> LiveData, int value) {
      if (value == 0) {
         synchronized(this){ 
         this.dirtyFlags |= 2L;
        } 
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToValueRaw(MutableLiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
          this.dirtyFlags |= 4L;
         } 
         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 is not in the 1015 mask of executeBindings, so it only affects hasPendingBindings.
    */
   private boolean bindingFieldToValueHidden(ToolbarBinding toolbarBinding, int value) {
      if (value == 0) {
         synchronized(this){
            this.dirtyFlags |= 8L;
         } 
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToEnabledLive(LiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
            this.dirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToThreeStepFlow(MutableLiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
            this.dirtyFlags |= 32L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToValueYearsToMinimum(MutableLiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
            this.dirtyFlags |= 64L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean bindingFieldToConfirmation(MutableLiveData<String> LiveData, int value) {
      if (value == 0) {
         synchronized(this){
            this.dirtyFlags |= 128L;
      }
      return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onFocusChanged(int view, View localFieldId, boolean value) {
      AbstractEmailAuthViewModel model;
      int noField;
      switch(view) {
      case 1:
         model = viewModel;
         if (model == null) {
            return;
         }
         noField = R.id.textFieldName;
         break;
      case 2:
         model = viewModel;
         if (model == null) {
            return;
         }
         noField = R.id.textFieldEmail;
         break;
      case 3:
         model = viewModel;
         if (model == null) {
            return;
         }
         noField = R.id.textFieldConfirmEmail;
         break;
      case 4:
         model = viewModel;
         if (model == null) {
            return;
         }
         noField = R.id.textFieldPassword;
         break;
      default:
         return;
      }
      // The view model receives the focused view, the field id and whether focus was gained.
      model.onFocusChanged(localFieldId, noField, value);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){ 
      this.dirtyFlags = 512L;
      } 

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (11 == variableId) {
         this.viewModel = (RegisterWithEmailViewModel)variable;
         synchronized(this){
            this.dirtyFlags |= 256L;
         }
         this.notifyPropertyChanged(11);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
