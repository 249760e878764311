/*
 * Logs in by customer id and, on success, refreshes the auth token and favourites, records a
 * sign-up analytics event, and starts a coroutine that writes the stored MVPD user id back to the
 * account. The UI state goes idle as soon as login returns, whatever the result.
 */
package app.registerwithemail.coroutines

import app.account.UserAccount
import app.analytics.UserAttribute
import android.content.SharedPreferences
import app.account.SharedPrefsProvider
import app.account.LocalizationPrefsProvider
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.base.ViewModelBase
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.launch

suspend fun loginCpAccountIdCoroutine(cpCustomerId: String?, viewModel: RegisterWithEmailViewModel) {

    val appContext = viewModel.appContext
    // Only the customer id and the context are passed, and every other login argument is null. A
    // null result means the login succeeded.
    val error: ApiException? =
        UserAccount.login(null, null, null, null, null, cpCustomerId, null, appContext)

    // new state
    viewModel.state.setValue(ViewModelBase.UiState.idleState)

    if (error != null) {    // update favourites error

        // handle error
        viewModel.handleError(error)

    } else {    // success

        // quick play auth token
        UserAccount.getQuickPlayAuthToken()

        // user favourite
        UserAccount.getUserFavourite()

        // analytics
        val analyticsProperties = Properties()
        analyticsProperties.putValue(UserAttribute.SIGNUP_VIA.key, "Email")
        // Status 2 tags the event "tve" and status 3 tags it "dtc". Any other status sends the
        // event with no service type.
        if (UserAccount.getBillingStatus() == 2) {
            analyticsProperties.putValue(UserAttribute.SERVICE_TYPE.key, "tve")
        } else if (UserAccount.getBillingStatus() == 3) {
            analyticsProperties.putValue(UserAttribute.SERVICE_TYPE.key, "dtc")
        }
        appContext.applicationContext?.let {
            // Tracking exceptions are caught here, so the id update below still runs.
            try {
                Analytics.with(it).track(UserAttribute.SIGN_UP.key, analyticsProperties)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        // stored MVPD user id
        val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
        lazy { LocalizationPrefsProvider(appContext).invoke() }
        val sharedPref = sharedPrefLazy.value as SharedPreferences
        // The value passed on is this stored preference, not the cpCustomerId parameter. It is
        // null when the key is missing.
        val cpCustId = sharedPref.getString("MVPD_USER_ID", null)

        // This is launched without waiting, so this function returns before the account update
        // finishes.
        viewModel.viewModelScope.launch {
            updateCpCustomerIdCoroutine(viewModel, cpCustId)
        }
    }


}
