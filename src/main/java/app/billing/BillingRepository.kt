package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

/** What the purchase screens read of the billing client: the purchases the store reports. */
class BillingRepository(billingManager: BillingClientWrapper) {
    val purchases: Flow<List<Purchase>> = billingManager.purchasesState
}
