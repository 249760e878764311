/*
 * Reads and writes DtcFavouriteTeams as a JSON object with the required keys phone and tablet.
 * Each nested object is handed to the adapter Moshi supplies for its type. fromJson reads the keys
 * in one pass and ignores any others. It constructs the result only when both values were present
 * and non-null, and toJson writes phone and then tablet.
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

public final class DtcFavouriteTeamsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<DTCFavouriteTeamsPhone> phoneAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<DTCFavouriteTeamsTablet> tabletAdapter;

    public DtcFavouriteTeamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is phone and index 1 is tablet. The branches in fromJson depend on this order.
        this.options = JsonReader.Options.of("phone", "tablet");
        this.phoneAdapter = moshi.adapter(DTCFavouriteTeamsPhone.class, EmptySet.INSTANCE, "phone");
        this.tabletAdapter = moshi.adapter(DTCFavouriteTeamsTablet.class, EmptySet.INSTANCE, "tablet");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DTCFavouriteTeamsPhone phone = null;
        DTCFavouriteTeamsTablet tablet = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unmatched key is skipped together with its value. If phone or tablet appears
            // twice, the last occurrence is kept.
            if (index != -1) {
                if (index != 0) {
                    // An explicit null is rejected here and not stored. A null local after the
                    // loop therefore always means the key never appeared.
                    if (index == 1 && (tablet = this.tabletAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("tablet", "tablet", reader);
                    }
                } else if ((phone = this.phoneAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("phone", "phone", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // phone is checked before tablet, so an empty object reports phone as missing.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        if (tablet != null) {
            return new DtcFavouriteTeams(phone, tablet);
        }
        throw Util.missingProperty("tablet", "tablet", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast precedes the null check. A value of another type fails with ClassCastException,
        // and null falls through to the NullPointerException.
        DtcFavouriteTeams teams = (DtcFavouriteTeams) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (teams != null) {
            writer.beginObject();
            writer.name("phone");
            this.phoneAdapter.toJson(writer, teams.phone);
            writer.name("tablet");
            this.tabletAdapter.toJson(writer, teams.tablet);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DtcFavouriteTeams)";
    }
}
