/*
 * Immutable pricing record with two flags, four prices as doubles and three optional end-date
 * strings kept as text. PromoPricingJsonAdapter requires the flags and prices but lets the date
 * strings be null. equals and hashCode cover all nine fields in declaration order, and doubles are
 * compared in a way that keeps equal objects hashing alike.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PromoPricing {
    public final boolean monthly;
    public final boolean annually;
    public final double monthlyRegular;
    public final double monthlyPromo;
    public final double annualRegular;
    public final double annualPromo;
    /**
     * End dates are stored as received; nothing here parses or checks their format.
     */
    public final String monthlyOfferEndDate;
    public final String monthlyPromoPriceEndDate;
    public final String yearlyOfferEndDate;

    @Override
    public final int hashCode() {
        // Booleans contribute 1 or 0. For example, monthly true and annually false give 31 * 1 + 0
        // = 31 before the prices are folded in.
        int result = monthly ? 1 : 0;
        result = 31 * result + (annually ? 1 : 0);
        // Double.hashCode combines the high and low 32 bits of the value's bit pattern, which
        // matches the Double.compare test in equals.
        result = 31 * result + Double.hashCode(monthlyRegular);
        result = 31 * result + Double.hashCode(monthlyPromo);
        result = 31 * result + Double.hashCode(annualRegular);
        result = 31 * result + Double.hashCode(annualPromo);
        // The end-date strings are optional, so a null one adds 0.
        result = 31 * result + (monthlyOfferEndDate == null ? 0 : monthlyOfferEndDate.hashCode());
        result = 31 * result + (monthlyPromoPriceEndDate == null ? 0 : monthlyPromoPriceEndDate.hashCode());
        result = 31 * result + (yearlyOfferEndDate == null ? 0 : yearlyOfferEndDate.hashCode());
        return result;
    }

    public PromoPricing(boolean monthly, boolean annually, double monthlyRegular, double monthlyPromo, double annualRegular, double annualPromo, String monthlyOfferEndDate, String monthlyPromoPriceEndDate, String yearlyOfferEndDate) {
        this.monthly = monthly;
        this.annually = annually;
        this.monthlyRegular = monthlyRegular;
        this.monthlyPromo = monthlyPromo;
        this.annualRegular = annualRegular;
        this.annualPromo = annualPromo;
        this.monthlyOfferEndDate = monthlyOfferEndDate;
        this.monthlyPromoPriceEndDate = monthlyPromoPriceEndDate;
        this.yearlyOfferEndDate = yearlyOfferEndDate;
    }

    @Override
    public final String toString() {
        return "PromoPricing(monthly=" + monthly + ", annually=" + annually + ", monthlyRegular=" + monthlyRegular + ", monthlyPromo=" + monthlyPromo + ", annualRegular=" + annualRegular + ", annualPromo=" + annualPromo + ", monthlyOfferEndDate=" + monthlyOfferEndDate + ", monthlyPromoPriceEndDate=" + monthlyPromoPriceEndDate + ", yearlyOfferEndDate=" + yearlyOfferEndDate + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromoPricing)) return false;
        PromoPricing that = (PromoPricing) o;
        if (!(monthly == that.monthly)) return false;
        if (!(annually == that.annually)) return false;
        // Double.compare is used instead of ==, which makes NaN equal to NaN and 0.0 unequal to
        // -0.0; this keeps equals consistent with Double.hashCode.
        if (!(Double.compare(monthlyRegular, that.monthlyRegular) == 0)) return false;
        if (!(Double.compare(monthlyPromo, that.monthlyPromo) == 0)) return false;
        if (!(Double.compare(annualRegular, that.annualRegular) == 0)) return false;
        if (!(Double.compare(annualPromo, that.annualPromo) == 0)) return false;
        if (!Intrinsics.areEqual(monthlyOfferEndDate, that.monthlyOfferEndDate)) return false;
        if (!Intrinsics.areEqual(monthlyPromoPriceEndDate, that.monthlyPromoPriceEndDate)) return false;
        if (!Intrinsics.areEqual(yearlyOfferEndDate, that.yearlyOfferEndDate)) return false;
        return true;
    }
}
