/*
 * Drives the combined login and registration screen: LoginViewModelFactory builds a
 * LoginViewModel2 on first use from the isLoginAction argument, and onViewReady binds the layout
 * and subscribes twelve ViewModel streams to navigation, sign-in and link actions. Results of
 * started activities come back through onActivityResult. There, request code 1000 is read as a
 * Google Sign-In result and passed to the ViewModel as provider auth or provider login, and every
 * other code goes to a lazily made Facebook CallbackManager. The focus and submit helpers read
 * both text fields from the binding and report to the same ViewModel.
 */
package com.solmenia.mobile.ui.main.loginregister;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.LoginProvider;

import app.databinding.LoginRegisterBinding;

import app.login.AnalyticsStateObserver;
import app.login.LoginViewModel;
import app.login.LoginViewModel2;
import app.login.NavigateBack;
import app.login.NavigateToCompleteRegistration;
import app.login.NavigateToLoginWithEmail;
import app.login.NavigateToRegisterWithEmail;
import app.login.NavigateToTeamSelection;
import app.login.NavigateToWatch;
import app.login.OpenSupportLink;
import app.login.OpenUrlInBrowser;
import app.login.ShowFieldError;
import app.login.FacebookLoginAction;
import app.login.GoogleSignInAction;

import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;

import com.solmenia.mobile.R;

import kotlin.Function;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.base.FragmentBase;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This Fragment's Layout Binds to a [LoginRegisterBinding]
 * which handles various text input fields
 */
public final class LoginRegisterFragment extends FragmentBase<LoginRegisterBinding> {

    /**
     * The fully qualified class name, used as the tag for the sign-in error log.
     */
    public static final String TAG = LoginRegisterFragment.class.getName();

    /**
     * Uses the default synchronized lazy, so ViewModelInitializer runs once, on the first
     * getViewModel call.
     */
    public final Lazy viewModel$delegate;

    /** The analytics state of the shown mode (login or registration), set by AnalyticsStateObserver. */
    public com.solmenia.common.usecases.analytics.events.AnalyticsUiStates analyticsUiState;

    @Override
    public com.solmenia.common.usecases.analytics.events.AnalyticsUiStates getAnalyticsStates() {
        // Returns null until AnalyticsStateObserver sets the field, since the field has no initial
        // value.
        return analyticsUiState;
    }

    /**
     * Each fragment gets its own CallbackManagerImpl, made on first use; the shared
     * DefaultHelperProvider only supplies the constructor call.
     */
    public final Lazy callbackManager =
            (Lazy) LazyKt.lazy(LoginRegisterFragment.DefaultHelperProvider.INSTANCE);

    /**
     * Only builds the lazy; the factory reads the arguments when the ViewModel is first requested,
     * so the arguments must be set before that.
     */
    public LoginRegisterFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel$delegate = (Lazy) LazyKt.lazy(new ViewModelInitializer(fragmentProvider, this));
    }

    // Set the layout ID for this Fragment
    @Override
    public final int getLayoutId() {
        return R.layout.loginregister_fragment;
    }

    @Override
    public final LoginViewModel2 getViewModel() {
        // The cast holds because the initializer always asks the provider for LoginViewModel2.
        return (LoginViewModel2) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        // Binding expressions and the observers below follow the view lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // the login button's handler reads the email and password through the binding's fragment
        getBinding().setFragment(this);
        // LinkMovementMethod makes link spans in the subtitle respond to taps.
        getBinding().subtitleView.setMovementMethod(LinkMovementMethod.getInstance());

        // Observe viewModel properties
        getViewModel().fieldErrorsLive.observe(getViewLifecycleOwner(), new ObserverAdapter(new ShowFieldError(this)));
        // Each stream gets its own action built with this fragment and wrapped in ObserverAdapter;
        // all share the view lifecycle owner, so they stop when the view is destroyed and are
        // registered again with the next view.
        getViewModel().loginEnabledData.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToRegisterWithEmail(this)));
        getViewModel().loginStatusData.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToLoginWithEmail(this)));
        getViewModel().dismissEventExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateBack(this)));
        getViewModel().socialAccountsExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new GoogleSignInAction(this)));
        getViewModel().emailAccountsExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new FacebookLoginAction(this)));
        getViewModel().defaultNavEventExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToTeamSelection(this)));
        getViewModel().accountSetupEventExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToWatch(this)));
        getViewModel().emailSetupEventExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToCompleteRegistration(this)));
        getViewModel().legalUrlExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new OpenUrlInBrowser(this)));
        getViewModel().passwordVisibleExposed.observe(getViewLifecycleOwner(), new ObserverAdapter(new AnalyticsStateObserver(this)));
        getViewModel().webLinkUrlData.observe(getViewLifecycleOwner(), new ObserverAdapter(new OpenSupportLink(this)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super runs before either branch, so it sees every result.
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 is read as a Google sign-in result; any other code goes to the
        // callback manager, which looks up its own callbacks by request code.
        if (requestCode == 1000) {
            // Google Sign-In result
            // A missing result, a failed status or a missing account all make a failed task, so
            // getResult below throws ApiException.
            Task<GoogleSignInAccount> completedTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount account;
            try {
                // getResult rethrows the failed task's ApiException as that type, so the catch
                // below handles it, while other exception types propagate.
                account = completedTask.getResult(ApiException.class);
                String idToken;
                if (account != null) {
                    // The token is only checked for presence; what is passed on is the account id
                    // from getId, not the token.
                    idToken = account.getIdToken();
                } else {
                    idToken = null;
                }
                // A missing token or a null account id ends the flow silently: nothing reaches the
                // ViewModel and nothing is logged.
                if (idToken != null) {
                    String str = account.getId();
                    if (str != null) {
                        // passwordVisible chooses between provider auth, which passes only
                        // the account id, and provider login, which also passes the email and
                        // the display name.
                        if (getViewModel().passwordVisible) {
                            LoginViewModel2.startProviderAuth(
                                    getViewModel(), str, LoginProvider.GOOGLE, 2);
                        } else {
                            LoginViewModel2 viewModel = getViewModel();
                            String accountEmail = account.getEmail();
                            String accountName = account.getDisplayName();
                            // The email and display name are passed unchanged, even when the
                            // account has none.
                            LoginViewModel2.startProviderLogin(
                                    viewModel, str, LoginProvider.GOOGLE, accountEmail, accountName, 2);
                        }
                    }
                }
            } catch (ApiException e) {
                // String.valueOf turns a null message into the text "null", so Log.d always gets a
                // string; nothing else is done with the failure.
                Log.d(TAG, String.valueOf(e.getMessage()));
            }
        } else {
            // Pass the result on to the callback manager
            ((CallbackManager) callbackManager.getValue()).onActivityResult(requestCode, resultCode, data);
        }
    }

    // Handles focus changes of the email and password fields
    public final void onFocusChanged(View view, int id, boolean isFocused) {
        // The ViewModel is told about every focus change first, whether focus was gained or lost.
        getViewModel().onFieldFocusChanged(view, id, isFocused);

        // On losing focus, the other field is also reported as unfocused when it holds text, so
        // both fields are checked together; for example, leaving the email field with "abc" in the
        // password field also reports the password field as left. An empty other field is skipped.
        if (!isFocused) {
            if (id == R.id.textFieldLoginEmail) {
                if (String.valueOf(getBinding().passwordInput.getText()).length() > 0) {
                    LoginViewModel viewModel = getViewModel();
                    TextInputEditText editText = getBinding().passwordInput;
                    // Throws if the binding has no password view, before the ViewModel sees it.
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.textFieldPasswordEditText");
                    viewModel.onFieldFocusChanged(editText, R.id.textFieldLoginPassword, false);
                }
            }
            if (id == R.id.textFieldLoginPassword) {
                if (String.valueOf(getBinding().emailInput.getText()).length() > 0) {
                    LoginViewModel viewModel = getViewModel();
                    TextInputEditText editText = getBinding().emailInput;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.textFieldEmailEditText");
                    viewModel.onFieldFocusChanged(editText, R.id.textFieldLoginEmail, false);
                }
            }
        }
    }

    /**
     * Sets the ViewModel's loading LiveData to true only when both email and password hold at
     * least one character, and to false otherwise; for example, "a@b" with an empty password gives
     * false.
     */
    public final void updateSubmitEnabled() {
        // isEmpty is true when the email field holds text, and isEmpty2 is true when the password
        // field does.
        boolean isEmpty = String.valueOf(getBinding().emailInput.getText()).length() > 0;
        boolean isEmpty2 = String.valueOf(getBinding().passwordInput.getText()).length() > 0;
        MutableLiveData<Boolean> liveData;
        Boolean valueOf;
        if (isEmpty && isEmpty2) {
            liveData = getViewModel().loading;
            valueOf = Boolean.TRUE;
        } else {
            liveData = getViewModel().loading;
            valueOf = Boolean.FALSE;
        }
        // setValue must run on the main thread, as LiveData requires.
        liveData.setValue(valueOf);
    }

    /**
     * A stateless singleton Function0 for the callbackManager lazy; each invoke makes a new
     * CallbackManagerImpl.
     */
    private static final class DefaultHelperProvider extends Lambda implements Function0 {

        public static final LoginRegisterFragment.DefaultHelperProvider INSTANCE =
                new LoginRegisterFragment.DefaultHelperProvider();

        public DefaultHelperProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new CallbackManagerImpl();
        }
    }

    /**
     * Runs inside the viewModel lazy: it builds a LoginViewModelFactory over the fragment and asks
     * a ViewModelProvider for LoginViewModel2.
     */
    private class ViewModelInitializer extends Lambda implements Function0 {

        public final Function0 fragmentProvider;
        public final LoginRegisterFragment fragment;

        public ViewModelInitializer(Function0 fragmentProvider, LoginRegisterFragment fragment) {
            super(0);
            this.fragmentProvider = fragmentProvider;
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            LoginViewModelFactory factory = new LoginViewModelFactory(this.fragment);

            // The provider returns the ViewModel already in this fragment's store when there is
            // one, so the factory and its argument read run only when the store has none, for
            // example not again after a configuration change.
            return new ViewModelProvider((ViewModelStoreOwner) this.fragmentProvider.invoke(), factory).get(LoginViewModel2.class);
        }
    }

    /**
     * Returns the fragment it was built with, giving ViewModelInitializer its store owner.
     */
    private class FragmentProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Adapts a Function1 action to LiveData's Observer; equality and hash follow the wrapped
     * function, so adapters around equal functions count as one observer.
     */
    private final class ObserverAdapter implements Observer, FunctionAdapter {

        private final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object o) {
            // Each value, null included, is handed straight to the action.
            function.invoke(o);
        }

        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }
}
