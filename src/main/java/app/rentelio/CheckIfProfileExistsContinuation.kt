package app.rentelio

import android.content.SharedPreferences
import androidx.fragment.app.d1_2
import androidx.fragment.app.f1_2
import app.analytics.UserAttribute
import app.api.ErrorResponseException
import app.base.ViewModelBase
import app.core.UserManager
import app.errors.DtcErrorCode
import app.helpers.AppUtils
import com.segment.analytics.d0

private suspend fun RenteLioViewModel.checkIfProfileExistsContinuation() {
    loadingState.k(ViewModelBase.LoadingState.LOADING)
    val sharedPrefLazy = d1_2.b(appContext, "context", appContext)
    f1_2.c(appContext)
    // If no MVPD user ID has been stored, this is null and is passed on as it is.
    val mvpdUserId = (sharedPrefLazy.value as SharedPreferences).getString("MVPD_USER_ID", null)
    val error = UserManager.updateUserFavouriteWrapper(mvpdUserId = mvpdUserId, appContext = appContext)
    // Loading is cleared before branching, so every exit below leaves it idle.
    loadingState.k(ViewModelBase.LoadingState.IDLE)
    if (error != null) {
        (error as? ErrorResponseException)?.errorResponse?.let { errorResponse ->
            if (errorResponse.errorCode == DtcErrorCode.NO_ACCOUNT_FOUND.value) {
                noAccountFoundEvent.k(null)
                return
            }
        }
        handleError(error, true)
        return
    }

    UserManager.getQuickPlayAuthToken()
    UserManager.getUserFavourite()
    val eventProperties = d0()
    eventProperties.put(UserAttribute.SIGNUP_VIA.key, "Email")
    eventProperties.put(UserAttribute.SERVICE_TYPE.key, "tve")
    AppUtils.adHelper.trackEvent(appContext.applicationContext, UserAttribute.SIGN_IN, eventProperties)
    // Users with favourites go to team selection, and everyone else goes to watch.
    if (UserManager.hasFavourites()) {
        AppUtils.adHelper.sendUserProperties(appContext.applicationContext, false)
        teamSelectionEvent.k(null)
    } else {
        watchEvent.k(null)
    }
}
