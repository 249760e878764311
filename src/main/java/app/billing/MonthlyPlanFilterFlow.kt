/*
 * Passes a product-details map downstream only when it contains
 * UserAccount.getMonthlyGoogleWalletProductId(). Maps without that key never reach the collector.
 */
package app.billing

import app.account.UserAccount
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthlyPlanFilterFlow(private val source: Flow<Map<String, ProductDetails>>): Flow<Map<String, ProductDetails>>{

    private class MonthlyPlanFilterCollector(private val downStream: FlowCollector<Map<String, ProductDetails>>): FlowCollector<Map<String, ProductDetails>> {
        override suspend fun emit(value: Map<String, ProductDetails>) {
            if(value.containsKey(UserAccount.getMonthlyGoogleWalletProductId())){
                downStream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) {
        // Each collect call wraps its own collector, so every collector runs the source
        // separately.
        source.collect(MonthlyPlanFilterCollector(collector))
    }
}
