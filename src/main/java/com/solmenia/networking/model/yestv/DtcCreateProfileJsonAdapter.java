/*
 * Maps a JSON object with the keys ageMinimum, phone and tablet to a DtcCreateProfile and back.
 * The number goes through Moshi's primitive long adapter, and the two nested objects go through
 * Phone and Tablet adapters from the same Moshi instance. fromJson gathers the three values in one
 * pass, ignoring unknown keys. It builds the profile only when all three are present and non-null,
 * and toJson writes them in the same key order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DtcCreateProfileJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Phone> phoneAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Tablet> tabletAdapter;

    public DtcCreateProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("ageMinimum", "phone", "tablet");
        // Long.TYPE requests the adapter for the primitive long. Its result is held here as a
        // boxed Long.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "ageMinimum");
        this.phoneAdapter = moshi.adapter(Phone.class, EmptySet.INSTANCE, "phone");
        this.tabletAdapter = moshi.adapter(Tablet.class, EmptySet.INSTANCE, "tablet");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // ageMinimum stays boxed while reading so that null can mean "not yet seen"; a primitive
        // long would have no such state.
        Long ageMinimum = null;
        Phone phone = null;
        Tablet tablet = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The nested tests route on the option index: 0 is ageMinimum, 1 is phone and 2 is
                // tablet. A repeated key overwrites the earlier value.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (tablet = this.tabletAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("tablet", "tablet", reader);
                        }
                    } else if ((phone = this.phoneAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("phone", "phone", reader);
                    }
                } else if ((ageMinimum = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("ageMinimum", "ageMinimum", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked in the order ageMinimum, phone, tablet, and only the first missing
        // key is reported.
        if (ageMinimum == null) {
            throw Util.missingProperty("ageMinimum", "ageMinimum", reader);
        }
        // Unboxing happens only after the null check above, so it cannot fail here.
        long longValue = ageMinimum.longValue();
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        if (tablet != null) {
            return new DtcCreateProfile(longValue, phone, tablet);
        }
        throw Util.missingProperty("tablet", "tablet", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DtcCreateProfile profile = (DtcCreateProfile) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (profile != null) {
            writer.beginObject();
            writer.name("ageMinimum");
            // The primitive field is boxed with Long.valueOf because the adapter works on Long
            // objects.
            this.longAdapter.toJson(writer, Long.valueOf(profile.ageMinimum));
            writer.name("phone");
            this.phoneAdapter.toJson(writer, profile.phone);
            writer.name("tablet");
            this.tabletAdapter.toJson(writer, profile.tablet);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DtcCreateProfile)";
    }
}
