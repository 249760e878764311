/*
 * Passes a product-details map downstream only when it contains the key returned by
 * UserAccount.findGoogleWalletPlanId(). Maps without that key are dropped without any signal.
 */
package app.billing

import app.account.UserAccount
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnnualPlanFilterFlow(private val source: Flow<Map<String, ProductDetails>>): Flow<Map<String, ProductDetails>>{

  private class AnnualPlanFilterCollector(private val downStream: FlowCollector<Map<String, ProductDetails>>):
      FlowCollector<Map<String, ProductDetails>> {
    override suspend fun emit(value: Map<String, ProductDetails>) {
      // The key is read again for every map, so a change in UserAccount applies from the next
      // emission.
      if(value.containsKey(UserAccount.findGoogleWalletPlanId())){
        downStream.emit(value)
      }
    }
  }

  override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) {
    source.collect(AnnualPlanFilterCollector(collector))
  }
}
