// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing, which is not served.
// It talks to PlayStore (a stand-in for the Play Store app) instead of the store's billing service:
// the store lists its plans, a purchase flow ends without payment, and no purchase is owned unless
// a test has set the store to paid. Results reach the listeners on the main thread, as the
// library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play Billing, which binds to the Play Store's billing service, the client built here
 * answers from PlayStore in the same process. Connecting succeeds on a later turn of the main
 * looper and never fails, and onBillingServiceDisconnected is never called. Query, consume and
 * flow results are posted to the main looper, as the library delivers them.
 */
public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new StoreClient(listener);
        }
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The client: 0 disconnected, 1 connecting, 2 connected, 3 closed, as the library counts. */
    private static final class StoreClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private int state;

        StoreClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return state == 2;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            if (state == 2) {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
                return;
            }
            if (state == 1) {
                listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service."));
                return;
            }
            if (state == 3) {
                listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance."));
                return;
            }
            state = 1;
            main.post(() -> {
                if (state != 1) {
                    return;
                }
                state = 2;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            state = 3;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!isReady()) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = PlayStore.product(product.getProductId(), product.getProductType());
                if (details != null) {
                    found.add(details);
                }
            }
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!isReady()) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>());
                return;
            }
            List<Purchase> owned = PlayStore.ownedPurchases(params.getProductType());
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                BillingResult disconnected = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
                main.post(() -> purchasesListener.onPurchasesUpdated(disconnected, null));
                return disconnected;
            }
            // Unlike the library, this ignores the activity and opens no purchase screen. Only the
            // first product is read, and PlayStore.checkout settles the outcome at once. An unpaid
            // checkout reaches the purchases listener as USER_CANCELED, where the library would
            // wait for the user.
            BillingFlowParams.ProductDetailsParams item = params.getProductDetailsParamsList().get(0);
            ProductDetails details = item.getProductDetails();
            if (PlayStore.product(details.getProductId(), details.getProductType()) == null) {
                BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
                main.post(() -> purchasesListener.onPurchasesUpdated(unavailable, null));
                return unavailable;
            }
            // The flow itself started; how it ends is the store's to say.
            Purchase purchase = PlayStore.checkout(details, params.getObfuscatedAccountId());
            main.post(() -> {
                if (purchase == null) {
                    purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase was not paid."), null);
                } else {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
                }
            });
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            if (!isReady()) {
                listener.onConsumeResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), params.getPurchaseToken());
                return;
            }
            int code = PlayStore.consume(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            main.post(() -> listener.onConsumeResponse(result(code, ""), params.getPurchaseToken()));
        }
    }
}
