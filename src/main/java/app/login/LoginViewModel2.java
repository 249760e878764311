/*
 * Holds the login screen's state, its click handlers and its one-shot events. A MutableLiveData of
 * TermsSpanBuilder drives loginItem, which maps each new value to a fresh LoginPromptItem, and the
 * password toggle replaces that value. The link handlers post URLs read from the app
 * configuration. The static helpers set a loading state before starting social login or
 * registration, or pick one navigation event from the stored account's fields.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.account.LoginProvider;
import app.account.UserAccount;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import kotlin.collections.SetsKt;
import app.binding.BooleanPreference;
import app.helpers.AppUtils;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import java.util.Set;

public final class LoginViewModel2 extends LoginViewModel {
    // Metadata of the delegated onClickGuard property.
    public static final KProperty<?>[] kProperties = {
        kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(LoginViewModel2.class, "onClickGuard", "getOnClickGuard()Z", 0))
    };
    /**
     * The email and password field ids; errorFieldIds hands out this same set instance on every
     * call.
     */
    public final Set<Integer> loginFieldIds = SetsKt.setOf(new Integer[]{
        R.id.textFieldLoginEmail, R.id.textFieldLoginPassword
    });
    /**
     * Seeded from the constructor and flipped only by passwordVisibleToggle; passwordVisibleData
     * and each new TermsSpanBuilder are kept in step with it.
     */
    public boolean passwordVisible;
    public final SingleLiveEvent<Boolean> passwordVisibleData;
    public final SingleLiveEvent passwordVisibleExposed;
    public final SingleLiveEvent loginEnabledData;
    public final SingleLiveEvent loginStatusData;
    /**
     * Fired with null by LoginPromptItem.onClick; as a Void event it carries no payload.
     */
    public final SingleLiveEvent<Void> dismissEvent;
    public final SingleLiveEvent dismissEventExposed;
    public final SingleLiveEvent<String> webLinkUrl;
    public final SingleLiveEvent webLinkUrlData;
    public final SingleLiveEvent<GoogleSignInClient> socialAccountsData;
    public final SingleLiveEvent socialAccountsExposed;
    public final SingleLiveEvent<Void> emailAccountsData;
    public final SingleLiveEvent emailAccountsExposed;
    public final SingleLiveEvent<Void> accountSetupEvent;
    public final SingleLiveEvent accountSetupEventExposed;
    public final SingleLiveEvent<Void> defaultNavEvent;
    public final SingleLiveEvent defaultNavEventExposed;
    public final SingleLiveEvent<Void> emailSetupEvent;
    public final SingleLiveEvent emailSetupEventExposed;
    public final SingleLiveEvent<String> legalUrl;
    public final SingleLiveEvent legalUrlExposed;
    /**
     * Source of loginItem: every setValue here yields a new LoginPromptItem through the map in the
     * constructor.
     */
    public final MutableLiveData<TermsSpanBuilder> loginStateSource;
    public final MutableLiveData loginState;
    public final LiveData loginItem;
    public final BooleanPreference navigationEvents;
    public final Function0<Unit> webLinksUpdater;
    /** The show/hide password control's handler: flips passwordVisible and re-posts passwordVisibleData and loginStateSource. */
    public final Function0<Unit> passwordVisibleToggle;
    /** The terms of service and privacy policy links' handlers: each posts its configured URL to legalUrl, which the screen opens. */
    public final Function0<Unit> termsOfServiceClick;
    public final Function0<Unit> privacyPolicyClick;
    /** The login button's enabled state; nothing in the tree changes it, so the button stays enabled (the fields are checked when they lose focus). */
    public final MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>(Boolean.TRUE);

    public LoginViewModel2(Application application, boolean passwordVisible) {
        super(application);
        this.passwordVisible = passwordVisible;
        // Each one-shot event is created once and assigned to a typed field and its raw-typed
        // twin, so both names hold the same object and an observer of either sees posts made
        // through the other.
        SingleLiveEvent<String> onClickGuard = new SingleLiveEvent<>();
        this.webLinkUrl = onClickGuard;
        this.webLinkUrlData = onClickGuard;
        this.navigationEvents = new BooleanPreference();
        SingleLiveEvent<Boolean> onClickGuard2 = new SingleLiveEvent<>();
        this.passwordVisibleData = onClickGuard2;
        this.passwordVisibleExposed = onClickGuard2;
        this.loginEnabledData = new SingleLiveEvent<>();
        this.loginStatusData = new SingleLiveEvent<>();
        SingleLiveEvent<Void> onClickGuard3 = new SingleLiveEvent<>();
        this.dismissEvent = onClickGuard3;
        this.dismissEventExposed = onClickGuard3;
        SingleLiveEvent<GoogleSignInClient> onClickGuard4 = new SingleLiveEvent<>();
        this.socialAccountsData = onClickGuard4;
        this.socialAccountsExposed = onClickGuard4;
        SingleLiveEvent<Void> onClickGuard5 = new SingleLiveEvent<>();
        this.emailAccountsData = onClickGuard5;
        this.emailAccountsExposed = onClickGuard5;
        SingleLiveEvent<Void> onClickGuard6 = new SingleLiveEvent<>();
        this.accountSetupEvent = onClickGuard6;
        this.accountSetupEventExposed = onClickGuard6;
        SingleLiveEvent<Void> onClickGuard7 = new SingleLiveEvent<>();
        this.defaultNavEvent = onClickGuard7;
        this.defaultNavEventExposed = onClickGuard7;
        SingleLiveEvent<Void> onClickGuard8 = new SingleLiveEvent<>();
        this.emailSetupEvent = onClickGuard8;
        this.emailSetupEventExposed = onClickGuard8;
        SingleLiveEvent<String> onClickGuard9 = new SingleLiveEvent<>();
        this.legalUrl = onClickGuard9;
        this.legalUrlExposed = onClickGuard9;
        // The first state is built from the constructor's visibility flag; loginState must be
        // assigned before the map below subscribes to it.
        MutableLiveData<TermsSpanBuilder> stateSource = new MutableLiveData<>(new TermsSpanBuilder(this.appContext, this.passwordVisible));
        this.loginStateSource = stateSource;
        this.loginState = stateSource;
        // The mapped LiveData only computes while observed; each value becomes a new
        // LoginPromptItem bound to this view model, so its click reaches dismissEvent here.
        this.loginItem = (LiveData) Transformations.map(this.loginState, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                TermsSpanBuilder state = (TermsSpanBuilder) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return new LoginPromptItem(state, LoginViewModel2.this);
            }
        });
        // Seeds passwordVisibleData with the starting visibility before any toggle.
        this.passwordVisibleData.setValue(Boolean.valueOf(passwordVisible));
        this.passwordVisibleToggle = new Function0() {
            @Override
            public final Object invoke() {
                LoginViewModel2 viewModel = LoginViewModel2.this;
                SingleLiveEvent<Boolean> liveData = viewModel.passwordVisibleData;
                // XOR with true negates the flag: false becomes true, and true becomes false.
                boolean visible = viewModel.passwordVisible ^ true;
                viewModel.passwordVisible = visible;
                liveData.setValue(Boolean.valueOf(visible));
                LoginViewModel2 viewModel1 = LoginViewModel2.this;
                // Runs after the flag is stored, so the new TermsSpanBuilder gets the flipped
                // value; posting it rebuilds loginItem.
                viewModel1.loginStateSource.setValue(new TermsSpanBuilder(viewModel1.appContext, viewModel1.passwordVisible));
                return Unit.INSTANCE;
            }
        };
        // Unlike the legal link handlers, this always posts: when the configuration or its
        // webLinks is missing, it posts null to webLinkUrl rather than skipping.
        this.webLinksUpdater = new Function0() {
            @Override
            public final Object invoke() {
                LoginViewModel2 viewModel = LoginViewModel2.this;
                SingleLiveEvent<String> singleLiveEvent = viewModel.webLinkUrl;
                Configuration configuration = viewModel.appContext.configuration;
                WebLinks webLinks;
                String passwordResetURL;
                if (configuration != null && (webLinks = configuration.webLinks) != null) {
                    passwordResetURL = webLinks.passwordResetURL;
                } else {
                    passwordResetURL = null;
                }
                singleLiveEvent.setValue(passwordResetURL);
                return Unit.INSTANCE;
            }
        };
        this.termsOfServiceClick = new Function0() {
            @Override
            public final Object invoke() {
                LoginViewModel2 viewModel = LoginViewModel2.this;
                Configuration configuration = viewModel.appContext.configuration;
                if (configuration != null) {
                    WebLinks webLinks = configuration.webLinks;
                    if (webLinks != null) {
                        String termsOfServiceURL = webLinks.termsOfServiceURL;
                        if (termsOfServiceURL != null) {
                            viewModel.legalUrl.setValue(termsOfServiceURL);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the configuration, its webLinks or the terms URL is null: nothing
                // is posted, and null is returned instead of Unit.
                return null;
            }
        };
        this.privacyPolicyClick = new Function0() {
            @Override
            public final Object invoke() {
                LoginViewModel2 viewModel = LoginViewModel2.this;
                Configuration configuration = viewModel.appContext.configuration;
                if (configuration != null) {
                    WebLinks webLinks = configuration.webLinks;
                    if (webLinks != null) {
                        String privacyPolicyURL = webLinks.privacyPolicyURL;
                        if (privacyPolicyURL != null) {
                            viewModel.legalUrl.setValue(privacyPolicyURL);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // As with the terms handler, a missing configuration, webLinks or privacy URL
                // posts nothing and returns null.
                return null;
            }
        };
    }

    /**
     * Posts exactly one of three navigation events, checked in this order. A non-email login with
     * a blank contact alias, or any account with a blank date-of-birth text, goes to
     * emailSetupEvent; otherwise favourite franchises lead to accountSetupEvent, else
     * defaultNavEvent. An email account with a blank alias but a filled date of birth skips the
     * first branch.
     */
    public static final void navigateByAccountState(LoginViewModel2 viewModel) {
        Objects.requireNonNull(viewModel);
        SingleLiveEvent<Void> source;
        UserAccount instance = UserAccount.INSTANCE;
        if ((instance.getLoginProvider() != LoginProvider.EMAIL && StringsKt.isBlank(instance.getContactAlias())) || StringsKt.isBlank(instance.getDateOfBirthText())) {
            // Both of the first two branches call sendUserProperties with false before navigating;
            // the default branch does not.
            AppUtils.adHelper.sendUserProperties(viewModel.appContext.getApplicationContext(), false);
            source = viewModel.emailSetupEvent;
        } else if (instance.hasFavouriteFranchises()) {
            AppUtils.adHelper.sendUserProperties(viewModel.appContext.getApplicationContext(), false);
            source = viewModel.accountSetupEvent;
        } else {
            source = viewModel.defaultNavEvent;
        }
        // The events carry Void, so null is the only value posted.
        source.setValue(null);
    }

    /** navigateByAccountState for this view model, as the Kotlin continuations call it. */
    public final void navigateByAccountState() {
        navigateByAccountState(this);
    }

    /**
     * Switches the UI to loadingState first, then hands the token and provider to onSocialLogin
     * with a null third argument.
     */
    public static void startProviderAuth(LoginViewModel2 viewModel, String token, LoginProvider provider, int defaultsMask) {
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(provider, "provider");
        MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
        state.setValue(ViewModelBase.UiState.loadingState);
        LoginRegisterOnSocialLoginContinuationKt.onSocialLogin(viewModel, token, null, provider);
    }

    /**
     * A defaultsMask of 24 (8 + 16) nulls both names, 8 nulls only firstName, and 0 passes both
     * through; then the state goes to loading and onRegister starts.
     */
    public static void startProviderLogin(LoginViewModel2 viewModel, String token, LoginProvider provider, String firstName, String lastName, int defaultsMask) {
        // Set bits of the mask mark the optional arguments as left at their defaults.
        if ((defaultsMask & 8) != 0) {
            firstName = null;
        }
        if ((defaultsMask & 16) != 0) {
            lastName = null;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(provider, "provider");
        MutableLiveData<ViewModelBase.UiState> state = viewModel.state;
        state.setValue(ViewModelBase.UiState.loadingState);
        // onRegister takes the token between the first and last names, so keep this argument order
        // when changing either side.
        LoginRegisterOnRegisterContinuationKt.onRegister(viewModel, provider, firstName, token, lastName, null);
    }

    @Override
    public final Set<Integer> errorFieldIds() {
        return this.loginFieldIds;
    }
}
