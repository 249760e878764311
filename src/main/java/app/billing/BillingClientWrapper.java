/*
 * Wraps one Play Billing client for subscription products: connecting, querying owned
 * subscriptions and product details, launching purchases, and consuming the ones not yet
 * acknowledged. A successful startConnection queries owned purchases and then product details. The
 * details answer comes back to onProductDetailsResponse, which indexes it by product id, saves the
 * monthly and yearly plan prices as JSON in shared preferences, and publishes the map. Purchase
 * updates reach onPurchasesUpdated, which publishes the list and hands each unacknowledged
 * purchase to a ConsumeResponseHandler, and that handler sets subscriptionState. The three flows
 * are the state that the other billing classes read.
 */
package app.billing;

import app.account.LocalizationPrefsProvider;
import app.account.SharedPrefsProvider;
import app.account.UserAccount;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;

import app.base.ApplicationBase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription;
import com.solmenia.networking.model.subscription.SubscriptionDetails;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The billing client of the purchase screens (GoogleBillingViewModel): BillingManager's work on the
 * Play Billing library's public API, where BillingManager carries the library's merged internals.
 * It holds the app's billing client and publishes product details and purchases as flows. The client
 * is built with this object as its listener, so product detail and purchase update results come
 * back here.
 */
public final class BillingClientWrapper implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * Kept for the shared preferences that the plan prices are written to in
     * onProductDetailsResponse.
     */
    public final ApplicationBase context;
    /**
     * Written only on an OK product details response; productDetailsState is the read-only view
     * handed to readers.
     */
    public final MutableStateFlow<Map<String, ProductDetails>> productDetails;
    public final StateFlow<Map<String, ProductDetails>> productDetailsState;
    /**
     * The last indexed details, replaced as a whole on each non-empty OK response. An empty
     * response republishes it unchanged.
     */
    public Map<String/*productId*/, ProductDetails> productDetailsById;
    /**
     * Written both by onPurchasesUpdated and by PurchasesQueryCallback, so it holds whichever list
     * arrived last.
     */
    public final MutableStateFlow<List<Purchase>> purchases;
    public final StateFlow<List<Purchase>> purchasesState;
    /**
     * Starts as the empty PurchaseDetails and is replaced by ConsumeResponseHandler each time a
     * consume succeeds.
     */
    public final MutableStateFlow<PurchaseDetails> subscriptionState;
    public final BillingClient billingClient;
    public BillingClientWrapper(ApplicationBase applicationBase) {
        this.context = applicationBase;
        // The one empty map is both the flow's first value and productDetailsById, so the two
        // agree before any response.
        Map<String, ProductDetails> emptyMap = MapsKt.emptyMap();
        MutableStateFlow MutableFlow$default = StateFlowKt.MutableStateFlow(emptyMap);
        this.productDetails = (MutableStateFlow) MutableFlow$default;
        this.productDetailsState = (StateFlow) FlowKt.asStateFlow(MutableFlow$default);
        this.productDetailsById = emptyMap;
        MutableStateFlow MutableFlow$default2 = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.purchases = (MutableStateFlow) MutableFlow$default2;
        this.purchasesState = (StateFlow) FlowKt.asStateFlow(MutableFlow$default2);
        this.subscriptionState = (MutableStateFlow) StateFlowKt.MutableStateFlow(new PurchaseDetails());
        Context applicationContext = applicationBase.getApplicationContext();
        // Checked before the client is built, because the builder needs a real context.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Passing this as listener is what routes every purchase update into onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(applicationContext).setListener(this).enablePendingPurchases().build();
    }
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Code 0 is the library's OK response. Any other code is only logged and publishes
        // nothing.
        int i10 = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        if (i10 != 0) {
            Log.i("BillingClient", "onProductDetailsResponse: " + i10 + " " + debugMessage);
        } else {
            if (productDetailsList.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            } else {
                // The capacity grows with the list but is floored at 16, so a reply with 3
                // products gets a map sized 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
                int i11 = mapCapacity;
                if (mapCapacity < 16) {
                    i11 = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i11);
                Iterator<ProductDetails> it = productDetailsList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    String productId = ((ProductDetails) next).getProductId();
                    // A repeated product id overwrites the earlier entry but keeps that entry's
                    // first position in the LinkedHashMap.
                    linkedHashMap.put(productId, next);
                }
                this.productDetailsById = linkedHashMap;
                try {
                    // The monthly plan is read from the product with the account's product id, and
                    // its offer is matched by base plan id. The first matching offer wins.
                    ProductDetails monthlyProduct = (ProductDetails) linkedHashMap.get(UserAccount.INSTANCE.getGoogleWalletProductId());
                    ProductDetails.SubscriptionOfferDetails monthlyOffer = null;
                    Iterable monthlyOffers;
                    if (monthlyProduct != null && (monthlyOffers = monthlyProduct.getSubscriptionOfferDetails()) != null) {
                        for (Object offer : monthlyOffers) {
                            if (Objects.equals(((ProductDetails.SubscriptionOfferDetails) offer).getBasePlanId(), UserAccount.INSTANCE.getMonthlyGoogleWalletProductId())) {
                                monthlyOffer = (ProductDetails.SubscriptionOfferDetails) offer;
                                break;
                            }
                        }
                    }
                    List monthlyPhases = null;
                    if (monthlyOffer != null && monthlyOffer.getPricingPhases() != null) {
                        monthlyPhases = monthlyOffer.getPricingPhases().getPricingPhaseList();
                    }
                    // A missing product, offer or phase list counts as zero phases. Both prices
                    // then stay null, but a SubscriptionDetails is still saved.
                    int monthlyPhaseCount = monthlyPhases != null ? monthlyPhases.size() : 0;
                    Long monthlyFirstPrice;
                    Long monthlyLastPrice;
                    if (monthlyPhaseCount > 1) {
                        // highest price first, so the last phase holds the lowest price
                        CollectionsKt.sortWith(monthlyPhases, new MonthlyPriceDescComparator<>());
                        ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(monthlyPhases);
                        monthlyFirstPrice = firstPhase != null ? (Long) firstPhase.getPriceAmountMicros() : null;
                        ProductDetails.PricingPhase lastPhase = (ProductDetails.PricingPhase) CollectionsKt.lastOrNull(monthlyPhases);
                        monthlyLastPrice = lastPhase != null ? (Long) lastPhase.getPriceAmountMicros() : null;
                    } else {
                        // With a single phase, its price is the first value and the last stays
                        // null. For example, one phase of 4,990,000 micros saves first 4,990,000
                        // and last null.
                        ProductDetails.PricingPhase firstPhase = monthlyPhases != null ? (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(monthlyPhases) : null;
                        monthlyFirstPrice = firstPhase != null ? (Long) firstPhase.getPriceAmountMicros() : null;
                        monthlyLastPrice = null;
                    }
                    ApplicationBase monthlyContext = this.context;
                    // SharedPrefsProvider supplies the preferences that the serialized plan is
                    // stored in, and getValue later resolves it.
                    Lazy lazy = LazyKt.lazy(new SharedPrefsProvider(monthlyContext));
                    LazyKt.lazy(new LocalizationPrefsProvider(monthlyContext));
                    // The constructor gets the offer id, the base plan id, then the first and last phase values.
                    SubscriptionDetails subscriptionDetails = new SubscriptionDetails(monthlyOffer != null ? monthlyOffer.getOfferId() : null,
                            monthlyOffer != null ? monthlyOffer.getBasePlanId() : null, monthlyFirstPrice, monthlyLastPrice);
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // The details are serialized with the API client's JSON adapter, so readers of
                    // the key must parse the same SubscriptionDetails shape.
                    String json = ApiClient.gson.adapter(SubscriptionDetails.class).toJson(subscriptionDetails);
                    Object value = (lazy).getValue();
                    SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
                    edit.putString("MONTHLY_PLAN_DETAILS", json);
                    // apply commits the edit to memory at once and writes it to disk in the
                    // background.
                    edit.apply();

                    // The yearly plan comes from the same product as the monthly one. Only the
                    // base plan id, taken from findGoogleWalletPlanId, differs.
                    ProductDetails yearlyProduct = this.productDetailsById.get(UserAccount.INSTANCE.getGoogleWalletProductId());
                    ProductDetails.SubscriptionOfferDetails yearlyOffer = null;
                    Iterable yearlyOffers;
                    if (yearlyProduct != null && (yearlyOffers = yearlyProduct.getSubscriptionOfferDetails()) != null) {
                        for (Object offer : yearlyOffers) {
                            if (Objects.equals(((ProductDetails.SubscriptionOfferDetails) offer).getBasePlanId(), UserAccount.INSTANCE.findGoogleWalletPlanId())) {
                                yearlyOffer = (ProductDetails.SubscriptionOfferDetails) offer;
                                break;
                            }
                        }
                    }
                    List yearlyPhases = null;
                    if (yearlyOffer != null && yearlyOffer.getPricingPhases() != null) {
                        yearlyPhases = yearlyOffer.getPricingPhases().getPricingPhaseList();
                    }
                    int yearlyPhaseCount = yearlyPhases != null ? yearlyPhases.size() : 0;
                    Long yearlyFirstPrice;
                    Long yearlyLastPrice;
                    // Same derivation as the monthly plan: first and last phase after sorting, or
                    // only the first when there is one phase.
                    if (yearlyPhaseCount > 1) {
                        CollectionsKt.sortWith(yearlyPhases, new YearlyPriceDescComparator<>());
                        ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(yearlyPhases);
                        yearlyFirstPrice = firstPhase != null ? (Long) firstPhase.getPriceAmountMicros() : null;
                        ProductDetails.PricingPhase lastPhase = (ProductDetails.PricingPhase) CollectionsKt.lastOrNull(yearlyPhases);
                        yearlyLastPrice = lastPhase != null ? (Long) lastPhase.getPriceAmountMicros() : null;
                    } else {
                        ProductDetails.PricingPhase firstPhase = yearlyPhases != null ? (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(yearlyPhases) : null;
                        yearlyFirstPrice = firstPhase != null ? (Long) firstPhase.getPriceAmountMicros() : null;
                        yearlyLastPrice = null;
                    }
                    ApplicationBase yearlyContext = this.context;
                    Lazy lazy3 = LazyKt.lazy(new SharedPrefsProvider(yearlyContext));
                    LazyKt.lazy(new LocalizationPrefsProvider(yearlyContext));
                    SubscriptionDetails subscriptionDetails2 = new SubscriptionDetails(yearlyOffer != null ? yearlyOffer.getOfferId() : null,
                            yearlyOffer != null ? yearlyOffer.getBasePlanId() : null, yearlyFirstPrice, yearlyLastPrice);
                    ApiClient apiClient2 = ApiClient.INSTANCE;
                    String json2 = ApiClient.gson.adapter(SubscriptionDetails.class).toJson(subscriptionDetails2);
                    Object value2 = (lazy3).getValue();
                    SharedPreferences.Editor edit2 = ((SharedPreferences) value2).edit();
                    // Each plan has its own key, so a later response overwrites the earlier JSON
                    // of the same plan.
                    edit2.putString("YEARLY_PLAN_DETAILS", json2);
                    edit2.apply();
                } catch (Exception e10) {
                }
            }
            // This runs after the try block for every OK response, including an empty one, so
            // collectors get the map even if saving the prices stopped part way.
            this.productDetails.setValue(this.productDetailsById);
        }
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only an OK result with at least one purchase is acted on. An OK result with a null or
        // empty list does nothing.
        if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            this.purchases.setValue(list);
            Iterator<? extends Purchase> it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                // Purchases that are already acknowledged are published but not consumed again.
                if (purchase != null && !purchase.isAcknowledged()) {
                    // first throws if the purchase lists no products, and that exception leaves
                    // this callback.
                    String sku = (String) CollectionsKt.first(purchase.getProducts());
                    String purchaseToken = purchase.getPurchaseToken();
                    // A null token throws out of the loop, so the purchases after it in the list
                    // are not consumed.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // On every path the handler gets exactly one result, from the client.
                    ConsumeResponseHandler responseHandler = new ConsumeResponseHandler(purchase, this, sku);
                    this.billingClient.consumeAsync(consumeParams, responseHandler);
                }
            }
            // Ends here so that the cancellation check below applies only to results that were not
            // handled.
            return;
        }
        // Code 1 is the library's user-cancelled response, and it is only logged. Any other
        // failure code passes silently.
        if (billingResult.getResponseCode() == 1) {
            Log.e("BillingClient", "User has cancelled");
        }
    }
    /**
     * Hands the flow to the billing client, which starts the store's purchase screen. The outcome
     * is not returned to the caller: it reaches onPurchasesUpdated.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // This check only logs; the client applies its own ready check.
        if (!this.billingClient.isReady()) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready");
        }
        this.billingClient.launchBillingFlow(activity, params);
    }
    /**
     * Builds one subscription-type product per id. The results reach onProductDetailsResponse, not
     * the caller.
     */
    public final void queryProductDetails(List<String> productId) {
        String productType = "subs";
        ArrayList arrayList = new ArrayList();
        for (String id : productId) {
            // A null id throws before any query is sent, so one bad entry cancels the whole
            // request.
            if (id == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
        }
        Log.i("BillingClient", "queryProductDetailsAsync");
        // The client checks the list; results, and any failure, come back to this object.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
        this.billingClient.queryProductDetailsAsync(params, this);
    }
    public final void startConnection(final MutableLiveData<Boolean> billingConnectionState) {
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public final void onBillingServiceDisconnected() {
                Log.i("BillingClient", "Billing connection disconnected");
                BillingClientWrapper.this.startConnection(billingConnectionState);
            }
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    Log.d("BillingClient", "Billing response OK");
                    BillingClientWrapper billingManager = BillingClientWrapper.this;
                    // This only logs, because the query below is sent either way.
                    if (!billingManager.billingClient.isReady()) {
                        Log.e("BillingClient", "queryPurchases: BillingClient is not ready");
                    }
                    PurchasesQueryCallback purchasesCallback = new PurchasesQueryCallback(billingManager);
                    // Every failure still calls the purchases callback, with an empty list.
                    billingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), purchasesCallback);
                    UserAccount userAccount = UserAccount.INSTANCE;
                    // With this billing status, details are asked for the other plan of the latest
                    // subscription instead of the account's product id.
                    if (userAccount.getBillingStatus() == 3) {
                        AccountServiceMessageSubscription subscription = userAccount.getLatestSubscription();
                        String appServiceId = subscription != null ? subscription.appServiceId : null;
                        String switchedAppServiceId = null;
                        if (appServiceId != null) {
                            // query the other plan: monthly becomes annual and vice versa
                            String from = "monthly";
                            String to = "annual";
                            // Every occurrence of the word is swapped. For example, "x_monthly"
                            // becomes "x_annual" and "x_annual" becomes "x_monthly". An id
                            // containing neither word stays as it is.
                            if (!appServiceId.contains("monthly")) {
                                to = "monthly";
                                from = "annual";
                            }
                            switchedAppServiceId = appServiceId.replace(from, to);
                        }
                        // With no subscription or no service id, the query is sent with an empty
                        // product id.
                        BillingClientWrapper.this.queryProductDetails(CollectionsKt.listOf(switchedAppServiceId == null ? "" : switchedAppServiceId));
                    } else {
                        BillingClientWrapper.this.queryProductDetails(CollectionsKt.listOf(userAccount.getGoogleWalletProductId()));
                    }
                    // MutableLiveData.setValue must run on the main thread. The state is set only
                    // on success and is never reset to false here.
                    billingConnectionState.setValue(Boolean.TRUE);
                    return;
                }
                // A failed setup is only logged. Unlike a disconnect, it starts no new connection
                // attempt.
                Log.e("BillingClient", billingResult.getDebugMessage());
            }
        };
        // The client reports to the listener: at once with a live connection, or once it has
        // bound to the store's billing service.
        this.billingClient.startConnection(stateListener);
    }
}
