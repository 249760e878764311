/*
 * Drives a login screen from a LoginViewModel2 and a LoginRegisterFragment. It enables the login
 * button from a LiveData flag and hands a LiveData ClickableItemState to an included header
 * binding. When the login-state LiveData holds a value, it builds a clickable forgot-password
 * link. On full invalidation it also sets fixed localized labels, hints and listeners. Observed
 * objects are registered under local ids 0, 1 and 3 (LiveData) and 2 (the include); onFieldChange
 * maps them to dirty bits 0x1, 0x2, 0x8 and 0x4. setFragment sets 0x10, the view-model setter 0x20
 * and invalidateAll 0x40. Taps and focus changes come back through onClick and onFocusChanged by
 * source id.
 */
package app.databinding;

import android.accounts.Account;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;
import com.solmenia.networking.model.yestv.ClientInfo;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.SocialLogin;

import app.account.RemoteLocalization;

import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.ui.ClickableItemState;
import app.listeners2.ActionRunner;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import app.login.LoginRegisterOnLoginContinuationKt;
import app.login.LoginViewModel2;
import app.login.TermsSpanBuilder;

import app.base.ViewModelBase.UiState;

import app.subscription.ClickableSpanAction;
import app.text.TextViewBindings;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Concrete binding that owns every listener itself, so taps and focus changes can read the current
 * fragment and view model at event time.
 */
public final class LoginRegisterBinding2 extends LoginRegisterBinding implements ClickCallbackListener.ClickCallback, FocusChangeListener.FocusCallback, ActionRunner.RunnerHost {
  /**
   * Declares layout_title_header as an include placed at slot 12 inside root slot 0, so
   * mapBindings builds its binding in that slot; 15 slots are used in all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_header"},
        new int[] {12},
        new int[] {com.solmenia.mobile.R.layout.layout_title_header});
    // Views that carry an android id but no binding expression still get slots 13 and 14, so they
    // are exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solmenia.mobile.R.id.viewLeft, 13);
    sViewsWithIds.put(com.solmenia.mobile.R.id.viewRight, 14);
  }
  
  public final ClickCallbackListener mLoginClickListener;
  public final FocusChangeListener mPasswordFocusListener;
  public final FocusChangeListener mEmailFocusListener;
  public final ClickCallbackListener mFacebookClickListener;
  public final ClickCallbackListener mGoogleClickListener;
  public final ActionRunner mPasswordTextListener;
  public final ActionRunner mEmailTextListener;
  
  /**
   * Bit 0x1 tracks loginEnabled, 0x2 loginItem, 0x4 the include, 0x8 loginState, 0x10 the
   * fragment, 0x20 the view model and 0x40 full invalidation.
   */
  public long mDirtyFlags = -1L;
  
  public LoginRegisterBinding2(DataBindingComponent bindingComponent, View view) {
    // Passing sIncludes and sViewsWithIds makes mapBindings fill the include slot and the id-only
    // slots as well as the tagged views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
  }

  private LoginRegisterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
          (MaterialButton) bindings[8], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[11], (AppCompatButton) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (TextInputLayout) bindings[5], (TextInputEditText) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (ToolbarBaseBinding) bindings[12], (View) bindings[13], (View) bindings[14]);
    this.loginButton.setTag(null);
    this.rootLayout.setTag(null);
    this.registerButton.setTag(null);
    this.forgotButton.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.emailInput.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.errorView.setTag(null);
    this.infoView.setTag(null);
    // Linking the include back to this binding routes its rebind requests through this one, which
    // then flushes it in executeBindings.
    ViewDataBinding binding = this.progressBinding;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    view.setTag(com.solmenia.mobile.R.id.dataBinding, this);
    // Each listener carries the source id that onClick and onFocusChanged switch on, so ids must
    // stay unique within this binding.
    this.mLoginClickListener = new ClickCallbackListener(this, 5);
    this.mPasswordFocusListener = new FocusChangeListener(this, 3);
    this.mEmailFocusListener = new FocusChangeListener(this, 1);
    this.mFacebookClickListener = new ClickCallbackListener(this, 7);
    this.mGoogleClickListener = new ClickCallbackListener(this, 6);
    // The text listeners take ids 2 and 4. They report through the ActionRunner host rather than
    // onClick or onFocusChanged, and neither switch handles those ids.
    this.mPasswordTextListener = new ActionRunner(this, 4);
    this.mEmailTextListener = new ActionRunner(this, 2);
    // Sets 0x40 and invalidates the include, so the first pass applies the fixed labels and
    // listeners.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel2 viewModel = mViewModel;
    boolean loginEnabled = false;
    ClickableItemState loginItemData = null;
    SpannedString forgotPasswordText = null;

    // 0x6b is 0x40, 0x20, 0x8, 0x2 and 0x1 combined. Every case that needs a view-model value is
    // covered; a fragment change (0x10) or an include change (0x4) alone skips this block.
    if ((dirtyFlags & 0x6bL) != 0) {

        // 0x61 means the loginEnabled LiveData changed, the view model was replaced, or the
        // binding was fully invalidated.
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData viewModelLoginEnabled = null;
            if (viewModel != null) {
                viewModelLoginEnabled = viewModel.loginEnabled;
            }
            // Re-registering under local id 0 moves observation to the current view model's
            // LiveData and drops the previous one. A null argument unregisters it. Later changes
            // arrive in onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelLoginEnabled);
            // safeUnbox turns a missing view model or an unset value into false, which leaves the
            // login button disabled.
            loginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? (Boolean) viewModelLoginEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData viewModelLoginItem = null;
            if (viewModel != null) {
                viewModelLoginItem = viewModel.loginItem;
            }
            // Registered under local id 1, so a change to loginItem sets bit 0x2 and re-pushes the
            // value to the include.
            updateLiveDataRegistration(1, viewModelLoginItem);
            if (viewModelLoginItem != null) {
                loginItemData = (ClickableItemState) viewModelLoginItem.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData viewModelLoginState = null;
            kotlin.jvm.functions.Function0 forgotPasswordClosure = null;
            if (viewModel != null) {
                viewModelLoginState = viewModel.loginState;
                // webLinksUpdater becomes the span's click action, so tapping the link runs it.
                forgotPasswordClosure = viewModel.webLinksUpdater;
            }
            updateLiveDataRegistration(3, viewModelLoginState);
            TermsSpanBuilder loginStates = null;
            if (viewModelLoginState != null) {
                loginStates = (TermsSpanBuilder) viewModelLoginState.getValue();
            }
            if (loginStates != null) {
                // "Forgot password" link: a click span plus the link colour over the localized label
                String forgotPasswordLabel = RemoteLocalization.INSTANCE.getLocalizedString(com.solmenia.mobile.R.string.loginWithEmail_forgotPassword);
                ClickableSpanAction clickSpan = new ClickableSpanAction(forgotPasswordClosure, false);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                Object[] spans = {clickSpan,
                        new ForegroundColorSpan(loginStates.application.getColor(com.solmenia.mobile.R.color.blue_link_color))};
                int start = builder.length();
                builder.append(forgotPasswordLabel);
                // The builder is empty, so start is 0. For a 15-character label, both the click
                // span and the colour span cover the range 0 to 15.
                for (int i = 0; i < 2; i++) {
                    // 17 = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    builder.setSpan(spans[i], start, builder.length(), 17);
                }
                // SpannedString freezes the text and its spans, so later edits to the builder
                // cannot reach the view.
                forgotPasswordText = new SpannedString(builder);
            }
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.loginButton.setEnabled(loginEnabled);
    }
    // Bit 0x40 comes only from invalidateAll, so these labels, hints, listeners and watchers are
    // set once. They survive view-model and fragment swaps because each listener reads the current
    // object when it fires.
    if ((dirtyFlags & 0x40L) != 0) {
        this.loginButton.setOnClickListener(this.mLoginClickListener);
        BindingAdapters.setLocalizedText(this.loginButton, com.solmenia.mobile.R.string.loginDtc_login);
        // registerButton carries the Facebook label and listener id 7; forgotButton below carries
        // the Google label and listener id 6. The "or" separator goes on titleView.
        BindingAdapters.setLocalizedText(this.registerButton, com.solmenia.mobile.R.string.loginRegister_continue_with_facebook);
        this.registerButton.setOnClickListener(this.mFacebookClickListener);
        BindingAdapters.setLocalizedText(this.forgotButton, com.solmenia.mobile.R.string.loginRegister_continue_with_google);
        this.forgotButton.setOnClickListener(this.mGoogleClickListener);
        BindingAdapters.setLocalizedText(this.titleView, com.solmenia.mobile.R.string.loginRegister_or);
        this.emailInput.setOnFocusChangeListener(this.mEmailFocusListener);
        TextViewBindings.bindTextWatcher(this.emailInput, this.mEmailTextListener, null, null);
        BindingAdapters.setLocalizedHint(this.emailLayout, com.solmenia.mobile.R.string.registerWithEmail_email);
        BindingAdapters.setLocalizedHint(this.passwordLayout, com.solmenia.mobile.R.string.registerWithEmail_password);
        this.passwordInput.setOnFocusChangeListener(this.mPasswordFocusListener);
        TextViewBindings.bindTextWatcher(this.passwordInput, this.mPasswordTextListener, null, null);
        // errorView and infoView show the email-login and password-login labels rather than
        // runtime messages.
        BindingAdapters.setLocalizedText(this.errorView, com.solmenia.mobile.R.string.loginEmailSocial_log_in_email);
        BindingAdapters.setLocalizedText(this.infoView, com.solmenia.mobile.R.string.loginEmailSocial_log_in_password);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // When the login state has no value, forgotPasswordText is still null here, which clears
        // the link.
        TextViewBindings.setTextIfChanged(this.subtitleView, forgotPasswordText);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The include receives loginItem's current value, which can be null.
        this.progressBinding.setViewModel(loginItemData);
    }
    // Runs the include's pending bindings on every pass, so its state is flushed together with
    // this one.
    executeBindingsOn(progressBinding);
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id given to updateLiveDataRegistration (2 is the include). Only
    // fieldId 0, meaning the whole object changed, marks a bit; returning true asks the framework
    // to rebind.
    switch (localFieldId) {
        case 0 :
        {
            LiveData viewModelLoginEnabled = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1 :
        {
            LiveData viewModelLoginItem = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        case 2 :
        {
            ToolbarBaseBinding includedBinding = (ToolbarBaseBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        case 3 :
        {
            LiveData viewModelLoginState = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
    }
    return false;
}

@Override
public final void setFragment(LoginRegisterFragment fragment) {
    // The fragment is read only when a focus change or a login tap arrives. Bit 0x10 therefore
    // schedules a pass but matches no mask in executeBindings.
    mFragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    requestRebind();
}

@Override
public final void onFocusChanged(int sourceId, View view, boolean hasFocus) {
    // Email focus (id 1) and password focus (id 3) are forwarded with the matching field id. While
    // no fragment is set, focus changes are dropped.
    switch(sourceId) {
        case 1: {
            LoginRegisterFragment fragment = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.onFocusChanged(view, com.solmenia.mobile.R.id.textFieldLoginEmail, hasFocus);
            }
            break;
        }
        case 3: {
            LoginRegisterFragment fragment = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.onFocusChanged(view, com.solmenia.mobile.R.id.textFieldLoginPassword, hasFocus);
            }
            break;
        }
    }
}

@Override
public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
        // The button with the Facebook label only clears emailAccountsData to null.
        case 7: {
            LoginViewModel2 viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                
                viewModel.emailAccountsData.setValue(null);
            }
            break;
        }
        case 6: {
            LoginViewModel2 viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Google sign-in is only offered when the configuration carries a non-empty client id
                boolean hasClientId = true;
                // A null anywhere in configuration, socialLogin, google or clientId, or an empty
                // clientId, makes hasClientId false. For example, clientId "" has length 0, so no
                // client is built.
                Configuration configuration = viewModel.appContext.configuration;
                SocialLogin socialLogin;
                ClientInfo clientInfo;
                String clientId;
                if (configuration == null || (socialLogin = configuration.socialLogin) == null
                        || (clientInfo = socialLogin.google) == null || (clientId = clientInfo.clientId) == null
                        || !(clientId.length() > 0)) {
                    hasClientId = false;
                }
                if (hasClientId) {
                    // Re-reads the configuration and repeats the null checks before using
                    // clientId.
                    Configuration currentConfiguration = viewModel.appContext.configuration;
                    if (currentConfiguration != null) {
                        SocialLogin currentSocialLogin = currentConfiguration.socialLogin;
                        if (currentSocialLogin != null) {
                            ClientInfo googleClient = currentSocialLogin.google;
                            if (googleClient != null) {
                                String serverClientId = googleClient.clientId;
                                if (serverClientId != null) {
                                    
                                    // Options built from DEFAULT_SIGN_IN request an ID token for
                                    // the configured server client id and the user's email.
                                    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(serverClientId).requestEmail().build();
                                    // The client is built from the view model's appContext and
                                    // published through socialAccountsData; nothing here starts
                                    // sign-in.
                                    viewModel.socialAccountsData.setValue(com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(viewModel.appContext, options));
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        case 5: {
            LoginRegisterFragment fragment = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // Login reads the view model and both inputs through the fragment and its binding,
                // not through this binding's own fields.
                LoginViewModel2 viewModel = fragment.getViewModel();
                // TextInputLayout.getEditText returns null when the layout holds no EditText. Any
                // null along this chain ends the tap without starting a login.
                EditText emailEditText = ((LoginRegisterBinding) fragment.getBinding()).emailLayout.getEditText();
                if (emailEditText != null) {
                    Editable emailEditable = emailEditText.getText();
                    if (emailEditable != null) {
                        String rawEmail = emailEditable.toString();
                        if (rawEmail != null) {
                            String email = kotlin.text.StringsKt.trim((CharSequence) rawEmail).toString();
                            if (email != null) {
                                EditText passwordEditText = ((LoginRegisterBinding) fragment.getBinding()).passwordLayout.getEditText();
                                if (passwordEditText != null) {
                                    Editable passwordEditable = passwordEditText.getText();
                                    if (passwordEditable != null) {
                                        String password = passwordEditable.toString();
                                        if (password != null) {
                                            // navigationEvents is a BooleanPreference delegate
                                            // read with kProperties[0]; it serves as the
                                            // login-in-progress flag.
                                            BooleanPreference loginInProgress = viewModel.navigationEvents;
                                            kotlin.reflect.KProperty<?>[] properties = LoginViewModel2.kProperties;
                                            // ignore repeated taps while a login is running
                                            if (!loginInProgress.getValue(viewModel, properties[0])) {
                                                // Setting the flag before starting the login blocks
                                                // any second tap until the flag is cleared, which
                                                // this class never does.
                                                viewModel.navigationEvents.setValue(viewModel, properties[0], true);
                                                androidx.lifecycle.MutableLiveData<UiState> loginStatus = viewModel.state;
                                                
                                                // Sets the screen state to loading before onLogin
                                                // starts the request with the trimmed email and raw
                                                // password.
                                                loginStatus.setValue(UiState.loadingState);
                                                LoginRegisterOnLoginContinuationKt.onLogin(viewModel, email, password);
                                                        
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}

@Override
public final boolean hasPendingBindings() {
    // Pending work in either this binding or the included header counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressBinding.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        // Assigning 64 (0x40) replaces any pending bits. That is sufficient because 0x40 matches
        // every mask checked in executeBindings.
        mDirtyFlags = 64L;
    }
    progressBinding.invalidateAll();
    requestRebind();
}

@Override
public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the include's own LiveData observers follow the same lifecycle.
    progressBinding.setLifecycleOwner(lifecycleOwner);
}

@Override
public final boolean setVariable(int variableId, Object variable) {
    // Id 2 goes through setFragment and id 11 sets the view model with bit 0x20; any other id
    // returns false.
    if (2 == variableId) {
        setFragment((LoginRegisterFragment) variable);
    } else {
        if (11 != variableId) {
            return false;
        }
        mViewModel = (LoginViewModel2) variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    return true;
}
}
