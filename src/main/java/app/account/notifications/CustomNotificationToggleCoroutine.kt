/*
 * Sends one favourites update that adds the enabled notification tags and removes the disabled
 * ones. On success it returns the view model to idle, sends user properties and refreshes the
 * tags; an API failure goes to the view model's error handler instead.
 */
package app.account.notifications

import app.account.UserAccount
import app.api.ApiException
import app.helpers.AppUtils
import app.base.ViewModelBase.UiState
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage

/**
 * An encapsulated coroutine that handles toggling the custom notification tag state.
 */
class CustomNotificationToggleCoroutine(
    private val viewModel: NotificationViewModel,
    private val enabledTags: List<String>,
    private val disabledTags: List<String>
) {
    /**
     * Invoke the coroutine.
     */
    suspend operator fun invoke() {
        // Loading is set before the suspending request so progress shows while it runs; only the
        // success branch resets it to idle, and the error branch leaves the state to handleError.
        viewModel.state.value = UiState.loadingState

        val request = AddOrRemoveFavouritesRequest(
            AddOrRemoveFavouritesRequestMessage(
                favouriteType = "notificationTags",
                notificationTagsToAdd = enabledTags,
                notificationTagsToRemove = disabledTags
            )
        )

        // The result is checked only by type: an ApiException is wrapped in ToggleError, and any
        // other result, null included, is treated as success.
        when (val result = UserAccount.updateUserFavourite(request)) {
            is ApiException -> { viewModel.handleError(NotificationViewModel.ToggleError(result)) }
            else -> {
                viewModel.state.value = UiState.idleState
                AppUtils.adHelper.sendUserProperties(viewModel.appContext.applicationContext, true)

                // Refresh the tags.
                viewModel.refreshTags()
            }
        }
    }
}
