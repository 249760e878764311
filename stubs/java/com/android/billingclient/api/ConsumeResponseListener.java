// Stand-in for com.android.billingclient.api.ConsumeResponseListener of Google Play Billing, which is not served.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
