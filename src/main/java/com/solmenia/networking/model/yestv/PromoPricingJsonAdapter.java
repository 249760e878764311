package com.solmenia.networking.model.yestv;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class PromoPricingJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    /**
     * The read loop keeps boxed Boolean and Double values, so an absent key stays null and can be
     * told apart from false or 0.0.
     */
    public final t_2<Boolean> booleanAdapter;
    public final t_2<Double> doubleAdapter;
    public final t_2<String> stringAdapter;

    public PromoPricingJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order sets indices 0 to 8 for the switch in b. The names and the cases must
        // stay aligned.
        this.options = y_2.a_2.a("monthly", "annually", "monthlyRegular", "monthlyPromo", "annualRegular", "annualPromo", "monthlyOfferEndDate", "monthlyPromoPriceEndDate", "yearlyOfferEndDate");
        this.booleanAdapter = moshi.c(Boolean.TYPE, EmptySet.INSTANCE, "monthly");
        this.doubleAdapter = moshi.c(Double.TYPE, EmptySet.INSTANCE, "monthlyRegular");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "monthlyOfferEndDate");
    }

    @Override
    public final void f(c0_2 writer, Object value_) {
        PromoPricing promoPricing = (PromoPricing) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (promoPricing == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.x("monthly");
        // Primitives are boxed for the shared adapters. All nine keys are always written,
        // including the three date keys.
        this.booleanAdapter.f(writer, Boolean.valueOf(promoPricing.monthly));
        writer.x("annually");
        this.booleanAdapter.f(writer, Boolean.valueOf(promoPricing.annually));
        writer.x("monthlyRegular");
        this.doubleAdapter.f(writer, Double.valueOf(promoPricing.monthlyRegular));
        writer.x("monthlyPromo");
        this.doubleAdapter.f(writer, Double.valueOf(promoPricing.monthlyPromo));
        writer.x("annualRegular");
        this.doubleAdapter.f(writer, Double.valueOf(promoPricing.annualRegular));
        writer.x("annualPromo");
        this.doubleAdapter.f(writer, Double.valueOf(promoPricing.annualPromo));
        writer.x("monthlyOfferEndDate");
        this.stringAdapter.f(writer, promoPricing.monthlyOfferEndDate);
        writer.x("monthlyPromoPriceEndDate");
        this.stringAdapter.f(writer, promoPricing.monthlyPromoPriceEndDate);
        writer.x("yearlyOfferEndDate");
        this.stringAdapter.f(writer, promoPricing.yearlyOfferEndDate);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        // A null local means the key has not been seen yet. Only the six flag and price fields are
        // checked for that after the loop.
        Boolean monthly = null;
        Boolean annually = null;
        Double monthlyRegular = null;
        Double monthlyPromo = null;
        Double annualRegular = null;
        Double annualPromo = null;
        String monthlyOfferEndDate = null;
        String monthlyPromoPriceEndDate = null;
        String yearlyOfferEndDate = null;
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    // A later duplicate key overwrites the earlier value. A null read for a
                    // required key fails right away rather than at the end.
                    monthly = this.booleanAdapter.b(reader);
                    if (monthly == null) {
                        throw b_2.o("monthly", "monthly", reader);
                    }
                    break;
                case 1:
                    annually = this.booleanAdapter.b(reader);
                    if (annually == null) {
                        throw b_2.o("annually", "annually", reader);
                    }
                    break;
                case 2:
                    monthlyRegular = this.doubleAdapter.b(reader);
                    if (monthlyRegular == null) {
                        throw b_2.o("monthlyRegular", "monthlyRegular", reader);
                    }
                    break;
                case 3:
                    monthlyPromo = this.doubleAdapter.b(reader);
                    if (monthlyPromo == null) {
                        throw b_2.o("monthlyPromo", "monthlyPromo", reader);
                    }
                    break;
                case 4:
                    annualRegular = this.doubleAdapter.b(reader);
                    if (annualRegular == null) {
                        throw b_2.o("annualRegular", "annualRegular", reader);
                    }
                    break;
                case 5:
                    annualPromo = this.doubleAdapter.b(reader);
                    if (annualPromo == null) {
                        throw b_2.o("annualPromo", "annualPromo", reader);
                    }
                    break;
                // The date strings are stored unchecked, so a null read and a missing key both
                // leave the field null.
                case 6:
                    monthlyOfferEndDate = this.stringAdapter.b(reader);
                    break;
                case 7:
                    monthlyPromoPriceEndDate = this.stringAdapter.b(reader);
                    break;
                case 8:
                    yearlyOfferEndDate = this.stringAdapter.b(reader);
                    break;
                // Any other index is ignored.
                default:
                    break;
            }
        }
        reader.i();
        // Required fields are checked in constructor order, so the first missing one is the one
        // reported. Each value is unboxed only after its check, so unboxing never meets null.
        if (monthly == null) {
            throw b_2.h("monthly", "monthly", reader);
        }
        boolean monthlyValue = monthly.booleanValue();
        if (annually == null) {
            throw b_2.h("annually", "annually", reader);
        }
        boolean annuallyValue = annually.booleanValue();
        if (monthlyRegular == null) {
            throw b_2.h("monthlyRegular", "monthlyRegular", reader);
        }
        double monthlyRegularValue = monthlyRegular.doubleValue();
        if (monthlyPromo == null) {
            throw b_2.h("monthlyPromo", "monthlyPromo", reader);
        }
        double monthlyPromoValue = monthlyPromo.doubleValue();
        if (annualRegular == null) {
            throw b_2.h("annualRegular", "annualRegular", reader);
        }
        double annualRegularValue = annualRegular.doubleValue();
        if (annualPromo == null) {
            throw b_2.h("annualPromo", "annualPromo", reader);
        }
        double annualPromoValue = annualPromo.doubleValue();
        return new PromoPricing(monthlyValue, annuallyValue, monthlyRegularValue, monthlyPromoValue, annualRegularValue, annualPromoValue, monthlyOfferEndDate, monthlyPromoPriceEndDate, yearlyOfferEndDate);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PromoPricing)";
    }
}
