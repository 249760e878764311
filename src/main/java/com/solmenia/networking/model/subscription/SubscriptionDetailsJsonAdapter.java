/*
 * Converts SubscriptionDetails to and from a JSON object with the keys offerId, basePlanId,
 * priceAmountMicros and offerPriceAmountMicros. Each value goes through a String or Long adapter
 * that is obtained from Moshi in the constructor. Reading collects the four values in any key
 * order and ignores unknown keys. It then chooses between the plain four-argument constructor and
 * a reflectively found constructor that takes a bit mask and fills defaults; that constructor is
 * looked up lazily and kept in constructorRef. Writing emits all four keys in a fixed order.
 */
package com.solmenia.networking.model.subscription;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsJsonAdapter extends JsonAdapter<SubscriptionDetails> {

    /**
     * Key table for selectName. A key's position here is the index that fromJson branches on, so
     * reordering these names means reordering those branches too.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Long> longAdapter;

    /**
     * Caches the constructor that takes the four values plus an int mask and a marker. It is
     * volatile so a lookup made on one thread is visible to others; a race only repeats the
     * lookup.
     */
    public volatile Constructor<SubscriptionDetails> constructorRef;

    public SubscriptionDetailsJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("offerId", "basePlanId", "priceAmountMicros", "offerPriceAmountMicros");
        EmptySet annotations = EmptySet.INSTANCE;
        // One String adapter serves both offerId and basePlanId. No value is checked for null, so
        // a missing or null key leaves that field null.
        this.stringAdapter = moshi.adapter(String.class, annotations, "offerId");
        this.longAdapter = moshi.adapter(Long.class, annotations, "priceAmountMicros");
    }

    @Override
    public final SubscriptionDetails fromJson(JsonReader reader) throws IOException {
        try {
            // Bit 3 is cleared once offerPriceAmountMicros has been read; otherwise the defaults constructor is used.
            int mask = -1;
            Long priceAmountMicros = null;
            Long offerPriceAmountMicros = null;
            String basePlanId = null;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String offerId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        offerId = this.stringAdapter.fromJson(reader);
                    } else if (index == 1) {
                        basePlanId = this.stringAdapter.fromJson(reader);
                    } else if (index == 2) {
                        priceAmountMicros = this.longAdapter.fromJson(reader);
                    } else if (index == 3) {
                        offerPriceAmountMicros = this.longAdapter.fromJson(reader);
                        // -1 & -9 gives -9, which is every bit set except bit 3 (value 8). An
                        // explicit JSON null also clears the bit, so the object then holds null
                        // rather than the declared default.
                        mask &= -9;
                    }
                } else {
                    // The name and the value are skipped together so that the next hasNext call
                    // starts at the following key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // For example, JSON containing offerPriceAmountMicros leaves mask at -9 and takes the
            // direct constructor. Without that key, mask stays -1 and the reflective path below
            // runs.
            if (mask == -9) {
                return new SubscriptionDetails(offerId, basePlanId, priceAmountMicros, offerPriceAmountMicros);
            }
            Constructor<SubscriptionDetails> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int and marker parameter types select the default-filling
                // constructor. If the lookup fails, the reflection exception leaves through the
                // catch below.
                constructor = SubscriptionDetails.class.getDeclaredConstructor(String.class, String.class, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SubscriptionDetails::cla\u2026his.constructorRef = it }");
            }
            // The marker argument is null and the mask tells the constructor which parameters to
            // replace with defaults. Here the null passed for an absent offerPriceAmountMicros is
            // replaced.
            SubscriptionDetails newInstance = constructor.newInstance(offerId, basePlanId, priceAmountMicros, offerPriceAmountMicros, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Every failure leaves here as the same object, without wrapping. This covers reader
            // IOExceptions, reflection exceptions and runtime exceptions alike.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SubscriptionDetails)";
    }

    @Override
    public final void toJson(JsonWriter writer, SubscriptionDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.beginObject();
            writer.name("offerId");
            this.stringAdapter.toJson(writer, value.offerId);
            writer.name("basePlanId");
            this.stringAdapter.toJson(writer, value.basePlanId);
            writer.name("priceAmountMicros");
            this.longAdapter.toJson(writer, value.priceAmountMicros);
            writer.name("offerPriceAmountMicros");
            this.longAdapter.toJson(writer, value.offerPriceAmountMicros);
            writer.endObject();
        }else{
            // A null SubscriptionDetails cannot be written directly. Wrapping the adapter with
            // nullSafe makes it write JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
