/*
 * Restores an existing store purchase. It reads the current purchase list once and sends the first
 * purchase to UserAccount.restoreSubscription. The view model's loading, event and subscribed
 * state are then set from the result.
 */
package app.billing

import app.account.UserAccount
import app.base.ViewModelBase
import kotlinx.coroutines.flow.firstOrNull

suspend fun GoogleBillingViewModel.checkCurrentPurchaseAndRestorePurchase() {
		mutableLoadingState.value = ViewModelBase.LoadingState.LOADING
		val list = purchasesFlow.firstOrNull()
		// Null and empty lists end here, and loading is reset first because the return skips the
		// final IDLE assignment.
		if (list == null || list.isEmpty()) {
				mutableLoadingState.value = ViewModelBase.LoadingState.IDLE
				mutableRestored.value = null
				return
		}
		// Only the first purchase, and only its first product, is restored.
		val purchase = list.first()
		val paymentId = purchase.orderId
		if (paymentId == null) {
				mutableEvent.value = null
		} else {
				val productId = purchase.products.first()
				val purchaseToken = purchase.purchaseToken
				val restoreResult =
						UserAccount.restoreSubscription(PurchaseDetails(paymentId, productId, purchaseToken),
								appContext)
				if (restoreResult != null) {
						mutableEvent.value = null
				} else {
						trackSubscription()
						mutableSubscribed.value = null
				}
		}
		mutableLoadingState.value = ViewModelBase.LoadingState.IDLE
}
