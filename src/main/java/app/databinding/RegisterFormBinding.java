/*
 * Binds a form with name and gender fields, a submit button and an included large title header to
 * a ManageYesAccountViewModel, in both directions. The view model's nameValue and genderValue
 * LiveData fill the two inputs in executeBindings, while two inverse listeners write typed text
 * back into them. Changes arrive through onFieldChange and setVariable, which set bits in
 * dirtyFlags under a lock; executeBindings takes and clears those bits and redraws only the parts
 * they cover. A submit click compares the form with the stored UserAccount and starts a submit
 * coroutine only when something differs and none is running.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Gender;

import app.account.UserAccount;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import app.manageaccount.ManageYesAccountViewModel;
import vm.SubmitAction;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RegisterFormBinding extends LoginFormBindingBase implements ClickCallbackListener.ClickCallback {

  /**
   * Describes the one included layout: the view at index 0 of the seven mapped views contains
   * large_title_header, whose binding lands at index 6.
   */
  public static final IncludedLayouts sIncludes;

  public final ClickCallbackListener clickListener;

  /**
   * Bits: 1 name LiveData, 2 header binding, 4 gender LiveData, 8 view model, 16 full setup. It
   * starts with all bits set, and the constructor's invalidateAll then narrows it to 16.
   */
  public long dirtyFlags = -1L;

  public final TextInputEditText nameInput;

  public final AutoCompleteTextView genderInput;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"large_title_header"}, new int[]{6}, new int[]{com.solmenia.mobile.R.layout.large_title_header});
  }

  public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns the seven views by index, including the
    // header binding, before the private constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  // The views are collected first so they can be handed to the base class.
  private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[5], (ConstraintLayout) bindings[0],
        (TextInputLayout) bindings[3], (TextInputLayout) bindings[1], (LargeTitleHeaderBinding) bindings[6]);
    // Tags read during mapping are cleared now that the views are held in fields.
    this.submitButton.setTag(null);
    this.formLayout.setTag(null);
    this.nameInput = (TextInputEditText) bindings[2];
    this.nameInput.setTag(null);
    this.genderInput = (AutoCompleteTextView) bindings[4];
    this.genderInput.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    // Registers the header as a child binding so that its rebind requests go through this binding.
    setContainedBinding(headerBinding);
    // Tagging the root with this binding lets later lookups on the root return this instance
    // instead of mapping again.
    root.setTag(R.id.dataBinding, this);
    // Click source id 1 is routed back to onClick, which does not check the id.
    this.clickListener = new ClickCallbackListener(this, 1);
    // Must come last: it sets dirtyFlags to 16 and requests the first bind once every field,
    // including the two watchers, has been set.
    invalidateAll();
  }

  // Submits only when the selected gender or the entered name differs from the stored account.
  @Override
  public void onClick(int sourceId, View v) {
    ManageYesAccountViewModel vm = viewModel;

    boolean vmDef = false;
    vmDef = vm != null;

    if (vmDef) {
      Pair<Gender, String> genderPair;
      // Finds the first option whose label equals the gender text. If the text matches no label,
      // the click throws NoSuchElementException; a null text matches only a null label.
      Iterator iterator = vm.genderOptions.iterator();
      while (true) {
        if (iterator.hasNext()) {
          genderPair = (Pair<Gender, String>) iterator.next();
          if (Intrinsics.areEqual(genderPair.getSecond(), vm.genderValue.getValue())) {
            break;
          }
          continue;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      Gender newGender = genderPair.getFirst();
      // Example: if the option found maps to the gender already stored, genderDirty is false; a
      // null gender in the pair also counts as unchanged.
      boolean genderDirty = newGender != null && newGender != UserAccount.INSTANCE.getGender();
      // A null or empty name never counts as a change, so clearing the field alone does not
      // submit.
      boolean nameDirty = vm.nameValue.getValue() != null && (vm.nameValue.getValue()).length() != 0
          && !Intrinsics.areEqual(vm.nameValue.getValue(), UserAccount.INSTANCE.getContactName());
      if (genderDirty || nameDirty) {
        BooleanPreference submitting = vm.submitting;
        KProperty<Object>[] properties = ManageYesAccountViewModel.delegatedProperties;
        // The submitting flag, a BooleanPreference read through the view model's first delegated
        // property, blocks a second launch while it is true. It is set before the launch, so a
        // second tap on the main thread sees true and starts nothing.
        if (!submitting.getValue(vm, properties[0])) {
          vm.submitting.setValue(vm, properties[0], true);
          // SubmitAction runs in the view model's scope and receives both dirty flags and the new
          // gender, so it is cancelled together with that scope.
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new SubmitAction(vm, genderDirty, newGender, nameDirty, null));
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long l = -1L;
    String m;
    // Taking and zeroing the flags under the same lock the setters use means a change that arrives
    // mid-bind sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      l = dirtyFlags;
      dirtyFlags = 0;
    }
    String string = null;

    ManageYesAccountViewModel vm = viewModel;
    // 29 is 16|8|4|1: only a full setup, a new view model or a change to either LiveData needs
    // values read.
    if ((29L & l) != 0L) {
      String k;
      // 25 is 16|8|1. Re-registering slot 0 moves the observer to the current view model's
      // nameValue. For example, a name change sets only bit 1, so this branch runs and the gender
      // branch (mask 28) is skipped.
      if ((l & 25L) != 0L) {
        MutableLiveData mutableLiveData = vm != null ? vm.nameValue : null;
        updateLiveDataRegistration(0, mutableLiveData);
        k = mutableLiveData != null?(String)mutableLiveData.getValue():null;
      } else {
        k = null;
      }
      // 28 is 16|8|4, so a gender change alone re-reads genderValue and re-registers slot 2.
      if ((l & 28L) != 0L) {
        MutableLiveData liveData = vm != null ? vm.genderValue : null;
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          m = (String) liveData.getValue();
        } else {
          m = null;
        }
      } else {
      m = null;
    }
      string = k;
    } else {
      m = null;
    }
    // Bit 16 comes only from invalidateAll, so listeners, watchers and fixed texts are attached
    // once per full rebind rather than on each value change.
    if ((l & 16L) != 0L) {
      submitButton.setOnClickListener(clickListener);
      BindingAdapters.setTextResource(submitButton, R.string.manageYESAccount_update);
      TextViewBindings.bindTextWatcher(nameInput, null, null, nameWatcher);
      TextViewBindings.bindTextWatcher(genderInput, null, null, genderWatcher);
      BindingAdapters.setHintResource(emailLayout, R.string.registerWithEmail_gender);
      BindingAdapters.setHintResource(passwordLayout, R.string.registerWithEmail_name);
    }
    if ((25L & l) != 0L) {
      TextViewBindings.setTextIfChanged(nameInput, string);
    }
    if ((28L & l) != 0L) {
      TextViewBindings.setTextIfChanged(genderInput, m);
    }
    // 24 is 16|8: the header needs the view model only when the model is replaced or on a full
    // rebind.
    if ((24L & l) != 0L) {
      headerBinding.setViewModel(vm);
    }
    // The header is bound in the same pass, after its view model has been set.
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included header also counts, since it is bound from here.
    return headerBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: 16 falls inside every mask in executeBindings, so a full pass
      // needs no other bit.
      this.dirtyFlags = 16L;
    }

    // The header is invalidated too, because its state is not covered by this binding's bits.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the header's LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the registrations: 0 is name, 2 is gender and 1 is the header. Unknown ids
    // return false, which leaves nothing to rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelNameValue((MutableLiveData<String>) object, fieldId);
      }
      case 1: {
        return onChangeHeaderBinding((LargeTitleHeaderBinding) object, fieldId);
      }
      case 2: {
        return onChangeViewModelGenderValue((MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelNameValue(MutableLiveData<String> ViewModelNameValue, int fieldId) {
    // Only fieldId 0 marks the name as dirty (bit 1); other field ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderBinding(LargeTitleHeaderBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelGenderValue(MutableLiveData<String> ViewModelGenderValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Id 11 carries the view model. Bit 8 lies in every mask except the setup-only 16, so the
      // next bind re-registers both LiveData and rebinds the header.
      case 11:
        viewModel = (ManageYesAccountViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }
    return false;
  }

  /**
   * Inverse listener for the name field: it copies the edited text into nameValue, and that change
   * comes back through slot 0 as bit 1.
   */
  private final class NameTextWatcher implements InverseBindingListener {

    @Override
    public void onChange() {
      String str = TextViewBindings.getTextString(nameInput);

      ManageYesAccountViewModel vm = viewModel;

      boolean vmDef = false;
      vmDef = vm != null;

      if (vmDef) {
        MutableLiveData m = vm.nameValue;
        boolean mdef = false;
        mdef = m != null;
        if (mdef) {
          // Nothing is written while no view model is set, so typing before setVariable changes
          // only the view.
          vm.nameValue.setValue(str);
        }
      }
    }
  }

  /**
   * Writes the gender field's text back into genderValue; onClick later matches that text against
   * the option labels.
   */
  private final class GenderTextWatcher implements InverseBindingListener {

    @Override
    public void onChange() {
      String str = TextViewBindings.getTextString(genderInput);

      ManageYesAccountViewModel vm = viewModel;

      boolean vmDef = false;
      vmDef = vm != null;

      if (vmDef) {
        MutableLiveData m = vm.genderValue;
        boolean mdef = false;
        mdef = m != null;
        if (mdef) {
          vm.genderValue.setValue(str);
        }
      }
    }
  }

  public NameTextWatcher nameWatcher = new NameTextWatcher();

  public GenderTextWatcher genderWatcher = new GenderTextWatcher();
}
