/*
 * Logs in with email and password in the view model's scope, then fetches the QuickPlay auth token
 * and favourites, tracks a sign-in event and navigates by account state. A non-null login result
 * counts as an error, so handleError receives it and the coroutine stops before any later step.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.account.UserAccount
import app.analytics.UserAttribute
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.launch

fun LoginViewModel2.onLogin(email: String, password: String) = viewModelScope.launch {
    UserAccount.login(email, password, null, null, null, null, null, appContext)?.also {
        handleError(it)

        return@launch
    }

    UserAccount.getQuickPlayAuthToken()
    UserAccount.getUserFavourite()

    val eventProperties = Properties().apply {
        put(UserAttribute.SIGNUP_VIA.key(), "Email")
        // Only billing statuses 2 (tve) and 3 (dtc) set SERVICE_TYPE; any other status leaves it
        // out of the event.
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
