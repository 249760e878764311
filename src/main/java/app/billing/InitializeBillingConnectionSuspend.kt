/*
 * Connects the billing client, but for users who are not subscribed it first loads packages and
 * products from UserAccount.
 */
package app.billing

import app.account.UserAccount
import app.base.ViewModelBase

suspend fun GoogleBillingViewModel.initializeBillingConnection(isSubscribed: Boolean) {
		if (isSubscribed) {
				billingClientWrapper.startConnection(this.mutableLoading)
		} else {
				mutableLoadingState.value = ViewModelBase.LoadingState.LOADING
				val packagesResult = UserAccount.getPackagesAndProducts(appContext)
				mutableLoadingState.value = ViewModelBase.LoadingState.IDLE
				// A non-null result is passed to handleError, and the connection is not started.
				if (packagesResult != null) {
					val errorMessage = packagesResult
					handleError(errorMessage)
				} else {
						billingClientWrapper.startConnection(this.mutableLoading)
				}
		}
}
