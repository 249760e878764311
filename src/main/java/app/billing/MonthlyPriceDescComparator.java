package app.billing;

import com.android.billingclient.api.ProductDetails;

import utils.FlowUtils;

import java.util.Comparator;

/**
 * Orders pricing phases by value, highest first, by comparing the second phase against the first.
 */
public final class MonthlyPriceDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return FlowUtils.compareValues(((ProductDetails.PricingPhase) second).a, ((ProductDetails.PricingPhase) first).a);
    }
}
