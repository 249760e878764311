/*
 * Builds the launch screen's view model. It works out the subscribe-price text and picks the intro
 * video for phone or tablet, both once in the constructor. Prices come from subscription details
 * stored as JSON in the user's shared preferences, with the app configuration's promo pricing as
 * the fallback. Navigation goes through triggerNavigation(), which fires navigateEvent once per
 * guard window and cancels loadingTimer. isLoading and isNavigating are also changed from outside:
 * ShowLoadingAction, LaunchFinishAction and the timer-driven coroutines read or write them.
 */
package ui.launch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.account.RemoteLocalization;
import app.account.UserPreferences;
import app.api.ApiClient;
import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.binding.BooleanPreference;
import app.subscription.SubscriptionHelper;
import app.util.StringUtils;

import com.solmenia.networking.model.subscription.SubscriptionDetails;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcLaunchScreen;
import com.solmenia.networking.model.yestv.PromoPricing;
import com.solmenia.networking.model.yestv.SubscriptionScreens;
import com.solmenia.networking.model.yestv.VideoInfo;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Timer;

public final class LaunchViewModel extends ViewModelBase {
    /**
     * Holds the property reference that is passed to onClickGuard's getValue and setValue. Index 0
     * is the only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LaunchViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    public boolean isNavigating;
    public Timer loadingTimer;
    public final SingleLiveEvent<Void> navigateEvent = new SingleLiveEvent<>();
    /**
     * navigate and loadingState are the same objects as navigateEvent and isLoading, exposed under
     * a second name.
     */
    public final SingleLiveEvent navigate = this.navigateEvent;
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData loadingState = this.isLoading;
    public final BooleanPreference onClickGuard;
    public final String subscribeCostText;
    public final String videoUrl;
    public final String videoTitle;

    // Ignores repeated clicks while the guard is set.
    public final void triggerNavigation() {
        BooleanPreference clickGuard = this.onClickGuard;
        KProperty<Object>[] properties = $$delegatedProperties;
        // If the guard is already true, the call returns before any event is sent or the timer is
        // touched.
        if (clickGuard.getValue(this, properties[0])) {
            return;
        }
        // The guard is set before the event is emitted, so a second click during dispatch is
        // already blocked.
        this.onClickGuard.setValue(this, properties[0], true);
        this.navigateEvent.setValue(null);
        Timer timer = this.loadingTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public LaunchViewModel(Application application) throws IOException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        boolean usePromoPrice = false;
        this.onClickGuard = new BooleanPreference(false, 1500L);
        // The price from SubscriptionHelper is used later only as the second argument to
        // StringUtils.combine.
        Double fallbackPrice = SubscriptionHelper.INSTANCE.getPrice(this.appContext);
        ApplicationBase applicationBase = this.appContext;
        Lazy sharedPrefLazy = new UserPreferences(applicationBase).sharedPrefs;
        Object value = ((Lazy) sharedPrefLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPref>(...)");
        SharedPreferences defPref = (SharedPreferences) value;
        String subScriptionDetailsJson = defPref.getString("YEARLY_PLAN_DETAILS", null);
        // When no yearly plan JSON is stored, details stays null, and every price lookup below
        // falls back to the configuration.
        SubscriptionDetails details = subScriptionDetailsJson == null ? null : ApiClient.gson.adapter(SubscriptionDetails.class).fromJson(subScriptionDetailsJson);
        // When details were stored, the offer id alone decides. The configuration's
        // annually flag is read only when nothing was stored.
        if (details != null) {
            String str = details.offerId;
            // A stored offer id that is null or empty leaves usePromoPrice false, even if the
            // configuration's annually flag is true.
            if (!(str == null || str.length() == 0)) {
                usePromoPrice = true;
            }
        } else {
            Configuration result = applicationBase.configuration;
            if (result != null) {
                SubscriptionScreens screens = result.subscriptionScreens;
                if (screens != null) {
                    PromoPricing promoPricing = screens.promoPricing;
                    if (promoPricing != null) {
                        usePromoPrice = promoPricing.annually;
                    }
                }
            }
        }
        Double regularPrice = null;
        // A stored micro amount wins over the configuration. For example, priceAmountMicros
        // 4990000 gives 4990000.0 / 1000000 = 4.99. The configuration value is used only when
        // details or that amount is missing, and it may itself be null.
        if (details == null || details.priceAmountMicros == null) {
            Configuration result2 = applicationBase.configuration;
            if (result2 != null) {
                SubscriptionScreens screens = result2.subscriptionScreens;
                if (screens != null) {
                    PromoPricing promoPricing = screens.promoPricing;
                    if (promoPricing != null) {
                        regularPrice = promoPricing.annualRegular;
                    }
                }
            }
        } else {
            regularPrice = (double) details.priceAmountMicros / 1000000;
        }
        Double promoPrice = null;
        if (details == null || details.offerPriceAmountMicros == null) {
            Configuration result3 = applicationBase.configuration;
            if (result3 != null) {
                SubscriptionScreens screens = result3.subscriptionScreens;
                if (screens != null) {
                    PromoPricing promoPricing = screens.promoPricing;
                    if (promoPricing != null) {
                        promoPrice = promoPricing.annualPromo;
                    }
                }
            }
        } else {
            promoPrice = (double) details.offerPriceAmountMicros / 1000000;
        }
        // With details stored, offerId set and offerPriceAmountMicros 2990000, the price is 2.99.
        // With offerId empty, the regular price is used instead.
        Double price = usePromoPrice ? promoPrice : regularPrice;
        RemoteLocalization remoteLocalization = RemoteLocalization.INSTANCE;
        String string = remoteLocalization.getLocalizedString(com.solmenia.mobile.R.string.valueProposition_subscribe_now_cost);
        String valueOf = String.valueOf(price);
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Every "{DYNAMIC}" in the localized template is replaced, case-sensitively, with the
        // price text. For example, "Subscribe for {DYNAMIC}" with 4.99 gives "Subscribe for 4.99".
        // A null price is written as the text "null".
        this.subscribeCostText = StringUtils.combine(StringsKt.replace(string, "{DYNAMIC}", valueOf, false), String.valueOf(fallbackPrice));
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        VideoInfo videoInfo = null;
        // The is_tablet boolean resource selects the tablet or phone VideoInfo from
        // dtcLaunchScreen. Any missing link in the configuration chain leaves videoInfo null.
        if (context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
            Configuration configuration = this.appContext.configuration;
            if (configuration != null) {
                DtcLaunchScreen launchScreen = configuration.dtcLaunchScreen;
                if (launchScreen != null) {
                    videoInfo = launchScreen.tablet;
                }
            }
        } else {
            Configuration configuration = this.appContext.configuration;
            if (configuration != null) {
                DtcLaunchScreen launchScreen = configuration.dtcLaunchScreen;
                if (launchScreen != null) {
                    videoInfo = launchScreen.phone;
                }
            }
        }
        String url = videoInfo == null ? null : videoInfo.videoURL;
        // Without a configured URL, videoUrl falls back to a fixed default string, so it is never
        // null.
        this.videoUrl = url == null ? "www.google.com/dummy-video.mp4" : url;
        Context context2 = this.appContext;
        Intrinsics.checkNotNullParameter(context2, "context");
        VideoInfo videoInfo2 = null;
        // The same tablet or phone selection is repeated, here to read the fallback URL.
        if (context2.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
            Configuration configuration = this.appContext.configuration;
            if (configuration != null) {
                DtcLaunchScreen launchScreen = configuration.dtcLaunchScreen;
                if (launchScreen != null) {
                    videoInfo2 = launchScreen.tablet;
                }
            }
        } else {
            Configuration configuration = this.appContext.configuration;
            if (configuration != null) {
                DtcLaunchScreen launchScreen = configuration.dtcLaunchScreen;
                if (launchScreen != null) {
                    videoInfo2 = launchScreen.phone;
                }
            }
        }
        // videoTitle takes fallbackURL and is null when no VideoInfo was found.
        this.videoTitle = videoInfo2 == null ? null : videoInfo2.fallbackURL;
    }
}
