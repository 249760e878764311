/*
 * Binds the email registration layout to a SocialLoginProfileViewModel: two text fields, a next
 * button, labels and an included toolbar binding. Text typed into the fields goes through the two
 * inverse listeners into view-model live data. Live-data changes reach onFieldChange, which sets
 * bits in mDirtyFlags, and executeBindings then pushes the new values back to the views. Clicks
 * and password focus arrive through the listener objects built in the constructor and are routed
 * to onClick and onFocusChanged. setVariable must supply the view model first; until then each
 * callback finds a null view model and does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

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

import app.text.TextViewBindings;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import app.loginwithemail.AbstractEmailAuthViewModel;
import app.ui.socialprofile.OnUpdateProfileClickCoroutineKt;
import app.ui.socialprofile.SocialLoginProfileViewModel;
import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.account.UserPreferences;
import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import app.base.ViewModelBase;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can call
 * onClick and onFocusChanged on this binding.
 */
public final class EmailRegistrationBinding extends ListBaseBinding implements ClickCallbackListener.ClickCallback, FocusChangeListener.FocusCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public InverseBindingListener emailWatcher;
    /**
     * Dirty bits: 0x1 errorMessageLiveData, 0x2 formValid, 0x4 the included toolbar, 0x8
     * contactMessageLiveData, 0x10 the view model variable, 0x20 a full invalidation. Each mask in
     * executeBindings is a union of these bits.
     */
    public long mDirtyFlags;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ClickCallbackListener nextClickListener;
    public InverseBindingListener passwordWatcher;
    public final FocusChangeListener passwordFocusListener;

    static{
        ViewDataBinding.IncludedLayouts includes = INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Ten binding slots; slot 0, the root, includes layout_title_header_stepper, whose binding
        // is placed in slot 9.
        includes.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{9}, new int[]{R.layout.layout_title_header_stepper});
    }

    public EmailRegistrationBinding(DataBindingComponent bindingComponent, View view){
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, null));
    }

    private EmailRegistrationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
        // Slot order must match the superclass parameters: 8 is the button, 1 the title, 3 and 6
        // the two input layouts, 2 the subtitle, 5 the bottom text and 9 the included toolbar.
        super(bindingComponent, view, (MaterialButton)bindings[8], (TextView)bindings[1], (TextInputLayout)bindings[3],
                (TextInputLayout)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (ToolbarBinding)bindings[9]);
        // Pushes the email field's text into contactMessageLiveData whenever the watcher reports a
        // change; if the view model or its live data is null, the text is dropped.
        this.emailWatcher = new InverseBindingListener(){
            @Override
            public final void onChange(){
                String textString = TextViewBindings.getTextString(emailInput);
                SocialLoginProfileViewModel vm = (SocialLoginProfileViewModel)viewModel;
                if(vm != null){
                    MutableLiveData<String> liveData = vm.contactMessageLiveData;
                    if(liveData != null){
                        liveData.setValue(textString);
                    }
                }
            }
        };
        // Copies passwordInput text into errorMessageLiveData. onClick later reads this same
        // live data as the text it submits.
        this.passwordWatcher = new InverseBindingListener(){
            @Override
            public final void onChange(){
                String textString = TextViewBindings.getTextString(passwordInput);
                SocialLoginProfileViewModel vm = (SocialLoginProfileViewModel)viewModel;
                if(vm != null){
                    MutableLiveData<String> liveData = vm.errorMessageLiveData;
                    if(liveData != null){
                        liveData.setValue(textString);
                    }
                }
            }
        };
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
        // with 0x20.
        this.mDirtyFlags= -1;
        ((MaterialButton)this.actionView).setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Each located view has its tag cleared once it has been mapped to its slot.
        TextInputEditText editText = (TextInputEditText)bindings[4];
        this.emailInput = editText;
        editText.setTag((Object)null);
        TextInputEditText editText2 = (TextInputEditText)bindings[7];
        this.passwordInput = editText2;
        editText2.setTag((Object)null);
        this.titleView.setTag((Object)null);
        ((TextInputLayout)this.containerView).setTag((Object)null);
        ((TextInputLayout)this.emptyView).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        ((TextView)this.bottomView).setTag((Object)null);
        ViewDataBinding toolbarBinding = (ToolbarBinding)this.contentView;
        if(toolbarBinding != null){
            // Links the included toolbar to this binding, so rebind requests from the toolbar are
            // forwarded here.
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 are passed back to the callbacks, but neither callback branches on them;
        // each listener is attached to a single view in executeBindings.
        this.nextClickListener = new ClickCallbackListener(this, 2);
        this.passwordFocusListener = new FocusChangeListener(this, 1);
        // Sets 0x20 and requests a rebind, so the first pass attaches listeners and applies hints
        // and labels.
        this.invalidateAll();
    }

    /**
     * Submits the text held in errorMessageLiveData when a session token exists; otherwise it puts
     * the view model into a localized generic error state. The tracker is set to true before the
     * token check, so the error branch also uses up the click, and later clicks do nothing while
     * the preference stays true.
     */
    @Override
    public final void onClick(int id, View view){
        SocialLoginProfileViewModel vm = (SocialLoginProfileViewModel)this.viewModel;
        if(vm != null){
            BooleanPreference tracker = vm.tracker;
            KProperty<Object>[] properties = SocialLoginProfileViewModel.$$delegatedProperties;
            // Only the first click is handled
            if(!tracker.getValue(vm, properties[0])){
                vm.tracker.setValue(vm, properties[0], true);
                String emailText = vm.errorMessageLiveData.getValue();
                // A null live-data value becomes an empty string, so the coroutine always receives
                // a non-null string.
                String token = "";
                if(emailText == null) {
                    emailText = "";
                }
                // The token stays empty when storageManager or its session token is null. For
                // example, with no stored session the length test below fails, and the error state
                // is set instead of launching the request.
                UserPreferences storageManager = UserAccount.storageManager;
                if(storageManager != null){
                    String sessionToken = storageManager.getSessionToken();
                    if(sessionToken != null){
                        token = sessionToken;
                    }
                }

                if(token.length() > 0){
                    MutableLiveData<ViewModelBase.UiState> state = vm.state;
                    // The loading state is set with setValue before the coroutine starts.
                    state.setValue(ViewModelBase.UiState.loadingState);
                    // Copied into a final local so the lambda can capture it.
                    final String submitted = emailText;
                    // Runs in the view model's scope, so the request is cancelled when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnUpdateProfileClickCoroutineKt.onUpdateSocialLoginProfileClick(submitted, vm, continuation));
                } else{
                    MutableLiveData<ViewModelBase.UiState> state = vm.state;
                    ViewModelBase.UiState.Companion factory = ViewModelBase.UiState.Companion;
                    RemoteLocalization localization = RemoteLocalization.INSTANCE;
                    // The title and message come from RemoteLocalization lookups of the generic
                    // error strings; the third argument is null.
                    state.setValue(factory.create(localization.getLocalizedString(R.string.errors_genericTitle), localization.getLocalizedString(R.string.errors_generic), null));
                }
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, then recomputes only the values whose bits
     * are set. Every mask includes 0x30, so a new view model or a full invalidation refreshes
     * everything. For example, a formValid change arrives as 0x2; it matches only 0x3b and 0x32,
     * so only the button's enabled state is updated.
     */
    @Override
    public final void executeBindings(){
        long flag;
        synchronized(this){
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SocialLoginProfileViewModel vm = (SocialLoginProfileViewModel)this.viewModel;
        boolean t = false;
        String liveData0;
        String contactMessage;
        if((flag & 0x3b) != 0){
            if((flag & 0x31) != 0){
                MutableLiveData<String> liveData1 = null;
                if(vm != null){
                    liveData1 = vm.errorMessageLiveData;
                }

                // Registers slot 0 against the current view model's live data, so later value
                // changes reach onFieldChange with id 0.
                this.updateLiveDataRegistration(0, liveData1);
                if(liveData1 != null){
                    liveData0 = liveData1.getValue();
                } else{
                    liveData0 = null;
                }
            } else{
                liveData0 = null;
            }

            if((flag & 0x32) != 0){
                LiveData<Boolean> data = null;
                if(vm != null){
                    data = vm.formValid;
                }

                this.updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing Boolean into false, so the button stays disabled until
                // formValid holds a value.
                t = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }

            if((flag & 0x38) != 0){
                MutableLiveData<String> a;
                if(vm != null){
                    a = vm.contactMessageLiveData;
                } else{
                    a = null;
                }

                this.updateLiveDataRegistration(3, a);
                if(a != null){
                    contactMessage = a.getValue();
                } else{
                    contactMessage = null;
                }
            } else{
                contactMessage = null;
            }
        } else{
            liveData0 = null;
            contactMessage = null;
        }

        if((flag & 0x32) != 0){
            ((MaterialButton)this.actionView).setEnabled(t);
        }

        // Setup done only on a full invalidation. Listeners, watchers and localized labels do not
        // depend on the view model, so later passes do not reapply them.
        if((flag & 0x20) != 0){
            ((MaterialButton)this.actionView).setOnClickListener(this.nextClickListener);
            BindingAdapters.setLocalizedText((MaterialButton)this.actionView, R.string.createProfile_next);
            TextViewBindings.bindTextWatcher(this.emailInput, null, null, this.emailWatcher);
            this.passwordInput.setOnFocusChangeListener(this.passwordFocusListener);
            TextViewBindings.bindTextWatcher(this.passwordInput, null, null, this.passwordWatcher);
            BindingAdapters.setLocalizedText(this.titleView, R.string.updateProfile_toAccessYes);
            BindingAdapters.setLocalizedHint((TextInputLayout)this.containerView, R.string.registerWithEmail_email);
            BindingAdapters.setLocalizedHint((TextInputLayout)this.emptyView, R.string.registerWithEmail_password);
            BindingAdapters.setLocalizedText(this.subtitleView, R.string.createProfile_email_address);
            BindingAdapters.setLocalizedText((TextView)this.bottomView, R.string.loginEmailSocial_log_in_password);
        }

        if((flag & 0x38) != 0){
            // Model-to-view half of the two-way binding; the watchers bound above handle
            // view-to-model.
            TextViewBindings.setTextIfChanged(this.emailInput, contactMessage);
        }

        if((flag & 0x31) != 0){
            TextViewBindings.setTextIfChanged(this.passwordInput, liveData0);
        }

        // The toolbar receives the same view model, but only when the variable changes or on a
        // full invalidation.
        if((flag & 0x30) != 0){
            ((ToolbarBinding)this.contentView).setModel(vm);
        }

        // The included toolbar's pending bindings run after this binding's own.
        executeBindingsOn(((ToolbarBinding)this.contentView));
    }

    /**
     * Maps a registration slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. Only
     * field id 0 sets a bit. Other field ids, and unknown slots, return false, so no rebind
     * follows from them.
     */
    @Override
    public final boolean onFieldChange(int i, Object liveData, int i1){
        boolean flag = false;
        if(i != 0){
            if(i != 1){
                if(i != 2){
                    if(i != 3){
                        return false;
                    }
                    MutableLiveData a = (MutableLiveData)liveData;
                    if(i1 == 0){
                        synchronized(this) {
                            this.mDirtyFlags |= 0x8;
                            flag = true;
                        }
                    }

                    return flag;
                }

                ToolbarBinding tbb = (ToolbarBinding)liveData;
                if(i1 == 0){
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4;
                        flag = true;
                    }
                }

                return flag;
            }

            LiveData liveData1 = (LiveData)liveData;
            if(i1 == 0){
                synchronized(this) {
                    this.mDirtyFlags |= 0x2;
                    flag = true;
                }
            }

            return flag;
        }

        MutableLiveData a = (MutableLiveData)liveData;
        if(i1 == 0){
            synchronized(this) {
                this.mDirtyFlags |= 0x1;
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Forwards every focus change with R.id.textFieldPassword as the field id, since this listener
     * is attached only to passwordInput.
     */
    @Override
    public final void onFocusChanged(int id, View view, boolean flag){
        AbstractEmailAuthViewModel vm = (SocialLoginProfileViewModel)this.viewModel;
        if(vm != null){
            vm.onFocusChanged(view, R.id.textFieldPassword, flag);
        }
    }

    /**
     * Also true when only the included toolbar has pending work.
     */
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            }
        }
        return ((ToolbarBinding)this.contentView).hasPendingBindings() ? true : false;
    }

    /**
     * Replaces the dirty bits instead of adding to them, and invalidates the toolbar before
     * scheduling one rebind.
     */
    @Override
    public final void invalidateAll(){
        synchronized(this){
            this.mDirtyFlags = 0x20;
        }
        ((ToolbarBinding)this.contentView).invalidateAll();
        this.requestRebind();
    }

    /**
     * The toolbar gets the same owner, so its live data follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner){
        super.setLifecycleOwner(owner);
        ((ToolbarBinding)this.contentView).setLifecycleOwner(owner);
    }

    /**
     * Accepts only variable id 11, which must be a SocialLoginProfileViewModel or the cast throws.
     * It sets 0x10, so the next pass re-registers all live data against the new view model. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int id, Object obj){
        if(11 == id){
            this.viewModel = (SocialLoginProfileViewModel)obj;
            synchronized(this) {
                this.mDirtyFlags |= 0x10;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
