/*
 * Saves the profile from the email sign-up form. On success it records analytics, sets
 * notification tags, refreshes the auth token and moves on according to the view model's navPath.
 * The user info call is awaited, but the notification update runs as its own coroutine in
 * viewModelScope and is not awaited, so navigation can happen before it finishes. A failed save is
 * reported through trackAction and handleError, and none of the later steps run.
 */
package app.registerwithemail.coroutines

import app.account.LoginProvider
import app.account.UserAccount
import app.analytics.AnalyticsAction
import app.analytics.UserAttribute
import android.content.SharedPreferences
import app.account.SharedPrefsProvider
import app.account.LocalizationPrefsProvider
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.ErrorResponseException
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionEntryPath
import com.solmenia.networking.model.quickplay.AlertType
import com.solmenia.networking.model.quickplay.Gender
import kotlinx.coroutines.launch
import aftv.storage.StorageUtils
import java.time.LocalDateTime

suspend fun onRegisterCoroutine(
    firstName: String?,
    lastName: String?,
    dob: String?,
    viewModel: RegisterWithEmailViewModel,
    selectedGender: String?,
    password: String?
) {

    val appContext = viewModel.appContext
    // A timestamp already set on the view model is used first; otherwise the current local time is
    // used.
    val timestamp = viewModel.timestamp ?: LocalDateTime.now()
    // This is the position of the chosen label in genderOptions. For example, options ["Male",
    // "Female"] with "Female" give 1, and a null or unlisted label gives -1.
    val genderId = viewModel.genderOptions.indexOf(selectedGender)
    val gender = Gender.Companion.fromValue(genderId)

    // call user info
    val error: ApiException? =
        UserAccount.updateUserInfoWrapper(
            firstName,
            lastName,
            dob,
            timestamp,
            gender,
            null,
            null,
            LoginProvider.EMAIL.value,
            password,
            appContext
        )

    if (error != null) {    // update user info error

        // analytics
        if (error is ErrorResponseException) {
            val properties = HashMap<String, String>()
            properties["error message"] = error.errorResponse?.errorMessage ?: ""
            viewModel.trackAction(AnalyticsAction.ERROR, properties)
        }

        // handle error
        viewModel.handleError(error)

    } else {    // success

        // analytics
        val analyticsProperties = Properties()
        analyticsProperties.putValue(UserAttribute.SIGNUP_VIA.key, "Email")
        // This uses the same service-type rule as at login: status 2 gives "tve", status 3 gives
        // "dtc", and otherwise the key is left out.
        if (UserAccount.getBillingStatus() == 2) {
            analyticsProperties.putValue(UserAttribute.SERVICE_TYPE.key, "tve")
        } else if (UserAccount.getBillingStatus() == 3) {
            analyticsProperties.putValue(UserAttribute.SERVICE_TYPE.key, "dtc")
        }
        appContext.applicationContext?.let {
            try {
                Analytics.with(it).track(UserAttribute.SIGN_UP.key, analyticsProperties)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        // add notification tags
        val notificationTagsToAdd: MutableList<String> = ArrayList()
        val notificationTagsToRemove: MutableList<String> = ArrayList()
        // Game alerts and team news are added on every successful save.
        notificationTagsToAdd.add(AlertType.GAME_ALERTS.tag)
        notificationTagsToAdd.add(AlertType.TEAM_NEWS.tag)
        // The newsletter tag goes into exactly one list: it is added when onClickGuard is true and
        // removed otherwise. This means the request always states the newsletter choice.
        if (viewModel.onClickGuard) {
            notificationTagsToAdd.add(AlertType.NEWSLETTER.tag)
        } else {
            notificationTagsToRemove.add(AlertType.NEWSLETTER.tag)
        }
        viewModel.viewModelScope.launch {
            updateNotificationCoroutine(notificationTagsToAdd, notificationTagsToRemove)
        }

        // quick play auth token
        UserAccount.getQuickPlayAuthToken()

        // analytics
        viewModel.trackAction(AnalyticsAction.SUCCESS, null)

        // continue path
        when(viewModel.navPath) {
            // MVPD continues at once. SUBSCRIBE first stores the CREATE_PROFILE entry path under
            // "CHOOSE_SUBSCRIPTION_PATH_KEY" and then calls checkLocation. Any other path does
            // nothing more.
            RegisterWithEmailNavPath.MVPD -> viewModel.onContinueClicked()
            RegisterWithEmailNavPath.SUBSCRIBE -> {
                // update choose subscription path
                val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
                lazy { LocalizationPrefsProvider(appContext).invoke() }
                val subscriptionPath = ChooseSubscriptionEntryPath.CREATE_PROFILE.path
                StorageUtils.putStringPreference(
                    sharedPrefLazy.value as SharedPreferences,
                    "CHOOSE_SUBSCRIPTION_PATH_KEY",
                    subscriptionPath
                )
                viewModel.stateHolder.checkLocation()
            }
            else -> {}
        }
    }
}
