package com.solmenia.networking.model.yestv;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCardImagesJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<SelectPlan> selectPlanAdapter;
    public final t_2<CurrentPlan> currentPlanAdapter;

    public PromoCardImagesJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("selectPlan", "currentPlan");
        this.selectPlanAdapter = moshi.c(SelectPlan.class, EmptySet.INSTANCE, "selectPlan");
        this.currentPlanAdapter = moshi.c(CurrentPlan.class, EmptySet.INSTANCE, "currentPlan");
    }

    @Override
    public final void f(c0_2 writer, Object value_) {
        // The cast comes before the null check: a value of another type throws ClassCastException,
        // and a null throws the NullPointerException below.
        PromoCardImages promoCardImages = (PromoCardImages) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (promoCardImages == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.x("selectPlan");
        this.selectPlanAdapter.f(writer, promoCardImages.selectPlan);
        writer.x("currentPlan");
        this.currentPlanAdapter.f(writer, promoCardImages.currentPlan);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        SelectPlan selectPlan = null;
        CurrentPlan currentPlan = null;
        while (reader.t()) {
            // Index 0 is selectPlan and index 1 is currentPlan, matching the option order. A later
            // duplicate key replaces the earlier value.
            int index = reader.j0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        currentPlan = this.currentPlanAdapter.b(reader);
                        // A null read for either plan fails immediately rather than reaching the
                        // missing-key checks after the loop.
                        if (currentPlan == null) {
                            throw b_2.o("currentPlan", "currentPlan", reader);
                        }
                    }
                } else {
                    selectPlan = this.selectPlanAdapter.b(reader);
                    if (selectPlan == null) {
                        throw b_2.o("selectPlan", "selectPlan", reader);
                    }
                }
            } else {
                reader.o0();
                reader.p0();
            }
        }
        reader.i();
        // selectPlan is checked first, so when both keys are absent the error names selectPlan.
        if (selectPlan == null) {
            throw b_2.h("selectPlan", "selectPlan", reader);
        }
        if (currentPlan != null) {
            return new PromoCardImages(selectPlan, currentPlan);
        }
        throw b_2.h("currentPlan", "currentPlan", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PromoCardImages)";
    }
}
