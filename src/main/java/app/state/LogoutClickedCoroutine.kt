/*
 * Logs out through the view model's bridge, keeping the screen in loading state until the call
 * returns and then setting it back to idle.
 */
package app.state

import app.account.UserAccount
import app.api.Result
import app.base.ViewModelBase

class LogoutClickedCoroutine(
    private val viewModel: ManageTvProviderViewModel
) {

    suspend operator fun invoke() {
        viewModel.state.value = ViewModelBase.UiState.loadingState
        // Only a Success carrying false runs the cleanup below; any other result, or Success with
        // true, skips it.
        if ((viewModel.appContext.bridge.logout() as? Result.Success<Boolean>)?.data == false) {
            viewModel.mainViewModel.boolNotifier.notifyValue(false)
            // Entitlements are refreshed only when the billing status is exactly 1.
            if (UserAccount.getBillingStatus() == 1)
                UserAccount.getEvergentEntitlements()
            viewModel.clickEvents.value = null
        }
        viewModel.state.value = ViewModelBase.UiState.idleState
    }
}
