/*
 * Logs in with the contact's first stored email and the given email. It then fetches the play auth
 * token and favourites, records a Segment sign-up event and runs the form's location check. A
 * non-null login result goes to handleError and stops all later steps.
 */
package app.ui.socialprofile

import app.account.UserAccount
import app.analytics.UserAttribute
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

internal suspend fun callLoginApi(email: String, viewModel: SocialLoginProfileViewModel) {
    val userFavouriteResponse =
        UserAccount.login(
            UserAccount.contact?.contactMessage?.getOrNull(0)?.email ?: "",
            email, null, null, null, null, null,
            viewModel.appContext
        )

    userFavouriteResponse?.let { exception ->
        viewModel.handleError(exception)
        return
    }

    UserAccount.getQuickPlayAuthToken()
    UserAccount.getUserFavourite()

    val segmentProperties = Properties()
    segmentProperties.put(
        UserAttribute.SIGNUP_VIA.getKey(),
        "Email"
    )
    // Billing status 2 adds service type tve and 3 adds dtc; any other status leaves the service
    // type out.
    if (UserAccount.getBillingStatus() == 2) {
        segmentProperties.put(
            UserAttribute.SERVICE_TYPE.getKey(),
            "tve"
        )
    } else if (UserAccount.getBillingStatus() == 3) {
        segmentProperties.put(
            UserAttribute.SERVICE_TYPE.getKey(),
            "dtc"
        )
    }
    viewModel.appContext.getApplicationContext()?.let {
        try {
            Analytics.with(it).track(UserAttribute.SIGN_UP.getKey(), segmentProperties)
        } catch (e: Exception) {
            //ignore
        }
    }

    viewModel.formState.checkLocation()
}
