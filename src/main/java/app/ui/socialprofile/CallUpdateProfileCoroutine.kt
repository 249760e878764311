/*
 * Sends a profile update carrying the contact alias, then re-reads the user info. On success it
 * launches callLoginApi in the view model scope; a non-null ApiException from either call goes to
 * handleError instead.
 */
package app.ui.socialprofile

import app.account.UserAccount
import app.api.ApiException
import app.base.ViewModelBase.UiState
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequestMessage
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun callUpdateProfile(viewModel: SocialLoginProfileViewModel, email: String) {
    viewModel.state.setValue(UiState.loadingState)

    var userName = UserAccount.getContactAlias()
    // Only the alias is set, every other field keeps its default
    val userProfile = UpdateProfileRequestMessage(email = userName)
    val updateProfileRequest = UpdateProfileRequest(userProfile)

    var updateUserInfoResponse: ApiException? = UserAccount.updateUserInfo(updateProfileRequest)
    updateUserInfoResponse?.let { error ->
        viewModel.handleError(error)
        return
    }

    updateUserInfoResponse = UserAccount.getUserInfo()
    if (updateUserInfoResponse == null) {
        // We have a good response, move on
        viewModel.viewModelScope.launch {
            callLoginApi(email, viewModel)
        }
        viewModel.state.setValue(UiState.idleState)
    } else {
        viewModel.handleError(updateUserInfoResponse)
    }
}
