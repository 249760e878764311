package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

/** What the purchase screens read of the billing client: the purchases the store reports. */
class BillingRepository(billingManager: BillingManager) {
    val purchases: Flow<List<Purchase>> = billingManager.purchasesState
}
