package com.solmenia.networking.model.subscription;

import aj.b_2;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsJsonAdapter extends t_2<SubscriptionDetails> {

    public final y_2.a_2 options;

    public final t_2<String> stringAdapter;

    public final t_2<Long> longAdapter;

    /**
     * Set on the first read that needs the defaults constructor and reused after that. Being
     * volatile, a reference stored by one thread is seen by the others.
     */
    public volatile Constructor<SubscriptionDetails> constructorRef;

    public SubscriptionDetailsJsonAdapter(final g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("offerId", "basePlanId", "priceAmountMicros", "offerPriceAmountMicros");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.c(String.class, annotations, "offerId");
        this.longAdapter = moshi.c(Long.class, annotations, "priceAmountMicros");
    }

    /**
     * No field is required here, so each missing name leaves its field null. A repeated name
     * overwrites the value read earlier.
     */
    @Override
    public final SubscriptionDetails b(y_2 reader) {
        try {
            // Bit 3 is cleared once offerPriceAmountMicros has been read; otherwise the defaults constructor is used.
            int mask = -1;
            Long priceAmountMicros = null;
            Long offerPriceAmountMicros = null;
            String basePlanId = null;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            String offerId = null;
            while (reader.t()) {
                int index = reader.j0(this.options);
                if (index != -1) {
                    if (index == 0) {
                        offerId = this.stringAdapter.b(reader);
                    } else if (index == 1) {
                        basePlanId = this.stringAdapter.b(reader);
                    } else if (index == 2) {
                        priceAmountMicros = this.longAdapter.b(reader);
                    } else if (index == 3) {
                        offerPriceAmountMicros = this.longAdapter.b(reader);
                        // -1 & -9 = -9, so a read of index 3 clears only bit 3. An explicit JSON
                        // null still counts as read.
                        mask &= -9;
                    }
                } else {
                    reader.o0();
                    reader.p0();
                }
            }
            reader.i();
            // -9 means offerPriceAmountMicros was present, even as null, so the four-argument
            // constructor is used. Any other mask goes to the constructor that takes the mask and
            // supplies the default.
            if (mask == -9) {
                return new SubscriptionDetails(offerId, basePlanId, priceAmountMicros, offerPriceAmountMicros);
            }
            Constructor<SubscriptionDetails> constructor = this.constructorRef;
            if (constructor == null) {
                // This parameter list must match the defaults constructor exactly: the four
                // fields, then the int mask, then the marker type.
                constructor = SubscriptionDetails.class.getDeclaredConstructor(String.class, String.class, Long.class, Long.class, Integer.TYPE, b_2.c);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SubscriptionDetails::cla\u2026his.constructorRef = it }");
            }
            SubscriptionDetails newInstance = constructor.newInstance(offerId, basePlanId, priceAmountMicros, offerPriceAmountMicros, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SubscriptionDetails)";
    }

    /**
     * A null value throws. The four names are always written in this order, and null fields are
     * passed to their adapters as well.
     */
    @Override
    public final void f(c0_2 writer, SubscriptionDetails value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.c();
            writer.x("offerId");
            this.stringAdapter.f(writer, value.offerId);
            writer.x("basePlanId");
            this.stringAdapter.f(writer, value.basePlanId);
            writer.x("priceAmountMicros");
            this.longAdapter.f(writer, value.priceAmountMicros);
            writer.x("offerPriceAmountMicros");
            this.longAdapter.f(writer, value.offerPriceAmountMicros);
            writer.m();
        }else{
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
