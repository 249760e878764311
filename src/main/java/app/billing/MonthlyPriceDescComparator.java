/*
 * Orders pricing phases from highest to lowest getPriceAmountMicros by comparing the second
 * argument against the first. BillingManager sorts monthly plan phases with it.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MonthlyPriceDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ProductDetails.PricingPhase) second).getPriceAmountMicros(), ((ProductDetails.PricingPhase) first).getPriceAmountMicros());
    }
}
