package com.solmenia.mobile.ui.main.rewards;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.z_2;

import app.account.UserAccount;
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

import app.listeners.d0;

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
import kotlin.Unit;

import or.s_2;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import qr.o0_2;

import so.e_2;

import text.StringBuilderFactory;

import util.StringBuilderAppender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class RewardsFragment extends FragmentBase<WebViewBinding4> {
    public static final int UNUSED_FLAG = 0;

    public final ViewModelLazy viewModelLazy;

    public AnalyticsUiStates analyticsState = AnalyticsUiStates.REWARDS;

    public RewardsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory producers
        Lazy ownerLazy = mo.i_2.a(3, new OwnerStoreProvider(fragmentProvider));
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
        return (RewardsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        WebViewBinding4 binding = (WebViewBinding4) getBinding();
        WebView webView = binding.webView;
        webView.setWebViewClient(new RewardsWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        loadWebView();
        ((WebViewBinding4) getBinding()).refreshLayout.setOnRefreshListener(new RewardsRefreshListener(this));
        c7.g_2.c(requireActivity().getOnBackPressedDispatcher(), this, new BackPressedAction());
    }

    // Lets the WebView consume back presses while it has history
    private final class BackPressedAction extends Lambda implements Function1 {
        BackPressedAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            androidx.activity.m_2 callback = (androidx.activity.m_2) obj;
            int unusedFlag = RewardsFragment.UNUSED_FLAG;
            WebViewBinding4 binding = (WebViewBinding4) RewardsFragment.this.getBinding();
            WebView webView = binding.webView;
            RewardsFragment rewardsFragment = RewardsFragment.this;
            boolean canGoBack = webView.canGoBack();
            callback.c(canGoBack);
            if (callback.a) {
                webView.goBack();
            } else {
                rewardsFragment.requireActivity().onBackPressed();
            }
            return Unit.INSTANCE;
        }
    }

    // Builds the LiveLike rewards URL from the user's profile and a signed access token, then loads it
    public final void loadWebView() {
        try {
            z_2<ViewModelBase.UiState> state = getViewModel().state;
            ViewModelBase.UiState.Companion companion = ViewModelBase.UiState.Companion;
            state.k(ViewModelBase.UiState.LOADING);
            ApplicationBase applicationBase = getViewModel().appContext;
            Lazy sharedPref = d1_2.b(applicationBase, "applicationBase", applicationBase);
            f1_2.c(applicationBase);
            Configuration configuration = applicationBase.configuration;
            String region = "";
            LiveLike liveLike;
            String clientId;
            String secret;
            String accessToken;
            if (configuration != null && (liveLike = configuration.liveLike) != null && (clientId = liveLike.clientId) != null
                    && (secret = liveLike.secret) != null) {
                long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("iss", clientId);
                jSONObject.put("iat", timeInMillis / 1000);
                GetContactResponseMessage getContactResponseMessage = UserAccount.contact;
                String profileId;
                if ((getContactResponseMessage == null ? null : getContactResponseMessage.profileId) != null) {
                    profileId = getContactResponseMessage != null ? getContactResponseMessage.profileId : null;
                } else if (getContactResponseMessage != null) {
                    profileId = getContactResponseMessage.customerId;
                } else {
                    profileId = null;
                }
                jSONObject.put("custom_profile_id", profileId);
                // The HS256 key is the Base64 form of the configured secret
                Encoder encoder = Encoders.BASE64;
                byte[] bytes = secret.getBytes(or.a_2.b);
                String encodedSecret = (String) encoder.encode(bytes);
                accessToken = Jwts.builder().setHeaderParam("alg", "HS256").setHeaderParam("typ", "JWT")
                        .setPayload(jSONObject.toString()).signWith(SignatureAlgorithm.HS256, encodedSecret).compact();
            } else {
                accessToken = "";
            }
            UserAccount userAccount = UserAccount.INSTANCE;
            String lastName = userAccount.getLastName();
            String placeholder = "-";
            String firstName;
            if (userAccount.getFirstName().length() == 0) {
                firstName = "-";
                try {
                    firstName = (String) s_2.a1(userAccount.getEmail(), new String[]{"@"}, 0, 6).get(0);
                } catch (Exception unused) {
                    // keeps the placeholder when the e-mail cannot be split
                }
            } else {
                firstName = Uri.decode(userAccount.getFirstName());
            }
            LiveLike urlLiveLike;
            String baseUrl;
            String url;
            if (configuration != null && (urlLiveLike = configuration.liveLike) != null && (baseUrl = urlLiveLike.url) != null) {
                StringBuilder builder = StringBuilderFactory.create(baseUrl, "?clientid=");
                LiveLike clientLiveLike = configuration.liveLike;
                String urlClientId;
                if (clientLiveLike == null || (urlClientId = clientLiveLike.clientId) == null) {
                    urlClientId = "";
                }
                StringBuilderAppender.appendAll(builder, urlClientId, "&firstname=", firstName, "&lastname=");
                StringBuilder afterLastName = builder.append(lastName.length() == 0 ? placeholder : Uri.encode(lastName))
                        .append("&yearofbirth=");
                UserAccount account = UserAccount.INSTANCE;
                GetContactResponseMessage getContactResponseMessage2 = UserAccount.contact;
                Collection<?> contactMessages;
                boolean hasContacts = !(getContactResponseMessage2 == null
                        || (contactMessages = getContactResponseMessage2.contactMessages) == null
                        || contactMessages.isEmpty());
                String yearOfBirth;
                if (hasContacts) {
                    GetContactResponseMessage getContactResponseMessage3 = UserAccount.contact;
                    List<ContactMessage> list;
                    ContactMessage message;
                    Number number;
                    if (getContactResponseMessage3 != null && (list = getContactResponseMessage3.contactMessages) != null
                            && (message = list.get(0)) != null && (number = message.dateOfBirth) != null) {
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
                StringBuilder afterEmail = afterLastName.append(yearOfBirth).append("&gender=")
                        .append(Uri.encode(account.getGender())).append("&email=").append(account.getEmail())
                        .append("&country=");
                String string = ((SharedPreferences) sharedPref.getValue()).getString("QUICK_PLAY_DEVICE_LOCATION", null);
                String country;
                if (string != null) {
                    country = string.toUpperCase(Locale.ROOT);
                } else {
                    country = "";
                }
                StringBuilder afterCountry = afterEmail.append(country).append("&region=");
                String string2 = ((SharedPreferences) sharedPref.getValue()).getString("QUICK_PLAY_DEVICE_LOCATION_REG", null);
                if (string2 != null) {
                    region = string2.toUpperCase(Locale.ROOT);
                }
                url = StringBuilderAppender.appendAllToString(afterCountry, region, "#accesstoken=", accessToken);
            } else {
                url = null;
            }
            if (url != null) {
                androidx.lifecycle.n_2 lifecycleScope = f.c_2.s(this);
                wr.c_2 unusedDispatcher = o0_2.a;
                d0.v(lifecycleScope, vr.n_2.a, 0, new LoadUrlAction(url, null), 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @e_2(c = "com.solmenia.mobile.ui.main.rewards.RewardsFragment$loadWebView$1$1", f = "RewardsFragment.kt", l = {}, m = "invokeSuspend")
    private final class LoadUrlAction extends so.i_2 implements Function2 {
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
            o2.a_2.T(obj);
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
        throw (T) thrown;
    }
}
