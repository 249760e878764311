/*
 * Turns each product-details map from the source into the single ProductDetails stored under
 * UserAccount.getMonthlyGoogleWalletProductId().
 */
package app.billing

import app.account.UserAccount
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlanDetailsMapFlow(private val collector: Flow<Map<String, ProductDetails>>): Flow<ProductDetails>{
    private class PlanDetailsMapCollector(private val coll: FlowCollector<ProductDetails>):
        FlowCollector<Map<String, ProductDetails>>{
            override suspend fun emit(value: Map<String, ProductDetails>) {
                // A map without that key throws a NullPointerException here; MonthlyPlanFilterFlow
                // upstream drops such maps.
                val planDetails = value[UserAccount.getMonthlyGoogleWalletProductId()]!!
                coll.emit(planDetails)
            }
    }
    override suspend fun collect(collector: FlowCollector<ProductDetails>) {
        // The qualifier is needed because the constructor property and this parameter share the
        // name collector.
        this@PlanDetailsMapFlow.collector.collect(PlanDetailsMapCollector(collector))
    }
}
