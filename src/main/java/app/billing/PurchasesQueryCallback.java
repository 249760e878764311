package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Publishes the subscriptions the store says are owned. A failed query leaves the purchases flow
 * as it was.
 */
public final class PurchasesQueryCallback implements PurchasesResponseListener {
    public final BillingClientWrapper manager;

    public PurchasesQueryCallback(BillingClientWrapper manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            manager.purchases.setValue(purchases);
        }
    }
}
