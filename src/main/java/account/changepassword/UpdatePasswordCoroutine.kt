/*
 * Sends a change-password request to the Evergent API using the stored session token, then reports
 * the outcome by writing to the state fields of the given IdentityState. A Result.Success carrying
 * the SUCCESS response code sets the state to idle and writes null to updateSuccess. A Success
 * with any other code shows the response's failure message when one can be extracted, and
 * otherwise a generic title and text. A Result.Failure has its exception's message shown, or the
 * generic title and text when that message is null or empty.
 */
package account.changepassword

import app.account.RemoteLocalization
import app.account.UserAccount
import app.api.ApiException
import app.api.ErrorResponseException
import app.api.EvergentClient
import app.api.Result
import app.base.ViewModelBase
import app.util.AccountErrorUtils as InternalUtils
import com.solmenia.mobile.R
import com.solmenia.networking.model.evergent.ChangePasswordRequest
import com.solmenia.networking.model.evergent.ChangePasswordRequestMessage
import com.solmenia.networking.model.evergent.ChangePasswordResponse
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.quickplay.ErrorResponse
import app.errors.DtcErrorCode
import passwordui.IdentityState

suspend fun updatePassword(
    oldPassword: String,
    newPassword: String,
    viewModel: IdentityState
) {
    val api = EvergentClient.INSTANCE.evergentApi

    // With no stored token the header becomes "Bearer " with nothing after it, and the request is
    // still sent.
    val sessionToken = UserAccount.storageManager.getSessionToken() ?: ""
    val token = "Bearer $sessionToken"
    // The confirmation field always equals the new password, so any check that the user typed it
    // twice must happen before this call.
    val repeatNewPassword = newPassword

    val result = api.changePassword(token, ChangePasswordRequest(ChangePasswordRequestMessage(oldPassword, newPassword, repeatNewPassword)))
    // A transport-level Success still counts as a failure unless the response code below matches
    // SUCCESS.
    if (result is Result.Success<*>) {
        val response = result.data as ChangePasswordResponse?
        if (response?.changePasswordResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code()) {
            viewModel.state.value = ViewModelBase.UiState.idleState
            viewModel.updateSuccess.value = null
        } else {
            val failureMessage = response?.changePasswordResponseMessage?.failureMessage
            if (failureMessage != null) {
                // If the converted value is not an ErrorResponseException, or its message is null,
                // the localized generic text is shown instead.
                val errorResponse = InternalUtils.toErrorResponse(failureMessage)
                val errorMessage =
                    (if (errorResponse is ErrorResponseException) errorResponse.errorResponse.errorMessage else null)
                        ?: RemoteLocalization.getLocalizedString(R.string.errors_generic)

                viewModel.state.value = ViewModelBase.UiState.create(null, errorMessage, null)
                // Returning here keeps the generic title and message below from overwriting the
                // specific message.
                return
            }
            viewModel.state.value = ViewModelBase.UiState.create(
                RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                RemoteLocalization.getLocalizedString(R.string.errors_generic),
                null
            )
        }
    } else if (result is Result.Failure) {

        // This idle state is always replaced by one of the two error states below.
        viewModel.state.value = ViewModelBase.UiState.idleState

        // Evergent failures are turned into an error carrying the first failure message
        var exception: Throwable = result.exception
        if (exception is EvergentException) {
            val failureMessage = exception.changePasswordResponse?.failureMessages
            // When failureMessages is null, the original EvergentException is kept and its own
            // message decides the branch below.
            if (failureMessage != null) {

                if (failureMessage.isNotEmpty()) {
                    val errorResponse = ErrorResponseException(ErrorResponse(failureMessage[0].errorCode, failureMessage[0].errorMessage))
                    exception = errorResponse
                } else {
                    // An empty list yields an ApiException, whose message alone decides which
                    // branch below is taken.
                    exception = ApiException()
                }
            }
        }

        // A non-empty message is shown without a title; a null or empty one falls back to the
        // generic title and text.
        if (!exception.message.isNullOrEmpty()) {
            viewModel.state.value = ViewModelBase.UiState.create(
                null,
                exception.message ?: RemoteLocalization.getLocalizedString(R.string.errors_generic),
                null
            )
        } else {
            viewModel.state.value = ViewModelBase.UiState.create(
                RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                RemoteLocalization.getLocalizedString(R.string.errors_generic),
                null
            )
        }
    }
}
