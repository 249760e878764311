/*
 * Completes sign-up in the view model's scope by saving the user's details and sign-up method. It
 * then starts a separate notification-tag subscription, fetches the QuickPlay auth token, tracks a
 * sign-up event and navigates by account state. A non-null result from updateUserInfoWrapper is
 * passed to handleError and ends the coroutine before any of those steps. Unlike login, favourites
 * are not fetched here.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.account.LoginProvider
import app.account.UserAccount
import app.analytics.UserAttribute
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.quickplay.AlertType
import kotlinx.coroutines.launch

fun LoginViewModel2.onRegister(
    signUpMethod: LoginProvider,
    email: String?,
    password: String,
    firstName: String?,
    lastName: String?
) = viewModelScope.launch {
    // Email and names may be null, and loginType sends the provider's value rather than its name.
    UserAccount.updateUserInfoWrapper(
        appContext = appContext,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        loginType = signUpMethod.value
    )?.also {
        handleError(it)
        return@launch
    }

    // Subscribes the new user to game alerts and team news without waiting for the result
    viewModelScope.launch {
        // Exactly two tags are added and none are removed.
        val notificationTagsList = mutableListOf<String>().apply {
            add(AlertType.GAME_ALERTS.tag)
            add(AlertType.TEAM_NEWS.tag)
        }
        UserAccount.updateUserFavourite(
            AddOrRemoveFavouritesRequest(
                AddOrRemoveFavouritesRequestMessage(
                    favouriteType = "notificationTags",
                    notificationTagsToAdd = notificationTagsList,
                    notificationTagsToRemove = arrayListOf()
                )
            )
        )
    }
    // Runs straight after the child launch without waiting for it, so the token fetch and the tag
    // update may overlap.
    UserAccount.getQuickPlayAuthToken()

    val eventProperties = Properties().apply {
        // SIGNUP_VIA gets the provider's name lowercased with only the first letter capitalised,
        // e.g. EMAIL becomes Email.
        put(UserAttribute.SIGNUP_VIA.key(), signUpMethod.name.lowercase().replaceFirstChar { it.uppercase() })
        // Statuses 2 and 3 map to tve and dtc; other statuses add no SERVICE_TYPE.
        if (UserAccount.getBillingStatus() == 2) put(UserAttribute.SERVICE_TYPE.key(), "tve")
        else if (UserAccount.getBillingStatus() == 3) put(UserAttribute.SERVICE_TYPE.key(), "dtc")
    }

    appContext.applicationContext?.also { ctx ->
        UserAttribute.SIGN_UP.key().also { eventName ->
            try {
                Analytics.with(ctx).track(eventName, eventProperties)
            } catch (e: Exception) {
                /* Tracking errors are ignored */
            }
        }
    }

    navigateByAccountState()
}
