// Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing, which is not served.
// Like the library's, it is read from the store's JSON for one product.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads only id, type, title, name and subscription offers from the product JSON. Unlike the
 * library's ProductDetails, it has no description and no one-time purchase offer details. Its
 * offers carry no offer tags, and its pricing phases carry no recurrence mode or billing cycle
 * count.
 */
public final class ProductDetails {
    private final String originalJson;
    private final String productId;
    private final String productType;
    private final String title;
    private final String name;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String json) throws JSONException {
        this.originalJson = json;
        JSONObject o = new JSONObject(json);
        this.productId = o.getString("productId");
        this.productType = o.getString("type");
        this.title = o.optString("title");
        this.name = o.optString("name");
        JSONArray offers = o.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.subscriptionOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                this.subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + originalJson + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject o) throws JSONException {
            this.basePlanId = o.optString("basePlanId");
            String offer = o.optString("offerId");
            this.offerId = offer.isEmpty() ? null : offer;
            this.offerToken = o.getString("offerIdToken");
            this.pricingPhases = new PricingPhases(o.getJSONArray("pricingPhases"));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String formattedPrice;
        private final String billingPeriod;

        PricingPhase(JSONObject o) {
            this.priceAmountMicros = o.optLong("priceAmountMicros");
            this.priceCurrencyCode = o.optString("priceCurrencyCode");
            this.formattedPrice = o.optString("formattedPrice");
            this.billingPeriod = o.optString("billingPeriod");
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
