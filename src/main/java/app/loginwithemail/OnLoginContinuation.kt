/*
 * Finishes an email sign-in: a failed login goes to the view model's error handler, while a
 * successful one loads the token and favourites, sends a sign-in analytics event and then runs the
 * continue action, in that order.
 */
package app.loginwithemail

import app.account.UserAccount
import app.analytics.UserAttribute
import app.api.ApiException
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

suspend fun LoginWithEmailViewModel.onLoginContinuation(email: String, password: String, viewModel: LoginWithEmailViewModel) {
    val result = UserAccount.login(
        email, password, null, null, null, null, null, viewModel.appContext
    )

    if (result is ApiException) {
        viewModel.handleError(result)
    } else {
        UserAccount.getQuickPlayAuthToken()
        UserAccount.getUserFavourite()
        val properties = Properties()
        properties[UserAttribute.SIGNUP_VIA.key] = "Email"
        // Billing status 2 tags the event as tve and 3 as dtc; any other status leaves the service
        // type out.
        if (UserAccount.getBillingStatus() == 2) {
            properties[UserAttribute.SERVICE_TYPE.key] = "tve"
        } else if (UserAccount.getBillingStatus() == 3) {
            properties[UserAttribute.SERVICE_TYPE.key] = "dtc"
        }

        viewModel.appContext.getApplicationContext()?.let {
            // Tracking failures are swallowed so onContinueClicked still runs; a null application
            // context skips tracking the same way.
            try {
                val analytics = Analytics.with(it)
                analytics.track(UserAttribute.SIGN_IN.key, properties)
            } catch (e: Exception) {
                // Do nothing
            }
        }

        viewModel.onContinueClicked()
    }
}
