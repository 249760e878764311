/*
 * Handles the profile save click by sending a change-password request with the session token as
 * bearer auth, an empty first field and the given email in both other fields. Only a success
 * response code launches callUpdateProfile. Every other outcome sets an error UiState, taken from
 * the server's failure message when one is present and otherwise from the generic localized title
 * and text.
 */
package app.ui.socialprofile

import app.account.RemoteLocalization
import app.account.UserAccount
import app.api.ApiException
import app.api.ErrorResponseException
import app.api.EvergentClient
import app.api.Result
import app.base.ViewModelBase.UiState
import app.util.AccountErrorUtils as InternalUtils
import androidx.lifecycle.viewModelScope
import com.solmenia.mobile.R
import com.solmenia.networking.model.evergent.ChangePasswordRequest
import com.solmenia.networking.model.evergent.ChangePasswordRequestMessage
import com.solmenia.networking.model.evergent.ChangePasswordResponse
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.quickplay.ErrorResponse
import app.errors.DtcErrorCode
import kotlinx.coroutines.launch

suspend fun onUpdateSocialLoginProfileClick(
    email: String,
    viewModel: SocialLoginProfileViewModel
) {
    // Change the password, then update the profile
    val evergentApi = EvergentClient.INSTANCE.evergentApi

    // A missing storage manager or token leaves an empty token, and the request is still sent.
    val sessionToken = UserAccount.storageManager?.getSessionToken() ?: ""
    val authHeader = "Bearer $sessionToken"
    val changePasswordRequest = ChangePasswordRequest(
        ChangePasswordRequestMessage(
            "",
            email,
            email
        )
    )

    when (val result = evergentApi.changePassword(authHeader, changePasswordRequest)) {
        is Result.Success -> {
            // Result.Success alone is not enough, because the body's response code must also match
            // DtcErrorCode.SUCCESS; a null body or message fails this check and falls to the error
            // branch.
            if ((result.data as ChangePasswordResponse?)?.changePasswordResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
                // Idle is set here, and callUpdateProfile then switches to loading once its
                // coroutine starts.
                viewModel.state.setValue(UiState.idleState)
                // password updated, continue with the profile update
                viewModel.viewModelScope.launch {
                    callUpdateProfile(viewModel, email)
                }
            } else {
                val details = (result.data as ChangePasswordResponse?)?.changePasswordResponseMessage?.failureMessage
                if (details != null) {
                    // When the converted result is not an ErrorResponseException or has no
                    // message, the generic localized text is shown with no title.
                    val result = InternalUtils.toErrorResponse(details)
                    var errorMessage = (result as? ErrorResponseException)?.errorResponse?.errorMessage
                        ?: RemoteLocalization.getLocalizedString(R.string.errors_generic)
                    viewModel.state.setValue(UiState.create(null, errorMessage, null))
                } else {
                    viewModel.state.setValue(
                        UiState.create(
                            RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                            RemoteLocalization.getLocalizedString(R.string.errors_generic),
                            null
                        )
                    )
                }
            }
        }
        is Result.Failure -> {
            // Idle is set first and is then replaced by one of the error states below.
            viewModel.state.setValue(UiState.idleState)
            var exception: Throwable
            // Evergent failures carry their own error code and message
            if (result.exception is EvergentException) {
                val evergentException = result.exception as EvergentException
                var responseMessage = evergentException.changePasswordResponse
                // With a failure list present, its first entry's code and message become an
                // ErrorResponseException, and an empty list gives a plain ApiException; without a
                // response or a list, the original exception is kept.
                if (responseMessage != null && responseMessage.failureMessages != null) {
                    exception = if (responseMessage.failureMessages!!.isNotEmpty()) {
                        ErrorResponseException(
                            ErrorResponse(
                                responseMessage.failureMessages!![0]!!.errorCode,
                                responseMessage.failureMessages!![0]!!.errorMessage
                            )
                        )
                    } else {
                        ApiException()
                    }
                } else {
                    exception = result.exception
                }
            } else {
                exception = result.exception
            }
            // A non-empty message is shown alone with no title; an empty or null one falls back to
            // the generic localized title and text.
            if (!exception.message.isNullOrEmpty()) {
                viewModel.state.setValue(
                    UiState.create(
                        null,
                        exception.message ?: RemoteLocalization.getLocalizedString(R.string.errors_generic),
                        null
                    )
                )
            } else {
                viewModel.state.setValue(
                    UiState.create(
                        RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                        RemoteLocalization.getLocalizedString(R.string.errors_generic),
                        null
                    )
                )
            }
        }
    }
}
