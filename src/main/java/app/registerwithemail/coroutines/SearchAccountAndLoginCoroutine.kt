/*
 * Looks up an account by email and, when the search returns no error, logs in with the customer id
 * it found. The search is awaited, but login then runs as a launched coroutine, which in turn
 * starts the customer id update. The full chain is search, login, id update, then user info.
 */
package app.registerwithemail.coroutines

import app.account.UserAccount
import app.analytics.AnalyticsAction
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.ErrorResponseException
import app.base.ViewModelBase
import com.solmenia.networking.model.evergent.SearchAccountRequest
import com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage
import kotlinx.coroutines.launch

suspend fun searchAccountAndLoginCoroutine(emailAddress: String?, viewModel: RegisterWithEmailViewModel) {

    val emailMesg: SearchAccountV2RequestMessage = SearchAccountV2RequestMessage(email = emailAddress)
    val requestBody = SearchAccountRequest(emailMesg)
    // The result is cast to ApiException?, and null means the search succeeded.
    val error: ApiException? = UserAccount.searchUserAccount(requestBody) as ApiException?

    // new state
    viewModel.state.setValue(ViewModelBase.UiState.idleState)

    if (error != null) {    // search account error

        // analytics
        if (error is ErrorResponseException) {
            val properties = HashMap<String, String>()
            properties["error message"] = error.errorResponse?.errorMessage ?: ""
            viewModel.trackAction(AnalyticsAction.ERROR, properties)
        }

        // handle error
        viewModel.handleError(error)

    } else {   // no error

        // analytics
        viewModel.trackAction(AnalyticsAction.SUCCESS, null)

        // continue login
        val cpCustomerId = UserAccount.searchAccount?.cpCustomerId
        // Loading is set here and is cleared by the login coroutine once login returns.
        viewModel.state.setValue(ViewModelBase.UiState.loadingState)
        viewModel.viewModelScope.launch {
            loginCpAccountIdCoroutine(cpCustomerId, viewModel)
        }
    }
}
