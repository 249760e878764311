/*
 * Runs the email login screen. It resolves its view model lazily from its own store, gives the
 * layout binding a reference to itself once the view is ready, makes two text views follow links,
 * and routes each view model event stream to a handler built around this fragment. A field's focus
 * change goes to the view model, and when a field loses focus the other field is also rechecked if
 * it holds text.
 */
package com.solmenia.mobile.ui.main.loginwithemail;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.FragmentBase;
import app.databinding.LoginWithEmailBinding;
import app.loginwithemail.AbstractEmailAuthViewModel;
import app.loginwithemail.FieldErrorDisplay;
import app.loginwithemail.LoginWithEmailViewModel;
import app.loginwithemail.NavigateBack;
import app.loginwithemail.OpenRegisterMvpd;
import app.loginwithemail.OpenTeamSelection;
import app.loginwithemail.OpenUrl;
import app.loginwithemail.OpenWatchScreen;

import com.google.android.material.textfield.TextInputEditText;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginWithEmailFragment extends FragmentBase<LoginWithEmailBinding> {

    /**
     * Created in the constructor, but the view model is resolved only on the first getValue call,
     * and the same instance is returned after that.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Returned by getAnalyticsStates and starts as the email login state.
     */
    public AnalyticsUiStates analyticsScreen = AnalyticsUiStates.LOGIN_EMAIL;

    public LoginWithEmailFragment() {
        // The owner chain ends at this fragment itself, so the view model lives in the fragment's
        // own store. The owner lazy has no locking, so it relies on being read from a single
        // thread.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // One owner lazy is shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        // The class passed here is the one the chosen factory is asked to build, and getViewModel
        // casts to the same class.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginWithEmailViewModel.class), new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    @Override
    public final AnalyticsUiStates getAnalyticsStates() {
        return analyticsScreen;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.loginwithemail_fragment;
    }

    @Override
    public final LoginWithEmailViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy, and later calls
        // return the cached instance.
        return (LoginWithEmailViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Gives the layout binding a reference to this fragment so layout expressions can reach
        // it.
        getBinding().setFragment(this);
        ((LoginWithEmailBinding) getBinding()).registerLink.setMovementMethod(LinkMovementMethod.getInstance());
        ((LoginWithEmailBinding) getBinding()).titleText.setMovementMethod(LinkMovementMethod.getInstance());
        // Each observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // and a recreated view registers fresh observers without the old ones piling up.
        getViewModel().fieldErrorEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new FieldErrorDisplay(this)));
        getViewModel().fallbackEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new OpenTeamSelection(this)));
        getViewModel().continueEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new OpenWatchScreen(this)));
        getViewModel().loadingState.loadingEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new NavigateBack(this)));
        getViewModel().forgotPasswordEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new OpenRegisterMvpd(this)));
        getViewModel().forgotPasswordUrlEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new OpenUrl(this)));
    }

    /**
     * The view model always receives the original focus change first. The revalidation below only
     * adds calls after it.
     */
    public final void onFieldFocusChanged(View view, int fieldId, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(view, "view");
        getViewModel().onFocusChanged(view, fieldId, hasFocus);
        if (!hasFocus) {
            // When one field loses focus, the other one is revalidated if it is filled in
            if (fieldId == R.id.textFieldEmail) {
                // Example: the email field loses focus while the password box holds "abc". The
                // length is 3, which is above zero, so the password is reported to the view model
                // as having just lost focus.
                boolean passwordFilled = String.valueOf(((LoginWithEmailBinding) getBinding()).passwordEditText.getText()).length() > 0;
                if (passwordFilled) {
                    AbstractEmailAuthViewModel viewModel = getViewModel();
                    TextInputEditText passwordEditText = ((LoginWithEmailBinding) getBinding()).passwordEditText;
                    Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.textFieldPasswordEditText");
                    // The password is reported with hasFocus false, which is the same signal a
                    // real blur of that field would send.
                    viewModel.onFocusChanged(passwordEditText, R.id.textFieldPassword, false);
                }
            }
            if (fieldId == R.id.textFieldPassword) {
                // An empty email field is skipped, so only text that is already entered gets
                // rechecked.
                boolean emailFilled = String.valueOf(((LoginWithEmailBinding) getBinding()).emailEditText.getText()).length() > 0;
                if (emailFilled) {
                    AbstractEmailAuthViewModel viewModel = getViewModel();
                    TextInputEditText emailEditText = ((LoginWithEmailBinding) getBinding()).emailEditText;
                    Intrinsics.checkNotNullExpressionValue(emailEditText, "binding.textFieldEmailEditText");
                    viewModel.onFocusChanged(emailEditText, R.id.textFieldEmail, false);
                }
            }
        }
    }
}
