/*
 * Reads and writes Watch as a JSON object with one optional boolean key, shouldShowAds. A bit mask
 * records whether the key was read. If it was, the plain one-argument constructor is called. If
 * not, a constructor found by reflection and cached in constructorRef is called with the mask. A
 * JSON null for the key throws, and other keys are skipped.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class WatchJsonAdapter extends JsonAdapter<Watch> {

    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    /**
     * Looked up only when shouldShowAds is absent, then reused; volatile so the cached value is
     * visible across threads.
     */
    public volatile Constructor<Watch> constructorRef;

    public WatchJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("shouldShowAds");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "shouldShowAds");
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // The cast is unchecked, so IOExceptions, data exceptions and reflection exceptions all
        // pass through unchanged without being declared.
        throw (T) thrown;
    }

    @Override
    public final Watch fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Placeholder that is passed along when the key is absent; the mask bit then stays
            // set.
            Boolean shouldShowAds = Boolean.FALSE;
            // All bits set; bit 0 is cleared once shouldShowAds is read.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    continue;
                } else {
                    shouldShowAds = this.booleanAdapter.fromJson(reader);
                    if (shouldShowAds == null) {
                        throw Util.unexpectedNull("shouldShowAds", "shouldShowAds", reader);
                    }
                    // -2 is ~1, which clears bit 0.
                    mask &= -2;
                }
            }
            reader.endObject();
            // -2 means the key was read. Otherwise the mask is still -1, and the reflective
            // constructor receives it with every bit set.
            if (mask == -2) {
                return new Watch(shouldShowAds.booleanValue());
            }
            Constructor<Watch> constructor = this.constructorRef;
            if (constructor == null) {
                // The single boolean parameter, then the int mask and the marker class.
                constructor = Watch.class.getDeclaredConstructor(new Class[]{Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Watch::class.java.getDec\u2026his.constructorRef = it }");
            }
            // Passes the placeholder, the mask and a null marker argument.
            Watch newInstance = constructor.newInstance(new Object[]{shouldShowAds, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Watch)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Watch watch) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(watch, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("shouldShowAds");
        // The boolean is always written, whether it came from the JSON or from the constructor.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(watch.shouldShowAds));
        jsonWriter.endObject();
    }
}
