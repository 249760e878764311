// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Google Play Billing, which is not served.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
