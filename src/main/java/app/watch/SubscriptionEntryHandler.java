/*
 * Handles the first tap on the subscription entry from the watch screen. A BooleanPreference guard
 * on the view model lets the work run only once. After the guard, email users get a stored entry
 * path and an email login request. Facebook and Google users get a stored entry path and a dismiss
 * event. Other providers get nothing beyond the guard being set.
 */
package app.watch;

import android.content.SharedPreferences;
import app.account.LoginProvider;
import app.account.UserAccount;
import app.preferences.BooleanPreference;
import aftv.storage.StorageUtils;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SubscriptionEntryHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public SubscriptionEntryHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void ignored = (Void) obj;
        WatchViewModel viewModel = this.fragment.getViewModel();
        // The guard is read and written through the first entry of guardProperties, so both calls
        // use the same KProperty.
        BooleanPreference booleanPreference = viewModel.onClickGuard;
        KProperty<Object> kProperty = WatchViewModel.guardProperties[0];
        // Only handle the first click
        if (!booleanPreference.getValue(viewModel, kProperty)) {
            // Set before any branch runs, so a second tap is ignored even when the provider
            // matches neither branch.
            viewModel.onClickGuard.setValue(viewModel, kProperty, true);
            UserAccount userAccount = UserAccount.INSTANCE;
            if (userAccount.getLoginProvider() == LoginProvider.EMAIL) {
                // The SharedPreferences come lazily from SharedPrefsProvider and are resolved only
                // at the getValue call below.
                Lazy sharedPrefLazy = kotlin.LazyKt.lazy(new app.account.SharedPrefsProvider(viewModel.appContext));
                // Throws if the app context is null. This runs after the lazy is built but before
                // it is first resolved.
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel.appContext);
                String path = ChooseSubscriptionEntryPath.WATCH_SCREEN_EMAIL_LOGIN.getPath();
                SharedPreferences sharedPreferences = (SharedPreferences) sharedPrefLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPref>(...)");
                // Written before requestEmailLogin, so anything reading
                // CHOOSE_SUBSCRIPTION_PATH_KEY afterwards sees the email entry path.
                StorageUtils.putStringPreference(sharedPreferences, "CHOOSE_SUBSCRIPTION_PATH_KEY", path);
                viewModel.permissionManager.requestEmailLogin();
            } else if (userAccount.getLoginProvider() == LoginProvider.FACEBOOK || userAccount.getLoginProvider() == LoginProvider.GOOGLE) {
                Lazy sharedPrefLazy = kotlin.LazyKt.lazy(new app.account.SharedPrefsProvider(viewModel.appContext));
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel.appContext);
                String path = ChooseSubscriptionEntryPath.WATCH_SCREEN_SOCIAL_LOGIN.getPath();
                SharedPreferences sharedPreferences = (SharedPreferences) sharedPrefLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPref>(...)");
                // Same key as the email branch, holding the social login path instead, written
                // before dismissEvent fires.
                StorageUtils.putStringPreference(sharedPreferences, "CHOOSE_SUBSCRIPTION_PATH_KEY", path);
                viewModel.dismissEvent.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
