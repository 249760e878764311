/*
 * Binds the email login screen: two input fields, a login button, a title, a register link, a
 * forgot-password link and an included large title header. The fragment and view model arrive
 * through setVariable and set dirty bits 4 and 8. executeBindings rebuilds only the parts whose
 * bits are set, observes the view model's formValid LiveData to enable the login button, and then
 * flushes the header binding. Focus changes and login clicks come back through onFocusChanged and
 * onClick, which forward them to the fragment and its view model. The header shares this binding's
 * lifecycle owner and invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import app.account.RemoteLocalization;
import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.listeners2.FocusChangeListener;
import app.loginwithemail.ForgotPasswordEventTrigger;
import app.loginwithemail.LoginWithEmailViewModel;
import app.loginwithemail.OnLoginContinuationKt;
import app.base.ViewModelBase.UiState;
import app.subscription.ClickableSpanAction;
import app.text.TextViewBindings;

public final class LoginWithEmailBinding2 extends LoginWithEmailBinding implements FocusChangeListener.FocusCallback,
        ClickCallbackListener.ClickCallback {

    /**
     * Declares one include in the root (slot 0): the large_title_header layout, placed at binding
     * index 9.
     */
    public static final ViewDataBinding.IncludedLayouts includedViewIds = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Bits: 1 formValid changed, 2 header changed, 4 fragment set, 8 view model set, 16 full
     * rebind.
     */
    public long dirtyFlags;
    @Nullable
    public final FocusChangeListener emailFocusHandler;
    @Nullable
    public final FocusChangeListener passwordFocusHandler;
    @Nullable
    public final ClickCallbackListener loginClickHandler;

    static {
        includedViewIds.setIncludes(0, new String[]{"large_title_header"}, new int[]{9}, new int[]{R.layout.large_title_header});
    }

    {
        dirtyFlags = -1L;
    }

    public LoginWithEmailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: 0 is the root, 1 to 8 are the tagged views, and 9 is the header binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedViewIds, null));
    }

    private LoginWithEmailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[8], (TextView) bindings[6], (TextView) bindings[7],
                (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5], (TextView) bindings[1], (LargeTitleHeaderBinding) bindings[9]);
        loginButton.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        registerLink.setTag(null);
        emailInputLayout.setTag(null);
        emailEditText.setTag(null);
        passwordInputLayout.setTag(null);
        passwordEditText.setTag(null);
        forgotPasswordLink.setTag(null);
        // Link the included header binding to this binding.
        ViewDataBinding binding = titleHeaderBinding;
        // Setting mContainingBinding makes the header pass its rebind requests up through this
        // binding.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        emailFocusHandler = new FocusChangeListener(this, 2);
        passwordFocusHandler = new FocusChangeListener(this, 1);
        loginClickHandler = new ClickCallbackListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, @Nullable View view) {
        // A null fragment makes the click a no-op. The field text is read through the fragment's
        // own binding, and the view model comes from the fragment rather than from this binding's
        // viewModel field.
        LoginWithEmailFragment loginfragment = fragment;
        if (loginfragment != null) {
            LoginWithEmailViewModel loginviewmodel = loginfragment.getViewModel();
            EditText emailField = ((LoginWithEmailBinding) loginfragment.getBinding()).emailInputLayout.getEditText();
            if (emailField != null) {
                Editable emailText = emailField.getText();
                if (emailText != null) {
                    String email = emailText.toString();
                    if (email != null) {
                        EditText passwordField =
                                ((LoginWithEmailBinding) loginfragment.getBinding()).passwordInputLayout.getEditText();
                        if (passwordField != null) {
                            Editable passwordText = passwordField.getText();
                            if (passwordText != null) {
                                String password = passwordText.toString();
                                if (password != null) {
                                    // Ignore the click while a login is already in progress.
                                    if (!loginviewmodel.onClickGuard.getValue(loginviewmodel,
                                            LoginWithEmailViewModel.delegatedProperties[0])) {
                                        // The guard is set before the launch, so a second tap that
                                        // arrives while the coroutine is running sees true and is
                                        // dropped.
                                        loginviewmodel.onClickGuard.setValue(loginviewmodel,
                                                LoginWithEmailViewModel.delegatedProperties[0], true);
                                        // The state switches to loading before the coroutine
                                        // starts; onLoginContinuation then runs in the view
                                        // model's scope with the email and password strings.
                                        loginviewmodel.state.setValue(UiState.loadingState);
                                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginviewmodel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                (scope, continuation) -> OnLoginContinuationKt.onLoginContinuation(loginviewmodel, email, password, loginviewmodel, continuation));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginWithEmailViewModel loginviewmodel = viewModel;
        // Mask 25 is 1 + 8 + 16, so a formValid change, a new view model or a full rebind all
        // re-read formValid.
        long l1 = l & 25L;
        int enabled = 0;
        SpannedString forgotPasswordText = null;
        SpannedString spanned;
        if (l1 != 0L) {
            LiveData localLiveData;
            if (loginviewmodel != null) {
                localLiveData = loginviewmodel.formValid;
            } else {
                localLiveData = null;
            }
            // Registering slot 0 makes later changes to formValid call onFieldChange(0, ...),
            // which sets bit 1 and triggers another pass. Passing null removes the observer.
            updateLiveDataRegistration(0, localLiveData);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData leaves the button disabled.
            int formValid = ViewDataBinding.safeUnbox(localLiveData != null ? (Boolean) localLiveData.getValue() : null) ? 1 : 0;
            // Mask 24 is 8 + 16: the spanned register text and the title text are rebuilt only for
            // a new view model or a full rebind, not when only formValid changes.
            if ((l & 24L) != 0L && loginviewmodel != null) {
                Context context = loginviewmodel.appContext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "application");
                ForgotPasswordEventTrigger trigger = new ForgotPasswordEventTrigger(loginviewmodel);
                RemoteLocalization localizationinstance = RemoteLocalization.INSTANCE;
                String registerText = localizationinstance.getLocalizedString(R.string.loginRegister_register);
                String notMemberText = localizationinstance.getLocalizedString(R.string.loginRegister_not_a_member);
                ClickableSpanAction clickableSpanAction = new ClickableSpanAction(trigger, false);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                ForegroundColorSpan textSpan = new ForegroundColorSpan(context.getColor(R.color.primary_text_color));
                // For example, if the not-a-member text is 14 characters and the register text is
                // 8, the primary colour covers 0 to 14 and the link spans cover 14 to 22.
                int tmpSpanStart = spannableStringBuilder.length();
                spannableStringBuilder.append(notMemberText);
                spannableStringBuilder.setSpan(textSpan, tmpSpanStart, spannableStringBuilder.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                Object[] linkSpans = {clickableSpanAction,
                        new ForegroundColorSpan(context.getColor(R.color.blue_link_color))};
                int linkSpanStart = spannableStringBuilder.length();
                spannableStringBuilder.append(registerText);
                // The clickable span, which fires the ForgotPasswordEventTrigger, and the link
                // colour both cover exactly the appended register text.
                for (Object linkSpan : linkSpans) {
                    spannableStringBuilder.setSpan(linkSpan, linkSpanStart, spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // The builder's text and spans are copied into an immutable SpannedString.
                spanned = new SpannedString(spannableStringBuilder);
                forgotPasswordText = loginviewmodel.forgotPasswordText;
            } else {
                spanned = null;
            }
            enabled = formValid;
        } else {
            spanned = null;
        }
        if (l1 != 0L) {
            loginButton.setEnabled(enabled != 0);
        }
        // Bit 16 alone covers the parts that depend on no variable: the click listener, the fixed
        // text and hint resources, and the focus listeners.
        if ((l & 16L) != 0L) {
            loginButton.setOnClickListener(loginClickHandler);
            BindingAdapters.setTextResource(loginButton, R.string.loginWithEmail_logIn);
            BindingAdapters.setHintResource(emailInputLayout, R.string.registerWithEmail_email);
            emailEditText.setOnFocusChangeListener(passwordFocusHandler);
            BindingAdapters.setHintResource(passwordInputLayout, R.string.registerWithEmail_password);
            passwordEditText.setOnFocusChangeListener(emailFocusHandler);
            BindingAdapters.setTextResource(forgotPasswordLink, R.string.loginWithEmail_logIn);
        }
        if ((l & 24L) != 0L) {
            TextViewBindings.setTextIfChanged(titleText, forgotPasswordText);
            TextViewBindings.setTextIfChanged(registerLink, spanned);
            // The header gets the same view model, under the same mask as the text built from it.
            titleHeaderBinding.setViewModel(loginviewmodel);
        }
        // Runs the header's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(titleHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header has any.
        return titleHeaderBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        // The header is invalidated too, so a full rebind covers both layouts.
        titleHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int j) {
        boolean bool = true;
        // Local field 0 is the formValid LiveData and field 1 is the header binding. Only field id
        // 0 marks anything, setting bit 1 for the LiveData or bit 2 for the header.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            obj = (LargeTitleHeaderBinding) obj;
            if (j == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return bool;
            } else {
                bool = false;
                return bool;
            }
        }
        obj = (LiveData) obj;
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData is observed on the same lifecycle as
        // this screen.
        titleHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 2 is the fragment and id 11 the view model; any other id returns false.
        if (2 == i) {
            setFragment((LoginWithEmailFragment) obj);
        } else if (11 == i) {
            viewModel = (LoginWithEmailViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setFragment(@Nullable LoginWithEmailFragment loginfragment) {
        fragment = loginfragment;
        synchronized (this) {
            // Bit 4 is in neither mask 25 nor mask 24, so a new fragment rebinds no view. The
            // fragment is only read when a click or focus change arrives.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onFocusChanged(int i, @Nullable View view, boolean flag) {
        // For example, when emailEditText loses focus the event arrives as id 1 and calls
        // onFieldFocusChanged(view, R.id.textFieldEmail, false). A null fragment drops the event.
        if (i != 1) {
            if (i == 2) {
                LoginWithEmailFragment passwordFragment = fragment;
                if (passwordFragment != null) {
                    passwordFragment.onFieldFocusChanged(view, R.id.textFieldPassword, flag);
                }
            }
        } else {
            LoginWithEmailFragment emailFragment = fragment;
            if (emailFragment != null) {
                emailFragment.onFieldFocusChanged(view, R.id.textFieldEmail, flag);
            }
        }
    }
}
