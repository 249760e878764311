package app.ui.socialprofile

import app.account.UserAccount
import app.api.ApiException
import app.base.ViewModelBase.UiState
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequestMessage
import kotlinx.coroutines.launch
import app.sdk.util.SdkHelpers

internal suspend fun callUpdateProfile(viewModel: UpdateSocialLoginProfileViewModel, email: String) {
    viewModel.state.setValue(UiState.loadingState)

    var userName = UserAccount.getContactAlias()
    // Only the alias is set, every other field keeps its default
    val userProfile = UpdateProfileRequestMessage(contactAlias = userName)
    val updateProfileRequest = UpdateProfileRequest(userProfile)

    var updateUserInfoResponse: ApiException? = UserAccount.updateUserInfo(updateProfileRequest)
    updateUserInfoResponse?.let { error ->
        viewModel.handleError(error)
        return
    }

    updateUserInfoResponse = UserAccount.getUserInfo()
    if (updateUserInfoResponse == null) {
        // We have a good response, move on
        SdkHelpers.getViewModelScope(viewModel).launch {
            callLoginApi(email, viewModel)
        }
        viewModel.state.setValue(UiState.idleState)
    } else {
        viewModel.handleError(updateUserInfoResponse)
    }
}
