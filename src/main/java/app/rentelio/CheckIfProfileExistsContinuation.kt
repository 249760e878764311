/*
 * Signs the user in with the MVPD user id saved on the device and sends the screen to one of three
 * places based on the result. The extension runs on RenteLioViewModel: it shows loading around
 * UserAccount.login, then fires exactly one of registerEvent, handleError, watchEvent or
 * teamSelectionEvent. CheckIfProfileExistsContinuation wraps it as a suspend (CoroutineScope) ->
 * Unit so Java code can launch it.
 */
package app.rentelio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.SharedPreferences
import app.account.SharedPrefsProvider
import app.account.LocalizationPrefsProvider
import app.analytics.UserAttribute
import app.api.ErrorResponseException
import app.base.ViewModelBase
import app.account.UserAccount
import app.errors.DtcErrorCode
import app.helpers.AppUtils
import com.segment.analytics.Properties

private suspend fun RenteLioViewModel.checkIfProfileExistsContinuation() {
    loadingState.setValue(ViewModelBase.LoadingState.LOADING)
    val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
    lazy { LocalizationPrefsProvider(appContext).invoke() }
    // The id is the one selectProviderContinuation saves under "MVPD_USER_ID". If it was never
    // saved, login receives null.
    val mvpdUserId = (sharedPrefLazy.value as SharedPreferences).getString("MVPD_USER_ID", null)
    val error = UserAccount.login(null, null, null, null, null, mvpdUserId, null, appContext)
    // Loading is reset before the branch, so the error paths also leave the screen idle.
    loadingState.setValue(ViewModelBase.LoadingState.IDLE)
    if (error != null) {
        (error as? ErrorResponseException)?.errorResponse?.let { errorResponse ->
            if (errorResponse.errorCode == DtcErrorCode.NO_ACCOUNT_FOUND.code) {
                // A NO_ACCOUNT_FOUND response means no profile exists yet, so the user is sent to
                // registration and no error is shown.
                registerEvent.setValue(null)
                return
            }
        }
        // Every other error ends up here, including errors that aren't ErrorResponseException and
        // error responses with other codes.
        handleError(error, true)
        return
    }

    // This and the next call run only after a successful login; their return values aren't read
    // here.
    UserAccount.getQuickPlayAuthToken()
    UserAccount.getUserFavourite()
    val eventProperties = Properties()
    eventProperties.put(UserAttribute.SIGNUP_VIA.key, "Email")
    eventProperties.put(UserAttribute.SERVICE_TYPE.key, "tve")
    // The sign-in analytics event always carries the same two fixed properties.
    AppUtils.adHelper.trackEvent(appContext.applicationContext, UserAttribute.SIGN_IN, eventProperties)
    // Users with favourites go to watch, and everyone else goes to team selection.
    if (UserAccount.hasFavouriteFranchises()) {
        AppUtils.adHelper.sendUserProperties(appContext.applicationContext, false)
        watchEvent.setValue(null)
    } else {
        teamSelectionEvent.setValue(null)
    }
}

/** The coroutine ViewModelInitAction launches from Java: checkIfProfileExistsContinuation. */
class CheckIfProfileExistsContinuation(
    private val viewModel: RenteLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkIfProfileExistsContinuation()
}
