/*
 * Writes a customer id to the account details, then reloads user info and continues the flow. The
 * two calls run in order, and the second is skipped if the first fails. Loading is set at the
 * start, and this function sets it back to idle only when both calls succeed.
 */
package app.registerwithemail.coroutines

import app.account.UserAccount
import app.api.ApiException
import app.base.ViewModelBase
import com.solmenia.networking.model.evergent.ParameterMesg
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequest
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequestMessage

suspend fun updateCpCustomerIdCoroutine(viewModel: RegisterWithEmailViewModel, cpCustomerId: String?) {
    viewModel.state.setValue(ViewModelBase.UiState.loadingState)

    // This is a single parameter named "CPCUSTOMERID", and its value may be null.
    val parameterMesgs: List<ParameterMesg> = listOf(ParameterMesg("CPCUSTOMERID", cpCustomerId))
    val updateAccountDetailsRequestMessage = UpdateAccountDetailsRequestMessage(parameterMesgs = parameterMesgs)
    val updateAccountDetailsRequest = UpdateAccountDetailsRequest(updateAccountDetailsRequestMessage)

    // update account details request
    val error: ApiException? = UserAccount.updateAccountDetails(updateAccountDetailsRequest) as ApiException?
    if (error != null) {
        // Neither error path resets the state here; handleError is the only follow-up.
        viewModel.handleError(error)
        return    // exit right away in case of error
    }

    // get user info request
    val error2: ApiException? = UserAccount.getUserInfo() as ApiException?
    if (error2 == null) {   // success
        viewModel.onContinueClicked()
        viewModel.state.setValue(ViewModelBase.UiState.idleState)
    } else {                // error
        viewModel.handleError(error2)
    }
}
