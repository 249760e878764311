/*
 * Drives subscription billing through a BillingClientImpl that reports back to this same object,
 * which implements both the product-details and the purchases-updated listener. startConnection
 * binds the billing service and, once setup succeeds, queries owned subscriptions and then
 * requests details for one subscription product. Those details arrive in onProductDetailsResponse,
 * where they are indexed by id, monthly and yearly plan summaries are saved to shared preferences
 * as JSON, and the map is published on productDetails. onPurchasesUpdated publishes purchase
 * updates on purchases and sends each purchase not marked acknowledged through ConsumeCallable.
 * launchBillingFlow checks the client's capability flags, builds a buy-intent bundle and starts
 * ProxyBillingActivity with the returned PendingIntent. The consume, query and launch paths check
 * isReady first and report a fixed failure result when it is false.
 */
package app.billing;

import app.account.LocalizationPrefsProvider;
import app.account.SharedPrefsProvider;
import app.account.UserAccount;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;

import app.base.ApplicationBase;

import billingutil.BillingLogger;
import billingutil.FrozenList;
import billingutil.FrozenListIterator;
import billingutil.FrozenLists;

import callbacks.PurchasesQueryCallback;

import collections.CollectionUtils;
import collections.CollectionsExt;
import collections.EmptyListObject;
import collections.EmptyMapObject;
import collections.MutableLists;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription;
import com.solmenia.networking.model.subscription.SubscriptionDetails;

import app.events.InternalUtils;

import factory.FlowFactory;

import flow.FlowBase;
import flow.MutableFlow;
import flow.MutableFlowBase;

import helpers.BillingBroadcastManager;
import helpers.BillingServiceConnection;
import helpers.BuyIntentCallable;
import helpers.ConsumeCallable;
import helpers.ConsumeParams;
import helpers.ConsumeTimeoutRunnable;
import helpers.EventLogger;
import helpers.LegacyBuyIntentCallable;
import helpers.ProductDetailsResponseListener;
import helpers.PurchasesReceiver;
import helpers.PurchasesUpdatedListener;
import helpers.QueryProductDetailsCallable;
import helpers.QueryProductDetailsTimeoutRunnable;
import helpers.QueryPurchasesCallable;
import helpers.QueryPurchasesTimeoutRunnable;
import helpers.ServiceConnectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lazy.Lazies;
import lazy.LazyValue;
import lazy.SynchronizedLazyValue;

import logging.BillingEventFactory;

import state.SubscriptionState;

import app.support.AuthHelper;

import text.StringReplaceUtils;

import utils.FlowUtils;

/**
 * The billing client created in the constructor is given this object as its listener, so it calls
 * straight back into onProductDetailsResponse and onPurchasesUpdated. queryProductDetails also
 * routes its own early failures through onProductDetailsResponse.
 */
public final class BillingManager implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    public final ApplicationBase context;
    /**
     * Holds the latest product-id-to-ProductDetails map. It starts as the shared empty map and is
     * set only in onProductDetailsResponse, including after an empty response, when the previous
     * map is set again.
     */
    public final MutableFlow productDetails;
    /**
     * Built from the same flow as productDetails, passed through FlowUtils.asStateFlow.
     */
    public final FlowBase productDetailsState;
    /**
     * This class only reassigns this field and never changes a map in place. Each successful
     * non-empty response replaces it with a new LinkedHashMap, so a map already handed to
     * productDetails is left as it was.
     */
    public Map<String/*productId*/, ProductDetails> productDetailsById;
    /**
     * Holds the purchase list from the last successful, non-empty onPurchasesUpdated call. Failed,
     * cancelled or empty updates leave it as it is.
     */
    public final MutableFlow purchases;
    public final FlowBase purchasesState;
    public final MutableFlow subscriptionState;
    /**
     * Created with this manager as its listener. The query, consume, launch and connection paths
     * below all share it and read its flags and fields directly.
     */
    public final BillingClientImpl billingClient;
    public BillingManager(ApplicationBase applicationBase) {
        this.context = applicationBase;
        Map<String, ProductDetails> emptyMap = EmptyMapObject.INSTANCE;
        MutableFlowBase MutableFlow$default = FlowFactory.createMutableFlow(emptyMap);
        this.productDetails = (MutableFlow) MutableFlow$default;
        this.productDetailsState = (FlowBase) FlowUtils.asStateFlow(MutableFlow$default);
        this.productDetailsById = emptyMap;
        MutableFlowBase MutableFlow$default2 = FlowFactory.createMutableFlow(EmptyListObject.INSTANCE);
        this.purchases = (MutableFlow) MutableFlow$default2;
        this.purchasesState = (FlowBase) FlowUtils.asStateFlow(MutableFlow$default2);
        this.subscriptionState = (MutableFlow) FlowFactory.createMutableFlow(new SubscriptionState(null, null, null, 7, null));
        Context applicationContext = applicationBase.getApplicationContext();
        // The billing client is built last, after every flow it reports into has been created. A
        // null application context stops construction before that point with
        // IllegalArgumentException.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new BillingClientImpl(applicationContext, this);
    }
    /**
     * A nonzero billingResult.a is only logged and leaves productDetails untouched. With a zero
     * value and a non-empty list, the products are indexed by each item's c value into a new map,
     * both plan summaries are saved, and the map is published. With a zero value and an empty
     * list, an error is logged and the existing map is published again.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        int i10 = billingResult.a;
        String debugMessage = billingResult.b;
        if (i10 != 0) {
            Log.i("BillingClient", "onProductDetailsResponse: " + i10 + " " + debugMessage);
        } else {
            if (productDetailsList.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            } else {
                // The capacity is floored at 16. For example, an expandCapacity result of 4
                // becomes 16, while a result of 40 stays 40.
                int mapCapacity = AuthHelper.expandCapacity(CollectionUtils.collectionSizeOrDefault(productDetailsList, 10));
                int i11 = mapCapacity;
                if (mapCapacity < 16) {
                    i11 = 16;
                }
                // LinkedHashMap keeps the response order. If two entries share a c value, the
                // later entry replaces the earlier one but keeps the earlier position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(i11);
                Iterator<ProductDetails> it = productDetailsList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    String productId = ((ProductDetails) next).c;
                    linkedHashMap.put(productId, next);
                }
                // Assigned before the plan-summary block, so the new map is kept, and published
                // below, even if that block throws.
                this.productDetailsById = linkedHashMap;
                // Any exception while building or saving either summary is caught here. A failure
                // in the monthly half skips the yearly half, but productDetails is still set
                // afterwards.
                try {
                    ProductDetails monthlyProduct = (ProductDetails) linkedHashMap.get(UserAccount.INSTANCE.getGoogleWalletProductId());
                    ProductDetails.SubscriptionOfferDetails monthlyOffer = null;
                    Iterable monthlyOffers;
                    // Picks the product whose id equals getGoogleWalletProductId, then its first
                    // offer whose a equals the monthly base plan id. A missing product, a null h
                    // list or no matching offer leaves monthlyOffer null.
                    if (monthlyProduct != null && (monthlyOffers = monthlyProduct.h) != null) {
                        for (Object offer : monthlyOffers) {
                            if (Objects.equals(((ProductDetails.SubscriptionOfferDetails) offer).a, UserAccount.INSTANCE.getMonthlyBasePlanId())) {
                                monthlyOffer = (ProductDetails.SubscriptionOfferDetails) offer;
                                break;
                            }
                        }
                    }
                    ArrayList monthlyPhases = null;
                    // Phases come from the matched offer's d.a list. With no offer or no d value
                    // there are no phases, and both prices end up null.
                    if (monthlyOffer != null && monthlyOffer.d != null) {
                        monthlyPhases = monthlyOffer.d.a;
                    }
                    int monthlyPhaseCount = monthlyPhases != null ? monthlyPhases.size() : 0;
                    Long monthlyFirstPrice;
                    Long monthlyLastPrice;
                    // With two or more phases, both ends are kept. For example, phases priced
                    // 4990000 and 0 micros sort to [4990000, 0], so monthlyFirstPrice comes from
                    // the a of the 4990000 phase and monthlyLastPrice from the a of the 0 phase.
                    if (monthlyPhaseCount > 1) {
                        // highest price first, so the last phase holds the lowest price
                        MutableLists.sortWith(monthlyPhases, new MonthlyPriceDescComparator<>());
                        ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsExt.firstOrNull(monthlyPhases);
                        monthlyFirstPrice = firstPhase != null ? firstPhase.a : null;
                        ProductDetails.PricingPhase lastPhase = (ProductDetails.PricingPhase) CollectionsExt.lastOrNull(monthlyPhases);
                        monthlyLastPrice = lastPhase != null ? lastPhase.a : null;
                    } else {
                        ProductDetails.PricingPhase firstPhase = monthlyPhases != null ? (ProductDetails.PricingPhase) CollectionsExt.firstOrNull(monthlyPhases) : null;
                        monthlyFirstPrice = firstPhase != null ? firstPhase.a : null;
                        monthlyLastPrice = null;
                    }
                    ApplicationBase monthlyContext = this.context;
                    // The preferences written below are the value of this lazily created
                    // SharedPrefsProvider.
                    LazyValue lazy = Lazies.lazy(new SharedPrefsProvider(monthlyContext));
                    Lazies.lazy(new LocalizationPrefsProvider(monthlyContext));
                    // Built from the matched offer's b and a (that a equals the monthly base plan
                    // id) plus the two prices. Any of the four may be null.
                    SubscriptionDetails subscriptionDetails = new SubscriptionDetails(monthlyOffer != null ? monthlyOffer.b : null,
                            monthlyOffer != null ? monthlyOffer.a : null, monthlyFirstPrice, monthlyLastPrice);
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // Serialized through ApiClient.gson's adapter for SubscriptionDetails and
                    // stored under MONTHLY_PLAN_DETAILS. apply updates the in-memory preferences
                    // at once and writes to disk in the background, so no error comes back here.
                    String json = ApiClient.gson.adapter(SubscriptionDetails.class).toJson(subscriptionDetails);
                    Object value = ((SynchronizedLazyValue) lazy).getValue();
                    SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
                    edit.putString("MONTHLY_PLAN_DETAILS", json);
                    edit.apply();

                    // Reads the same getGoogleWalletProductId entry as the monthly lookup, from
                    // the map just built. Only the base plan id used to pick the offer differs.
                    ProductDetails yearlyProduct = this.productDetailsById.get(UserAccount.INSTANCE.getGoogleWalletProductId());
                    ProductDetails.SubscriptionOfferDetails yearlyOffer = null;
                    Iterable yearlyOffers;
                    if (yearlyProduct != null && (yearlyOffers = yearlyProduct.h) != null) {
                        for (Object offer : yearlyOffers) {
                            if (Objects.equals(((ProductDetails.SubscriptionOfferDetails) offer).a, UserAccount.INSTANCE.getYearlyBasePlanId())) {
                                yearlyOffer = (ProductDetails.SubscriptionOfferDetails) offer;
                                break;
                            }
                        }
                    }
                    // Same phase extraction as the monthly plan: no offer or no d value means no
                    // phases and both yearly prices null.
                    ArrayList yearlyPhases = null;
                    if (yearlyOffer != null && yearlyOffer.d != null) {
                        yearlyPhases = yearlyOffer.d.a;
                    }
                    int yearlyPhaseCount = yearlyPhases != null ? yearlyPhases.size() : 0;
                    Long yearlyFirstPrice;
                    Long yearlyLastPrice;
                    // Two or more phases are sorted by YearlyPriceDescComparator. yearlyFirstPrice
                    // then comes from the highest-priced phase and yearlyLastPrice from the
                    // lowest.
                    if (yearlyPhaseCount > 1) {
                        MutableLists.sortWith(yearlyPhases, new YearlyPriceDescComparator<>());
                        ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsExt.firstOrNull(yearlyPhases);
                        yearlyFirstPrice = firstPhase != null ? firstPhase.a : null;
                        ProductDetails.PricingPhase lastPhase = (ProductDetails.PricingPhase) CollectionsExt.lastOrNull(yearlyPhases);
                        yearlyLastPrice = lastPhase != null ? lastPhase.a : null;
                    } else {
                        ProductDetails.PricingPhase firstPhase = yearlyPhases != null ? (ProductDetails.PricingPhase) CollectionsExt.firstOrNull(yearlyPhases) : null;
                        yearlyFirstPrice = firstPhase != null ? firstPhase.a : null;
                        yearlyLastPrice = null;
                    }
                    ApplicationBase yearlyContext = this.context;
                    LazyValue lazy3 = Lazies.lazy(new SharedPrefsProvider(yearlyContext));
                    Lazies.lazy(new LocalizationPrefsProvider(yearlyContext));
                    // Same layout as the monthly summary, stored under YEARLY_PLAN_DETAILS. It
                    // runs only if the monthly save above finished without throwing.
                    SubscriptionDetails subscriptionDetails2 = new SubscriptionDetails(yearlyOffer != null ? yearlyOffer.b : null,
                            yearlyOffer != null ? yearlyOffer.a : null, yearlyFirstPrice, yearlyLastPrice);
                    ApiClient apiClient2 = ApiClient.INSTANCE;
                    String json2 = ApiClient.gson.adapter(SubscriptionDetails.class).toJson(subscriptionDetails2);
                    Object value2 = ((SynchronizedLazyValue) lazy3).getValue();
                    SharedPreferences.Editor edit2 = ((SharedPreferences) value2).edit();
                    edit2.putString("YEARLY_PLAN_DETAILS", json2);
                    edit2.apply();
                } catch (Exception e10) {
                }
            }
            // Runs for every zero-result response, whether the list was empty or not. On an empty
            // list it republishes the unchanged map, which is still the shared empty map if no
            // response has filled it yet.
            this.productDetails.setValue(this.productDetailsById);
        }
    }
    /**
     * Only a billingResult.a of zero with a non-null, non-empty list is processed. A value of 1 is
     * logged as a user cancel, and every other case returns without touching purchases.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<? extends Purchase> list) {
        if (billingResult.a == 0 && list != null && !list.isEmpty()) {
            // The whole list is published before any consume request, so observers also see
            // purchases that are about to be consumed.
            this.purchases.setValue(list);
            Iterator<? extends Purchase> it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                // Null entries are skipped. optBoolean defaults to true, so a c object with no
                // acknowledged key is also skipped, and only an explicit false leads to a consume.
                if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                    String sku = (String) CollectionsExt.first(purchase.b());
                    String purchaseToken = purchase.getPurchaseToken();
                    // A missing token throws out of this listener, so later purchases in the same
                    // list are not consumed.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = new ConsumeParams();
                    consumeParams.purchaseToken = purchaseToken;
                    BillingClientImpl billingClientImpl = this.billingClient;
                    // The handler receives every failure found before a request is sent, and also
                    // the result when w0 returns null. The callable and the timeout runnable are
                    // given the same handler.
                    ConsumeResponseHandler responseHandler = new ConsumeResponseHandler(purchase, this, sku);
                    // The guards run in this order: isReady false, then an empty token, then a
                    // false t flag. Each one logs an error event whose second argument is 3 and
                    // hands a fixed f_2 result to the handler without sending a request.
                    if (!billingClientImpl.isReady()) {
                        BillingResult billingResult2 = f_2.j;
                        billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(2, 3, billingResult2));
                        responseHandler.onConsumeResponse(billingResult2);
                    } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                        BillingLogger.logError("BillingClient", "Please provide a valid purchase token.");
                        BillingResult billingResult3 = f_2.g;
                        billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(26, 3, billingResult3));
                        responseHandler.onConsumeResponse(billingResult3);
                    } else if (!billingClientImpl.t) {
                        BillingResult billingResult4 = f_2.b;
                        billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(27, 3, billingResult4));
                        responseHandler.onConsumeResponse(billingResult4);
                    } else if (billingClientImpl.w0(new ConsumeCallable(billingClientImpl, consumeParams, responseHandler, 0), 30000L, new ConsumeTimeoutRunnable(billingClientImpl, responseHandler, 0), billingClientImpl.s0()) == null) {
                        BillingResult disconnectedResult = billingClientImpl.u0();
                        billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(25, 3, disconnectedResult));
                        responseHandler.onConsumeResponse(disconnectedResult);
                    }
                }
            }
            return;
        }
        // Reached for failures, for a zero result with a null or empty list, and for cancels. Only
        // a value of 1 is logged.
        if (billingResult.a == 1) {
            Log.e("BillingClient", "User has cancelled");
        }
    }
    /**
     * Each rejection logs an error event whose second argument is 2 and passes a result to
     * billingClientImpl.t0 instead of throwing. Success starts an activity and returns nothing.
     * The first entry of params.e supplies the product id and type, so callers pass at least one
     * ProductDetailsParams.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only logs; the isReady guard below is what actually stops the flow.
        if (!this.billingClient.isReady()) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready");
        }
        BillingClientImpl billingClientImpl = this.billingClient;
        EventLogger eventLogger = billingClientImpl.n;
        BillingResult billingResult = f_2.j;
        if (!billingClientImpl.isReady()) {
            eventLogger.logEvent(BillingEventFactory.createErrorEvent(2, 2, billingResult));
            billingClientImpl.t0(billingResult);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(params.f);
        FrozenList productDetailsParamsList = params.e;
        SkuDetails skuDetails = !arrayList.isEmpty() ? (SkuDetails) arrayList.get(0) : null;
        BillingFlowParams.ProductDetailsParams productDetailsParams = !productDetailsParamsList.isEmpty() ? (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0) : null;
        if (skuDetails != null) {
            throw null;
        }
        ProductDetails productDetails = productDetailsParams.a;
        String str = productDetails.c;
        String str2 = productDetails.d;
        // A product whose d value is subs needs the q flag; other types skip this check.
        if (str2.equals("subs") && !billingClientImpl.q) {
            BillingLogger.logError("BillingClient", "Current client doesn't support subscriptions.");
            BillingResult billingResult2 = f_2.l;
            eventLogger.logEvent(BillingEventFactory.createErrorEvent(9, 2, billingResult2));
            billingClientImpl.t0(billingResult2);
            return;
        }
        BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = params.d;
        // The extra-parameter flag is set when any of these holds: params.b or params.c is
        // non-null, the subscription update has a non-null b or a nonzero c or d, or params.a or
        // params.g is true. Any one of them requires the s flag.
        boolean z10 = params.b != null;
        boolean z11 = params.c != null;
        boolean z12 = subscriptionUpdateParams.b != null;
        boolean z13 = subscriptionUpdateParams.c != 0;
        boolean z14 = subscriptionUpdateParams.d != 0;
        boolean z15 = params.a;
        boolean z16 = z10 || z11 || z12 || z13 || z14 || z15 || params.g;
        if (z16 && !billingClientImpl.s) {
            BillingLogger.logError("BillingClient", "Current client doesn't support extra params for buy intent.");
            BillingResult billingResult3 = f_2.f;
            eventLogger.logEvent(BillingEventFactory.createErrorEvent(18, 2, billingResult3));
            billingClientImpl.t0(billingResult3);
            return;
        }
        // Counts only the sku-details list from params.f, so a multi-product ProductDetails
        // purchase is not rejected here.
        if (arrayList.size() > 1 && !billingClientImpl.w) {
            BillingLogger.logError("BillingClient", "Current client doesn't support multi-item purchases.");
            BillingResult billingResult4 = f_2.m;
            eventLogger.logEvent(BillingEventFactory.createErrorEvent(19, 2, billingResult4));
            billingClientImpl.t0(billingResult4);
            return;
        }
        if (!productDetailsParamsList.isEmpty() && !billingClientImpl.x) {
            BillingLogger.logError("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            BillingResult billingResult5 = f_2.o;
            eventLogger.logEvent(BillingEventFactory.createErrorEvent(20, 2, billingResult5));
            billingClientImpl.t0(billingResult5);
            return;
        }
        Callable callable;
        // With the s flag, the request goes through BuyIntentCallable with a full extras bundle.
        // Without it, LegacyBuyIntentCallable receives only the product id and type, and none of
        // the extras are sent.
        if (billingClientImpl.s) {
            boolean enablePendingPurchases = billingClientImpl.t;
            boolean enableAlternativeBilling = billingClientImpl.A;
            String libraryVersion = billingClientImpl.j;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            // The update's d value takes precedence over c. For example, d 5 puts 5; d 0 with c 2
            // puts 2; both 0 put no prorationMode key.
            int prorationMode = subscriptionUpdateParams.d;
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
            } else {
                int fallbackProrationMode = subscriptionUpdateParams.c;
                if (fallbackProrationMode != 0) {
                    bundle.putInt("prorationMode", fallbackProrationMode);
                }
            }
            // params.b and params.c are added only when non-empty, so an empty string sends no key
            // at all.
            if (!TextUtils.isEmpty(params.b)) {
                bundle.putString("accountId", params.b);
            }
            if (!TextUtils.isEmpty(params.c)) {
                bundle.putString("obfuscatedProfileId", params.c);
            }
            if (params.g) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(params.d.a)) {
                bundle.putString("oldSkuPurchaseToken", params.d.a);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(params.d.b)) {
                bundle.putString("originalExternalTransactionId", params.d.b);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            if (enablePendingPurchases) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (enableAlternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            if (!arrayList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator skuIterator = arrayList.iterator();
                if (skuIterator.hasNext()) {
                    Objects.requireNonNull((SkuDetails) skuIterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (arrayList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(arrayList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList.size() - 1);
                    if (1 < arrayList.size()) {
                        Objects.requireNonNull((SkuDetails) arrayList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // Lists are sized for every item after the first; for example, three items give
                // capacity 2. Only items at index 1 onward go into additionalSkus and
                // additionalSkuTypes, because the first item travels as str and str2.
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int i = 0; i < productDetailsParamsList.size(); i++) {
                    BillingFlowParams.ProductDetailsParams itemParams = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i);
                    ProductDetails itemDetails = itemParams.a;
                    // For each item, a non-empty f value goes to skuDetailsTokens and a non-empty
                    // g value goes to serializedDocIds. itemParams.b is added to offerIdTokens
                    // every time, even when null or empty, so that list has one entry per item.
                    if (!itemDetails.f.isEmpty()) {
                        skuDetailsTokens.add(itemDetails.f);
                    }
                    offerIdTokens.add(itemParams.b);
                    if (!TextUtils.isEmpty(itemDetails.g)) {
                        serializedDocIds.add(itemDetails.g);
                    }
                    if (i > 0) {
                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i)).a.c);
                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i)).a.d);
                    }
                }
                // This key is always written on the ProductDetails path, even when the list is
                // empty. That makes the u check below apply to every ProductDetails purchase.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // Rejects the request when u is false and the bundle carries the offer token list.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.u) {
                BillingResult billingResult9 = f_2.n;
                eventLogger.logEvent(BillingEventFactory.createErrorEvent(21, 2, billingResult9));
                billingClientImpl.t0(billingResult9);
                return;
            }
            if (skuDetails != null) {
                throw null;
            }
            boolean hasSkuPackage;
            // A non-empty productDetails.b() is sent as skuPackageName and also enables the 15
            // branch of the API version choice below.
            if (!TextUtils.isEmpty(productDetailsParams.a.b())) {
                bundle.putString("skuPackageName", productDetailsParams.a.b());
                hasSkuPackage = true;
            } else {
                hasSkuPackage = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // A null activity intent is only logged, and the launch continues. A PROXY_PACKAGE
            // extra is forwarded together with that package's versionName, or the text package not
            // found when PackageManager cannot resolve it.
            Intent activityIntent = activity.getIntent();
            if (activityIntent == null) {
                BillingLogger.logError("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            billingClientImpl.m.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e12) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // buy intent API version depends on what the connected service supports
            int apiVersion = billingClientImpl.x && !productDetailsParamsList.isEmpty() ? 17 : billingClientImpl.v && hasSkuPackage ? 15 : billingClientImpl.t ? 9 : 6;
            // The version is chosen like this: x true with products gives 17; otherwise v true
            // with a skuPackageName gives 15; otherwise t true gives 9, and anything else gives 6.
            callable = new BuyIntentCallable(billingClientImpl, apiVersion, str, str2, params, bundle);
        } else {
            callable = new LegacyBuyIntentCallable(billingClientImpl, str, str2, 0);
        }
        // Submits through w0 on the client's k value with no timeout runnable, then blocks the
        // calling thread for at most 5000 ms. A timeout or cancel reports f_2.k and any other
        // exception reports f_2.j. A null future from w0 also lands in the general branch, through
        // the NullPointerException thrown by get.
        Future executeAsync = billingClientImpl.w0(callable, 5000L, null, billingClientImpl.k);
        try {
            Bundle result = (Bundle) executeAsync.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = BillingLogger.getResponseCode(result, "BillingClient");
            String debugMessage = BillingLogger.getDebugMessage(result, "BillingClient");
            // A nonzero code read from the result bundle becomes a new BillingResult carrying that
            // code and the bundle's debug message, which is reported through t0.
            if (responseCode != 0) {
                BillingLogger.logError("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResult billingResult6 = new BillingResult();
                billingResult6.a = responseCode;
                billingResult6.b = debugMessage;
                billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(3, 2, billingResult6));
                billingClientImpl.t0(billingResult6);
                return;
            }
            // The PendingIntent stored under BUY_INTENT is wrapped in an intent for
            // ProxyBillingActivity and started from the caller's activity. The purchase result is
            // not returned here.
            Intent intent = new Intent(activity, (Class<?>) ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (CancellationException | TimeoutException e10) {
            BillingLogger.logErrorWithThrowable("BillingClient", "Time out while launching billing flow. Try to reconnect", e10);
            BillingResult billingResult7 = f_2.k;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(4, 2, billingResult7));
            billingClientImpl.t0(billingResult7);
            return;
        } catch (Exception e11) {
            BillingLogger.logErrorWithThrowable("BillingClient", "Exception while launching billing flow. Try to reconnect", e11);
            BillingResult billingResult8 = f_2.j;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(5, 2, billingResult8));
            billingClientImpl.t0(billingResult8);
            return;
        }
        BillingResult okResult = f_2.i;
    }
    /**
     * Bad input throws IllegalArgumentException before any request is made. After that, every
     * failure and the asynchronous answer end up in onProductDetailsResponse.
     */
    public final void queryProductDetails(List<String> productId) {
        QueryProductDetailsParams.Builder builder = new QueryProductDetailsParams.Builder();
        String productType = "subs";
        ArrayList arrayList = new ArrayList();
        for (String id : productId) {
            QueryProductDetailsParams.Product.Builder builder2 = new QueryProductDetailsParams.Product.Builder();
            builder2.a = id;
            builder2.b = productType;
            // The null check comes after the builder is filled but before the product is added, so
            // one null id anywhere throws and nothing is queried. An empty string passes, and
            // startConnection sends one when it has no plan id to switch.
            if (id == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            arrayList.add(new QueryProductDetailsParams.Product(builder2));
        }
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Each builder above is given the type subs. The set collects the built products' b
        // values, leaving out play_pass_subs, and more than one distinct value throws.
        HashSet hashSet = new HashSet();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it2.next();
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder.a = FrozenList.copyOf(arrayList);
        Log.i("BillingClient", "queryProductDetailsAsync");
        BillingClientImpl billingClientImpl = this.billingClient;
        QueryProductDetailsParams params = new QueryProductDetailsParams(builder);
        // Early failures are fed to onProductDetailsResponse with an empty list, each after an
        // error event whose second argument is 7. They are checked in this order: isReady false,
        // then the x flag false, then a null return from w0.
        if (!billingClientImpl.isReady()) {
            BillingResult billingResult = f_2.j;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(2, 7, billingResult));
            onProductDetailsResponse(billingResult, new ArrayList<>());
            return;
        }
        if (!billingClientImpl.x) {
            BillingLogger.logError("BillingClient", "Querying product details is not supported.");
            BillingResult billingResult2 = f_2.o;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(20, 7, billingResult2));
            onProductDetailsResponse(billingResult2, new ArrayList<>());
            return;
        }
        // Both the callable and the timeout runnable receive this manager. The request runs with a
        // 30000 ms timeout on the executor returned by s0.
        if (billingClientImpl.w0(new QueryProductDetailsCallable(billingClientImpl, params, this, 0), 30000L, new QueryProductDetailsTimeoutRunnable(billingClientImpl, this, 0), billingClientImpl.s0()) == null) {
            BillingResult disconnectedResult = billingClientImpl.u0();
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(25, 7, disconnectedResult));
            onProductDetailsResponse(disconnectedResult, new ArrayList<>());
        }
    }
    /**
     * Already-ready, already-connecting and closed clients call the listener synchronously with a
     * fixed result. Otherwise the method registers the purchases receiver, binds the billing
     * service and returns, and the result arrives later through the service connection. On
     * success, the listener queries subscription purchases, requests details for one product and
     * passes TRUE to billingConnectionState.l.
     */
    public final void startConnection(final MutableLiveData<Boolean> billingConnectionState) {
        BillingClientImpl billingClientImpl = this.billingClient;
        ServiceConnectionListener stateListener = new ServiceConnectionListener() {
            // Reconnects by calling startConnection again with the same live data, which builds a
            // fresh listener on each call.
            @Override
            public final void onBillingServiceDisconnected() {
                Log.i("BillingClient", "Billing connection disconnected");
                BillingManager.this.startConnection(billingConnectionState);
            }
            // Only a zero billingResult.a proceeds. Any other result logs its b message and leaves
            // billingConnectionState untouched.
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.a == 0) {
                    Log.d("BillingClient", "Billing response OK");
                    BillingManager billingManager = BillingManager.this;
                    // Only logs; the guard inside the purchase query below handles a client that
                    // is not ready.
                    if (!billingManager.billingClient.isReady()) {
                        Log.e("BillingClient", "queryPurchases: BillingClient is not ready");
                    }
                    BillingClientImpl billingClientImpl2 = billingManager.billingClient;
                    // Owned purchases of type subs are answered through PurchasesQueryCallback
                    // built on this manager. The early-failure branches pass an empty list after
                    // an error event whose second argument is 9, and a submitted query runs with a
                    // 30000 ms timeout.
                    PurchasesQueryCallback purchasesCallback = new PurchasesQueryCallback(billingManager);
                    Objects.requireNonNull(billingClientImpl2);
                    if (!billingClientImpl2.isReady()) {
                        BillingResult billingResult2 = f_2.j;
                        billingClientImpl2.n.logEvent(BillingEventFactory.createErrorEvent(2, 9, billingResult2));
                        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                        purchasesCallback.onQueryPurchasesResponse(billingResult2, FrozenLists.EMPTY);
                    } else if (TextUtils.isEmpty("subs")) {
                        BillingLogger.logError("BillingClient", "Please provide a valid product type.");
                        BillingResult billingResult3 = f_2.e;
                        billingClientImpl2.n.logEvent(BillingEventFactory.createErrorEvent(50, 9, billingResult3));
                        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                        purchasesCallback.onQueryPurchasesResponse(billingResult3, FrozenLists.EMPTY);
                    } else if (billingClientImpl2.w0(new QueryPurchasesCallable(billingClientImpl2, "subs", purchasesCallback), 30000L, new QueryPurchasesTimeoutRunnable(billingClientImpl2, purchasesCallback, 0), billingClientImpl2.s0()) == null) {
                        BillingResult disconnectedResult = billingClientImpl2.u0();
                        billingClientImpl2.n.logEvent(BillingEventFactory.createErrorEvent(25, 9, disconnectedResult));
                        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                        purchasesCallback.onQueryPurchasesResponse(disconnectedResult, FrozenLists.EMPTY);
                    }
                    // A getBillingStatus of 3 queries the latest subscription's appServiceId
                    // switched to the other plan. Any other status queries
                    // getGoogleWalletProductId.
                    UserAccount userAccount = UserAccount.INSTANCE;
                    if (userAccount.getBillingStatus() == 3) {
                        AccountServiceMessageSubscription subscription = userAccount.getLatestSubscription();
                        String appServiceId = subscription != null ? subscription.appServiceId : null;
                        String switchedAppServiceId = null;
                        if (appServiceId != null) {
                            // query the other plan: monthly becomes annual and vice versa
                            String from = "monthly";
                            String to = "annual";
                            // An id containing monthly uses from monthly and to annual. Any other
                            // id, including one containing neither word, uses from annual and to
                            // monthly.
                            if (!StringReplaceUtils.contains(appServiceId, "monthly")) {
                                to = "monthly";
                                from = "annual";
                            }
                            switchedAppServiceId = StringReplaceUtils.replace(appServiceId, from, to);
                        }
                        // A subscription without an appServiceId leads to a query for the empty
                        // string, which passes the null check in queryProductDetails.
                        BillingManager.this.queryProductDetails(InternalUtils.singletonListOf(switchedAppServiceId == null ? "" : switchedAppServiceId));
                    } else {
                        BillingManager.this.queryProductDetails(InternalUtils.singletonListOf(userAccount.getGoogleWalletProductId()));
                    }
                    // Reached once both queries have been submitted or have failed synchronously,
                    // so their results may still be pending.
                    billingConnectionState.l(Boolean.TRUE);
                    return;
                }
                Log.e("BillingClient", billingResult.b);
            }
        };
        // An already-ready client skips binding and calls the listener at once with f_2.i. The
        // purchase and product queries therefore run again on every such call.
        if (billingClientImpl.isReady()) {
            BillingLogger.logDebug("BillingClient", "Service connection is valid. No need to re-initialize.");
            EventLogger eventLogger = billingClientImpl.n;
            eventLogger.logSimpleEvent(BillingEventFactory.createEvent(6));
            stateListener.onBillingSetupFinished(f_2.i);
            return;
        }
        // An i value of 1 fails with f_2.d and a value of 3 fails with f_2.j, both reported
        // synchronously without binding. Any other value continues.
        if (billingClientImpl.i == 1) {
            BillingLogger.logError("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult billingResult = f_2.d;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(37, 6, billingResult));
            stateListener.onBillingSetupFinished(billingResult);
            return;
        }
        if (billingClientImpl.i == 3) {
            BillingLogger.logError("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResult billingResult2 = f_2.j;
            billingClientImpl.n.logEvent(BillingEventFactory.createErrorEvent(38, 6, billingResult2));
            stateListener.onBillingSetupFinished(billingResult2);
            return;
        }
        // Set to 1 before binding, so a second call made in the meantime takes the branch above.
        // Every failure path below puts it back to 0, so a later call can try again.
        billingClientImpl.i = 1;
        BillingBroadcastManager billingBroadcastManager = billingClientImpl.l;
        Objects.requireNonNull(billingBroadcastManager);
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchasesReceiver purchasesReceiver = (PurchasesReceiver) billingBroadcastManager.receiver;
        Context context = (Context) billingBroadcastManager.context;
        // The registered flag stops the receiver for PURCHASES_UPDATED and ALTERNATIVE_BILLING
        // from being registered twice across repeated attempts. On API 33 and above, the
        // registerReceiver overload that takes flags is used.
        if (!purchasesReceiver.registered) {
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver((PurchasesReceiver) purchasesReceiver.manager.receiver, intentFilter, 2);
            } else {
                context.registerReceiver((PurchasesReceiver) purchasesReceiver.manager.receiver, intentFilter);
            }
            purchasesReceiver.registered = true;
        }
        BillingLogger.logDebug("BillingClient", "Starting in-app billing setup.");
        // The service connection is given stateListener and stored in p before binding. When
        // bindService succeeds, the method returns without calling the listener itself.
        billingClientImpl.p = new BillingServiceConnection(billingClientImpl, stateListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> queryIntentServices = billingClientImpl.m.getPackageManager().queryIntentServices(intent, 0);
        // The code logged on failure: 41 when no service resolves, 40 when the first match has
        // another package or no class name, 39 when bindService returns false. It stays 1 when
        // that match has no serviceInfo.
        int i10 = 1;
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            // Only the first resolved service is tried. It must belong to com.android.vending and
            // have a class name, and is bound with playBillingLibraryVersion set to the client's j
            // value.
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String str = serviceInfo.packageName;
                String str2 = serviceInfo.name;
                if ("com.android.vending".equals(str) && str2 != null) {
                    ComponentName componentName = new ComponentName(str, str2);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClientImpl.j);
                    if (billingClientImpl.m.bindService(intent2, billingClientImpl.p, 1)) {
                        BillingLogger.logDebug("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    BillingLogger.logError("BillingClient", "Connection to Billing service is blocked.");
                    i10 = 39;
                } else {
                    BillingLogger.logError("BillingClient", "The device doesn't have valid Play Store.");
                    i10 = 40;
                }
            }
        } else {
            i10 = 41;
        }
        // Every failure resets i to 0, logs an error event with the code chosen above and reports
        // f_2.c to the listener synchronously.
        billingClientImpl.i = 0;
        BillingLogger.logDebug("BillingClient", "Billing service unavailable on device.");
        EventLogger eventLogger2 = billingClientImpl.n;
        BillingResult billingResult3 = f_2.c;
        eventLogger2.logEvent(BillingEventFactory.createErrorEvent(i10, 6, billingResult3));
        stateListener.onBillingSetupFinished(billingResult3);
    }
}
