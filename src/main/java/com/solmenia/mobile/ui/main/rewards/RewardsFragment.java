/*
 * Shows a rewards web page inside a WebView. Once the view is ready, the fragment configures the
 * WebView and builds a query URL from the app configuration, the stored user account and saved
 * location preferences. It appends an HS256-signed token after '#' and loads the URL from a
 * main-thread coroutine while the fragment is visible. Refresh gestures and back presses are wired
 * to listeners, and back presses step through the page history before leaving. The view model
 * comes from the provider classes in this package and is scoped to this fragment.
 */
package com.solmenia.mobile.ui.main.rewards;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.account.UserAccount;
import app.account.UserPreferences;
import app.base.ApplicationBase;
import app.base.FragmentBase;
import app.base.ViewModelBase;
import app.databinding.WebViewBinding4;
import app.rewards.RewardsRefreshListener;
import app.rewards.RewardsViewModel;
import app.rewards.RewardsWebViewClient;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.networking.model.evergent.ContactMessage;
import com.solmenia.networking.model.evergent.GetContactResponseMessage;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.LiveLike;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.io.Encoder;
import io.jsonwebtoken.io.Encoders;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class RewardsFragment extends FragmentBase<WebViewBinding4> {
    public static final int UNUSED_FLAG = 0;

    /**
     * Built in the constructor but resolved only on the first getViewModel call. The owner is this
     * fragment, so the fragment must be attached by then, because its view model store and default
     * factory are read on that call.
     */
    public final ViewModelLazy viewModelLazy;

    public AnalyticsUiStates analyticsState = AnalyticsUiStates.REWARDS;

    public RewardsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fragmentProvider));
        // LazyThreadSafetyMode.NONE adds no locking, so the owner lazy must first be read on a
        // single thread. FragmentProvider makes this fragment the owner, so the view model lives
        // in this fragment's store rather than the activity's.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardsViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final AnalyticsUiStates getAnalyticsStates() {
        return this.analyticsState;
    }

    @Override
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.rewards_fragment;
    }

    @Override
    public final RewardsViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance held in
        // the store.
        return (RewardsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        WebViewBinding4 binding = (WebViewBinding4) getBinding();
        WebView webView = binding.webView;
        // The client is set before any load so RewardsWebViewClient handles navigation from the
        // first request. JavaScript and DOM storage are switched on before the page loads.
        webView.setWebViewClient(new RewardsWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        loadWebView();
        ((WebViewBinding4) getBinding()).refreshLayout.setOnRefreshListener(new RewardsRefreshListener(this));
        // Bound to the view lifecycle owner, the callback is removed when the view is destroyed.
        // The true argument registers it enabled, so a back press first reaches BackPressedAction.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new BackPressedAction());
    }

    // Lets the WebView consume back presses while it has history
    private final class BackPressedAction extends Lambda implements Function1 {
        BackPressedAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OnBackPressedCallback callback = (OnBackPressedCallback) obj;
            int unusedFlag = RewardsFragment.UNUSED_FLAG;
            WebViewBinding4 binding = (WebViewBinding4) RewardsFragment.this.getBinding();
            WebView webView = binding.webView;
            RewardsFragment rewardsFragment = RewardsFragment.this;
            boolean canGoBack = webView.canGoBack();
            // The callback stays enabled only while the page has history. For example, after one
            // link is followed canGoBack is true, and the press navigates the WebView back.
            callback.setEnabled(canGoBack);
            if (callback.isEnabled()) {
                webView.goBack();
            } else {
                // With no history the callback is disabled before this call, so the dispatcher
                // skips it and the next handler or the default behaviour runs. Re-enabling it
                // afterwards lets the next press reach this callback again.
                rewardsFragment.requireActivity().onBackPressed();
                callback.setEnabled(true);
            }
            return Unit.INSTANCE;
        }
    }

    // Builds the LiveLike rewards URL from the user's profile and a signed access token, then loads it
    public final void loadWebView() {
        try {
            MutableLiveData<ViewModelBase.UiState> state = getViewModel().state;
            // Set first so observers of the view model state see loading while the URL is built.
            state.setValue(ViewModelBase.UiState.loadingState);
            ApplicationBase applicationBase = getViewModel().appContext;
            Lazy sharedPref = new UserPreferences(applicationBase).sharedPrefs;
            Configuration configuration = applicationBase.configuration;
            String region = "";
            LiveLike liveLike;
            String clientId;
            String secret;
            String accessToken;
            // A token is made only when the configuration, its service block, the client id and
            // the secret key are all present. Otherwise the token is empty and the URL ends with
            // '#accesstoken='.
            if (configuration != null && (liveLike = configuration.liveLike) != null && (clientId = liveLike.clientId) != null
                    && (secret = liveLike.secretKey) != null) {
                long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("iss", clientId);
                // The issued-at claim is in whole seconds, truncated; for example, 5,250 ms gives
                // 5.
                jSONObject.put("iat", timeInMillis / 1000);
                GetContactResponseMessage getContactResponseMessage = UserAccount.INSTANCE.getContact();
                String profileId;
                // The profile id prefers the contact's spAccountID, then its cpCustomerID, and is
                // null when there is no contact.
                if ((getContactResponseMessage == null ? null : getContactResponseMessage.spAccountID) != null) {
                    profileId = getContactResponseMessage != null ? getContactResponseMessage.spAccountID : null;
                } else if (getContactResponseMessage != null) {
                    profileId = getContactResponseMessage.cpCustomerID;
                } else {
                    profileId = null;
                }
                // JSONObject.put with a null value removes the key, so the claim is left out when
                // no profile id is found.
                jSONObject.put("custom_profile_id", profileId);
                // The HS256 key is the Base64 form of the configured secret
                Encoder encoder = Encoders.BASE64;
                byte[] bytes = secret.getBytes(Charsets.UTF_8);
                // jjwt's signWith overload that takes a String Base64-decodes it, so the HMAC key
                // bytes end up as the secret's UTF-8 bytes.
                String encodedSecret = (String) encoder.encode(bytes);
                // setPayload uses the JSON text as is, and compact joins the encoded header,
                // payload and signature with dots.
                accessToken = Jwts.builder().setHeaderParam("alg", "HS256").setHeaderParam("typ", "JWT")
                        .setPayload(jSONObject.toString()).signWith(SignatureAlgorithm.HS256, encodedSecret).compact();
            } else {
                accessToken = "";
            }
            UserAccount userAccount = UserAccount.INSTANCE;
            String lastName = userAccount.getContactLastName();
            String placeholder = "-";
            String firstName;
            // With no first name, the part of the contact alias before the first '@' stands in,
            // URI-encoded. An alias without '@' is used whole, and an exception during the split
            // keeps '-'.
            if (userAccount.getContactFirstName().length() == 0) {
                firstName = "-";
                try {
                    firstName = Uri.encode((String) StringsKt.split(userAccount.getContactAlias(), new String[]{"@"}, false, 0).get(0));
                } catch (Exception unused) {
                    // keeps the placeholder when the e-mail cannot be split
                }
            } else {
                firstName = Uri.encode(userAccount.getContactFirstName());
            }
            LiveLike urlLiveLike;
            String baseUrl;
            String url;
            // Without a configured base URL no URL is built and nothing is loaded. A missing
            // client id becomes an empty query value.
            if (configuration != null && (urlLiveLike = configuration.liveLike) != null && (baseUrl = urlLiveLike.baseUrl) != null) {
                StringBuilder builder = new StringBuilder().append(baseUrl).append("?clientid=");
                LiveLike clientLiveLike = configuration.liveLike;
                String urlClientId;
                if (clientLiveLike == null || (urlClientId = clientLiveLike.clientId) == null) {
                    urlClientId = "";
                }
                builder.append(urlClientId).append("&firstname=").append(firstName).append("&lastname=");
                // An empty last name is sent as '-', so the parameter is not blank.
                StringBuilder afterLastName = builder.append(lastName.length() == 0 ? placeholder : Uri.encode(lastName))
                        .append("&yearofbirth=");
                UserAccount account = UserAccount.INSTANCE;
                GetContactResponseMessage getContactResponseMessage2 = UserAccount.INSTANCE.getContact();
                Collection<?> contactMessages;
                // The list is checked for emptiness before get(0) below, and only the first
                // contact message is read. A null first entry or a null dateOfBirth leaves the
                // year empty.
                boolean hasContacts = !(getContactResponseMessage2 == null
                        || (contactMessages = getContactResponseMessage2.contactMessage) == null
                        || contactMessages.isEmpty());
                String yearOfBirth;
                if (hasContacts) {
                    GetContactResponseMessage getContactResponseMessage3 = UserAccount.INSTANCE.getContact();
                    List<ContactMessage> list;
                    ContactMessage message;
                    Number number;
                    if (getContactResponseMessage3 != null && (list = getContactResponseMessage3.contactMessage) != null
                            && (message = list.get(0)) != null && (number = message.dateOfBirth) != null) {
                        // dateOfBirth is taken as epoch milliseconds and formatted as a year in
                        // the device's default time zone; for example, 0 gives 1970 when that zone
                        // is UTC. java.sql.Date works here because it extends java.util.Date.
                        yearOfBirth = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(new Date(number.longValue()));
                    } else {
                        yearOfBirth = null;
                    }
                    if (yearOfBirth == null) {
                        yearOfBirth = "";
                    }
                } else {
                    yearOfBirth = "";
                }
                // Gender and the e-mail alias are URI-encoded, while the country and region values
                // below are appended without encoding.
                StringBuilder afterEmail = afterLastName.append(yearOfBirth).append("&gender=")
                        .append(Uri.encode(account.getGenderText())).append("&email=").append(Uri.encode(account.getContactAlias()))
                        .append("&country=");
                String string = ((SharedPreferences) sharedPref.getValue()).getString("QUICK_PLAY_DEVICE_LOCATION", null);
                String country;
                if (string != null) {
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // language. A missing stored value gives an empty parameter.
                    country = string.toUpperCase(Locale.ROOT);
                } else {
                    country = "";
                }
                StringBuilder afterCountry = afterEmail.append(country).append("&region=");
                String string2 = ((SharedPreferences) sharedPref.getValue()).getString("QUICK_PLAY_DEVICE_LOCATION_REG", null);
                if (string2 != null) {
                    region = string2.toUpperCase(Locale.ROOT);
                }
                // The token sits in the URL fragment after '#', which is not sent in the HTTP
                // request. The resulting shape is
                // base?clientid=…&firstname=…&lastname=…&yearofbirth=…&gender=…&email=…&country=…&region=…#accesstoken=TOKEN.
                url = afterCountry.append(region).append("#accesstoken=").append(accessToken).toString();
            } else {
                url = null;
            }
            if (url != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                // Launched in the fragment's lifecycle scope on the main dispatcher, the load is
                // cancelled if that lifecycle is destroyed first, and the WebView is touched only
                // on the main thread.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadUrlAction(url, null));
            }
        } catch (Throwable thrown) {
            // Every failure, including a JSONException from put, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Coroutine body that loads the built URL. invoke makes a fresh instance through create and
     * runs invokeSuspend directly with Unit, since the body never suspends.
     */
    @DebugMetadata(c = "com.solmenia.mobile.ui.main.rewards.RewardsFragment$loadWebView$1$1", f = "RewardsFragment.kt", l = {}, m = "invokeSuspend")
    private final class LoadUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
        private final String url;

        LoadUrlAction(String url, Continuation<? super LoadUrlAction> continuation) {
            super(2, (Continuation) continuation);
            this.url = url;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadUrlAction(url, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            LoadUrlAction action = (LoadUrlAction) (Object) create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // isVisible is false once the fragment is hidden, detached or has no attached view, so
            // a late run does not touch the binding.
            if (RewardsFragment.this.isVisible()) {
                int unusedFlag = RewardsFragment.UNUSED_FLAG;
                ((WebViewBinding4) RewardsFragment.this.getBinding()).webView.loadUrl(url);
            }
            return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions such as those from JSONObject.put unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast has no effect
        // at run time and the original throwable is thrown as is. The method never returns
        // normally.
        throw (T) thrown;
    }
}
