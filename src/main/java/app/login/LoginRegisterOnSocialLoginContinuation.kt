/*
 * Logs in through a social provider using its token and optional id. It then fetches the QuickPlay
 * auth token and favourites, tracks a sign-in event and navigates by account state.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.account.LoginProvider
import app.account.UserAccount
import app.analytics.UserAttribute
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.launch

fun LoginViewModel2.onSocialLogin(
    socialToken: String,
    socialId: String?,
    loginType: LoginProvider
) = viewModelScope.launch {

    UserAccount.login(
        appContext = appContext,
        socialToken = socialToken,
        socialId = socialId,
        loginType = loginType
    )?.also {
        // A non-null login result is treated as an error; after handleError the coroutine returns
        // without fetching or tracking.
        handleError(it)
        return@launch
    }
    UserAccount.getQuickPlayAuthToken()
    UserAccount.getUserFavourite()

    val eventProperties = Properties().apply {
        // The provider name is lowercased and its first letter capitalised, so a name such as XYZ
        // is tracked as Xyz.
        put(UserAttribute.SIGNUP_VIA.key(), loginType.name.lowercase().replaceFirstChar { it.uppercase() })
        if (UserAccount.getBillingStatus() == 2) put(UserAttribute.SERVICE_TYPE.key(), "tve")
        else if (UserAccount.getBillingStatus() == 3) put(UserAttribute.SERVICE_TYPE.key(), "dtc")
    }

    appContext.applicationContext?.also { ctx ->
        UserAttribute.SIGN_IN.key().also { eventName ->
            try {
                Analytics.with(ctx).track(eventName, eventProperties)
            } catch (e: Exception) {
                // Tracking errors are ignored
            }
        }
    }

    navigateByAccountState()

}
