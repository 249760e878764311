package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Gets the client's answer for one purchase handed over by onPurchasesUpdated. Only a consumed
 * purchase is published as the subscription state, which GoogleBillingViewModel registers.
 */
public final class ConsumeResponseHandler implements ConsumeResponseListener {
    public final Purchase purchase;
    public final BillingClientWrapper manager;
    public final String sku;

    public ConsumeResponseHandler(Purchase purchase, BillingClientWrapper manager, String sku) {
        this.purchase = purchase;
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() != 0) {
            android.util.Log.e("BillingClient", "onConsumeResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        String orderId = purchase.getOrderId();
        manager.subscriptionState.setValue(new PurchaseDetails(orderId == null ? "" : orderId, sku == null ? "" : sku, purchaseToken));
    }
}
