/*
 * Action for the Subscribe now row, bound to an AccountViewModel. Under onClickGuard, it records
 * in the user's shared preferences, under CHOOSE_SUBSCRIPTION_PATH_KEY, which entry path opened
 * the subscription flow, then continues by login provider. EMAIL users go through
 * locationHelper.checkLocation, while FACEBOOK and GOOGLE users get chooseSubscriptionEvent at
 * once. Any other provider only raises the guard and does nothing else.
 */
package account;

import android.content.SharedPreferences;

import aftv.storage.StorageUtils;

import app.account.LoginProvider;
import app.account.UserAccount;
import app.account.UserPreferences;
import app.base.ApplicationBase;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubscribeClickRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        onSubscribeClick();
        return Unit.INSTANCE;
    }

    public final void onSubscribeClick() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            UserAccount userAccount = UserAccount.INSTANCE;
            if (userAccount.getLoginProvider() == LoginProvider.EMAIL) {
                ApplicationBase application = accountViewModel.appContext;
                // A new UserPreferences is created on each click. sharedPrefs is a Lazy, so the
                // getValue call below is what actually obtains the SharedPreferences before the
                // cast.
                Lazy lazyPreferences = new UserPreferences(application).sharedPrefs;
                String path = ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_EMAIL_LOGIN.getPath();
                Object preferences = lazyPreferences.getValue();
                StorageUtils.putStringPreference((SharedPreferences) preferences, "CHOOSE_SUBSCRIPTION_PATH_KEY", path);
                // The email path stops at the location check and does not fire
                // chooseSubscriptionEvent here.
                accountViewModel.locationHelper.checkLocation();
            } else if (userAccount.getLoginProvider() == LoginProvider.FACEBOOK || userAccount.getLoginProvider() == LoginProvider.GOOGLE) {
                ApplicationBase application2 = accountViewModel.appContext;
                Lazy lazyPreferences2 = new UserPreferences(application2).sharedPrefs;
                String path2 = ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath();
                Object preferences2 = lazyPreferences2.getValue();
                // The social path stores a different entry path under the same key, overwriting
                // any earlier value.
                StorageUtils.putStringPreference((SharedPreferences) preferences2, "CHOOSE_SUBSCRIPTION_PATH_KEY", path2);
                accountViewModel._chooseSubscriptionEvent.setValue(null);
            }
        }
    }

    public SubscribeClickRef(Object obj) {
        super(0, obj, AccountViewModel.class, "onSubscribeClick", "onSubscribeClick()V", 0);
    }
}
