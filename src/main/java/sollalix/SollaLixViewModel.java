/*
 * View model for a subscription screen built around a launch video. It reads the video URL, the
 * fallback value and a price-based subtitle from the app configuration once, when it is built. It
 * exposes loading, back, navigation and location LiveData, and it handles the subscribe button.
 * The loading flag, the timer and navigationStarted are read and written directly by the timer
 * tasks, coroutines and fragment callbacks in this package.
 */
package sollalix;

import app.account.SharedPrefsProvider;
import app.account.LocalizationPrefsProvider;
import kotlin.LazyKt;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.account.LoginProvider;
import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.subscription.SubscriptionHelper;

import aftv.storage.StorageUtils;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcLaunchScreen;
import com.solmenia.networking.model.yestv.VideoInfo;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import location.LocationHelper;

import app.navigation.NavControllerProvider;

import app.binding.BooleanPreference;

public final class SollaLixViewModel extends ViewModelBase {
    /**
     * Reference to the onClickGuard property, used as the key for the BooleanPreference getValue
     * and setValue calls. Index 0 is its only entry.
     */
    public static final KProperty<?>[] DELEGATED_PROPERTIES = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(SollaLixViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    /**
     * Set by ResetLoadingState. Once it is true, HideLoadingCoroutine no longer changes the
     * loading flag.
     */
    public boolean navigationStarted;
    /**
     * May be null, and every shown user checks for null before cancelling it.
     */
    public Timer loadingTimer;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Each of these read-only aliases exposes the same LiveData object as its mutable field, so
     * writes to loadingState reach observers of loading.
     */
    public final MutableLiveData loading = loadingState;
    public final SingleLiveEvent<Void> popBackEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent popBack = popBackEvent;
    /**
     * Field initializers run after super(application), so the base constructor has already set
     * appContext when the helper is created.
     */
    public final LocationHelper paymentHelper = new LocationHelper(this.appContext);
    public final SingleLiveEvent paymentState = paymentHelper.getSubscriptionStatus();
    public final SingleLiveEvent paymentResult = paymentHelper.getLocationEnabled();
    public final BooleanPreference clickGuard = new BooleanPreference();
    public final SingleLiveEvent<Void> navigateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent navigate = navigateEvent;
    public final String videoUrl;
    public final String videoId;
    public final String contentSubtitle;

    public SollaLixViewModel(Application application) {
        super(application);
        addCloseable(this.paymentHelper);
        ApplicationBase appContext = this.appContext;
        Configuration configuration = appContext.configuration;
        DtcLaunchScreen launchScreen;
        VideoInfo videoInfo;
        String url;
        // Walks from the configuration to the launch screen, the tablet info and then the URL. The
        // first null anywhere selects the hard-coded default, so videoUrl is never null.
        if (configuration == null || (launchScreen = configuration.dtcLaunchScreen) == null
                || (videoInfo = launchScreen.tablet) == null || (url = videoInfo.videoURL) == null) {
            url = "www.google.com/dummy-video.mp4";
        }
        videoUrl = url;
        DtcLaunchScreen fallbackScreen;
        VideoInfo fallbackInfo;
        String fallbackUrl;
        // Unlike videoUrl, this has no default: videoId is null when any link is missing or
        // fallbackURL itself is null.
        if (configuration != null && (fallbackScreen = configuration.dtcLaunchScreen) != null
                && (fallbackInfo = fallbackScreen.tablet) != null) {
            fallbackUrl = fallbackInfo.fallbackURL;
        } else {
            fallbackUrl = null;
        }
        videoId = fallbackUrl;
        // String.valueOf turns the price into text that fills the localized template. For example,
        // 9.99 becomes "9.99" and a null price becomes "null".
        Double price = SubscriptionHelper.INSTANCE.getPrice(appContext);
        contentSubtitle = String.format(
                RemoteLocalization.INSTANCE.getLocalizedString(com.solmenia.mobile.R.string.watchScreen_contentRequiresSubscribeSubtitle),
                String.valueOf(price));
    }

    public final void onSubscribeClicked() {
        BooleanPreference clickGuard = this.clickGuard;
        KProperty<?>[] properties = DELEGATED_PROPERTIES;
        // The guard is never cleared in this class, so only the first click gets past this check
        // unless other code resets the preference.
        if (clickGuard.getValue(this, properties[0])) {
            // Already doing work
            return;
        }
        this.clickGuard.setValue(this, properties[0], true);
        Timer loadingTimer = this.loadingTimer;
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        UserAccount userAccount = UserAccount.INSTANCE;
        if (userAccount.getLoginProvider() == LoginProvider.EMAIL) {
            ApplicationBase appContext = this.appContext;
            Lazy sharedPref = LazyKt.lazy(new SharedPrefsProvider(appContext));
            LazyKt.lazy(new LocalizationPrefsProvider(appContext));
            String path = ChooseSubscriptionEntryPath.WATCH_SCREEN_EMAIL_LOGIN.getPath();
            // Reading the lazy value is the point at which SharedPrefsProvider builds the
            // SharedPreferences.
            Object value = ((kotlin.Lazy) sharedPref).getValue();
            StorageUtils.putStringPreference((SharedPreferences) value, "CHOOSE_SUBSCRIPTION_PATH_KEY", path);
            paymentHelper.checkLocation();
        } else if (userAccount.getLoginProvider() == LoginProvider.FACEBOOK || userAccount.getLoginProvider() == LoginProvider.GOOGLE) {
            ApplicationBase appContext = this.appContext;
            Lazy sharedPref = LazyKt.lazy(new SharedPrefsProvider(appContext));
            LazyKt.lazy(new LocalizationPrefsProvider(appContext));
            String path = ChooseSubscriptionEntryPath.WATCH_SCREEN_SOCIAL_LOGIN.getPath();
            Object value = ((kotlin.Lazy) sharedPref).getValue();
            StorageUtils.putStringPreference((SharedPreferences) value, "CHOOSE_SUBSCRIPTION_PATH_KEY", path);
            navigateEvent.setValue(null);
        }
    }
}
