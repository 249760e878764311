// Stand-in for the Play Store's billing service, which the billing library talks to and which is
// not served. It holds the store's plans (JSON as the library reads it) and the purchases owned on
// this device. The store lists its plans from play-store.json among the stand-ins' data (the
// directory that the system property backend.data names, stubs/backend/data by default, as for the
// backend stand-in). Checkout never takes a payment: a purchase flow ends unpaid and nothing is
// owned, unless code among the tests has set the store to paid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {
    private static final Map<String, String> products = new LinkedHashMap<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    // Only code among the tests (in this package, under src/test) may set it.
    static boolean paid;

    static {
        listStorePlans();
    }

    private PlayStore() {
    }

    /** Lists the store's own plans, each product of play-store.json. */
    private static void listStorePlans() {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/backend/data"), "play-store.json");
        try {
            JSONArray plans = new JSONArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            for (int i = 0; i < plans.length(); i++) {
                addProduct(plans.getJSONObject(i).toString());
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The store's plans can't be read from " + file, e);
        }
    }

    /** Lists a plan in the store: the JSON of one product as the library reads it. */
    private static synchronized void addProduct(String productJson) {
        try {
            products.put(new JSONObject(productJson).getString("productId"), productJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Back to the store's own plans, with nothing owned and no payment taken. */
    public static synchronized void reset() {
        products.clear();
        listStorePlans();
        owned.clear();
        paid = false;
    }

    static synchronized ProductDetails product(String productId, String productType) {
        String json = products.get(productId);
        if (json == null) {
            return null;
        }
        try {
            ProductDetails details = new ProductDetails(json);
            return details.getProductType().equals(productType) ? details : null;
        } catch (JSONException e) {
            return null;
        }
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned.values()) {
            String id = purchase.getProducts().isEmpty() ? null : purchase.getProducts().get(0);
            if (id != null && product(id, productType) != null) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized Purchase checkout(ProductDetails details, String accountId) {
        if (!paid) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            String token = UUID.randomUUID().toString();
            json.put("orderId", "GPA." + token.substring(0, 18));
            json.put("productIds", new JSONArray().put(details.getProductId()));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("acknowledged", false);
            json.put("autoRenewing", true);
            if (accountId != null) {
                json.put("obfuscatedAccountId", accountId);
            }
            Purchase purchase = new Purchase(json.toString(), "");
            owned.put(token, purchase);
            return purchase;
        } catch (JSONException e) {
            return null;
        }
    }

    static synchronized boolean consume(String purchaseToken) {
        return owned.remove(purchaseToken) != null;
    }
}
