package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class IJsonAdapter extends JsonAdapter<I> {
    /**
     * Filled in by the first parse that lacks q. It is volatile so other threads see the cached
     * constructor; concurrent first calls at worst repeat the lookup.
     */
    public volatile Constructor<I> constructorRef;
    /**
     * selectName returns a key's position in this list, so this order must match the index checks
     * in fromJson (0 is count, 4 is q).
     */
    public final JsonReader.Options options = JsonReader.Options.of("count", "cu", "priority", "type", "q");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public IJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // count and priority share this adapter, and cu, type and q share the next one; neither
        // read path rejects null, so any field may end up null.
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "count");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cu");
    }

    @Override
    public final I fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Default-argument mask with all bits set, where a set bit asks for a parameter's
            // default. Only bit 4 (value 16, the fifth parameter q) is ever cleared.
            int i = -1;
            Long l = null;
            String str = null;
            Long l2 = null;
            String str2 = null;
            String str3 = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 marks a key not in options; its name and value are skipped, so unknown keys
                // are ignored. A repeated key overwrites the earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        str3 = this.stringAdapter.fromJson(reader);
                                        // "q" was present, so its default is not needed
                                        i &= -17;
                                    }
                                } else {
                                    str2 = this.stringAdapter.fromJson(reader);
                                }
                            } else {
                                l2 = this.longAdapter.fromJson(reader);
                            }
                        } else {
                            str = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        l = this.longAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bit 16 cleared is -17, so this holds exactly when q was read and every
            // argument can be passed as it was read.
            if (i == -17) {
                return new I(l, str, l2, str2, str3);
            }
            Constructor<I> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the five fields, then the int mask, then the marker type,
                // matching the arguments passed to newInstance below.
                constructor = I.class.getDeclaredConstructor(Long.class, String.class, Long.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "I::class.java.getDeclare…his.constructorRef = it }");
            }
            // When q is absent, i is still -1 here; the marker argument is always null.
            I newInstance = constructor.newInstance(l, str, l2, str2, str3, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether an IOException from the reader or a reflective exception from
            // the lookup or newInstance, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, I value) throws IOException {
        I item = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes all five keys in option order, handing each field value, null included, to its
        // adapter as it is.
        writer.beginObject();
        writer.name("count");
        this.longAdapter.toJson(writer, item.getCount());
        writer.name("cu");
        this.stringAdapter.toJson(writer, item.getCu());
        writer.name("priority");
        this.longAdapter.toJson(writer, item.getPriority());
        writer.name("type");
        this.stringAdapter.toJson(writer, item.getType());
        writer.name("q");
        this.stringAdapter.toJson(writer, item.getQ());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(I)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
