/*
 * Reads and writes FeatureFlags as a JSON object of three nullable integers. While reading,
 * fromJson records in a bit mask which names it saw. When all three appear, it calls the
 * three-argument constructor. Otherwise it calls a synthetic constructor, found by reflection and
 * cached in constructorRef, that takes the mask so FeatureFlags can supply defaults for the
 * missing names. toJson always writes all three names, whatever their values.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonReader.Options options;
    /**
     * Volatile so that a constructor stored by one thread is seen by the others. Two threads may
     * both do the first lookup, which only repeats the work.
     */
    public volatile Constructor<FeatureFlags> constructorRef;

    public FeatureFlagsJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("favorite", "simpleBetFeature", "simpleBetOverflowFeature");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "favorite");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer favorite = null;
            Integer simpleBetFeature = null;
            Integer simpleBetOverflowFeature = null;
            // Starts with every bit set. Reading favorite clears bit 0, simpleBetFeature clears
            // bit 1 and simpleBetOverflowFeature clears bit 2. A name given with a JSON null still
            // clears its bit, so null is passed instead of a default.
            int mask0 = -1;
            while (reader.hasNext()) {
                final int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                continue;
                            }
                            final Integer parsedOverflowFeature = this.nullableIntAdapter.fromJson(reader);
                            simpleBetOverflowFeature = parsedOverflowFeature;
                            mask0 &= 0xFFFFFFFB;
                        } else {
                            final Integer parsedBetFeature = this.nullableIntAdapter.fromJson(reader);
                            simpleBetFeature = parsedBetFeature;
                            mask0 &= 0xFFFFFFFD;
                        }
                    } else {
                        final Integer parsedFavorite = this.nullableIntAdapter.fromJson(reader);
                        favorite = parsedFavorite;
                        mask0 &= 0xFFFFFFFE;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            FeatureFlags newInstance;
            // All three properties were present, so no defaults are needed.
            if (mask0 == -8) {
                // -8 is 0xFFFFFFF8, which is -1 with its low three bits cleared.
                newInstance = new FeatureFlags(favorite, simpleBetFeature, simpleBetOverflowFeature);
            }
            else {
                // Example: if only favorite is present, mask0 is 0xFFFFFFFE (-2). Bits 1 and 2 are
                // still set, and -2 is passed as the mask, so the other two parameters take their
                // defaults.
                Constructor<FeatureFlags> constructor = this.constructorRef;
                if (constructor == null) {
                    final Class<Integer> favoriteType = Integer.class;
                    final Class<Integer> betFeatureType = Integer.class;
                    final Class<Integer> overflowFeatureType = Integer.class;
                    final Class<Integer> maskType = Integer.TYPE;
                    // The parameter list must match the synthetic constructor exactly: three
                    // Integer values, a primitive int mask and the marker class. Any mismatch
                    // throws NoSuchMethodException on first use.
                    constructor = (FeatureFlags.class.getDeclaredConstructor(favoriteType, betFeatureType, overflowFeatureType, maskType, Util.DEFAULT_CONSTRUCTOR_MARKER));
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "FeatureFlags::class.java…his.constructorRef = it }");
                }
                // The marker argument is null; it only tells the synthetic constructor apart from
                // the others. mask0 is boxed here, and reflection unboxes it to the int parameter.
                final Object[] array = {favorite, simpleBetFeature, simpleBetOverflowFeature, mask0, null};
                newInstance = constructor.newInstance(array);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            }
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, Object value) throws IOException {
        FeatureFlags flags = (FeatureFlags) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(flags, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("favorite");
        this.nullableIntAdapter.toJson(writer, flags.favorite);
        writer.name("simpleBetFeature");
        this.nullableIntAdapter.toJson(writer, flags.simpleBetFeature);
        writer.name("simpleBetOverflowFeature");
        this.nullableIntAdapter.toJson(writer, flags.simpleBetOverflowFeature);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FeatureFlags)";
    }

    // Rethrows any throwable, checked reflection exceptions included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
