/*
 * Converts UrlAdParameters to and from a flat JSON object whose ten keys all carry an "ads."
 * prefix and each hold a string. One String adapter, obtained from Moshi in the constructor,
 * serves every field in both directions. Reading matches each key against a prebuilt options table
 * and collects values into locals, and only after the object closes does it check that every key
 * was seen before building the result. Writing emits all ten keys in a fixed order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAdParametersJsonAdapter extends JsonAdapter<UrlAdParameters> {
    /**
     * Reused for all ten properties because every one of them is a string; it is looked up once,
     * under the first field's name.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Each name's position in this list is the index selectName returns, so it must line up with
     * the case numbers in fromJson; reordering the list without renumbering the cases would store
     * values in the wrong fields. The dots are part of the key names, not nested objects.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "ads.description_url", "ads.url", "ads.vid", "ads.msid", "ads.an", "ads.rdid", "ads.idtype", "ads.is_lat", "ads.ppid", "ads.mode");

    public UrlAdParametersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "descriptionUrl");
    }

    @Override
    public void toJson(JsonWriter writer, UrlAdParameters value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is refused here instead of being written as JSON null; callers that need
        // nulls must wrap the adapter with nullSafe(), as the message says.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        
        // Keys are written in the same order as the options table, so a round trip through
        // fromJson sees each key exactly once.
        writer.beginObject();
        writer.name("ads.description_url");
        this.stringAdapter.toJson(writer, value_.descriptionUrl);
        writer.name("ads.url");
        this.stringAdapter.toJson(writer, value_.url);
        writer.name("ads.vid");
        this.stringAdapter.toJson(writer, value_.vid);
        writer.name("ads.msid");
        this.stringAdapter.toJson(writer, value_.msid);
        writer.name("ads.an");
        this.stringAdapter.toJson(writer, value_.an);
        writer.name("ads.rdid");
        this.stringAdapter.toJson(writer, value_.rdid);
        writer.name("ads.idtype");
        this.stringAdapter.toJson(writer, value_.idtype);
        writer.name("ads.is_lat");
        this.stringAdapter.toJson(writer, value_.isLat);
        writer.name("ads.ppid");
        this.stringAdapter.toJson(writer, value_.ppid);
        writer.name("ads.mode");
        this.stringAdapter.toJson(writer, value_.adsMode);
        writer.endObject();
    }

    /**
     * Each field has two failure paths: a key present with a JSON null value throws at once
     * through unexpectedNull, while a key that never appears leaves its local null and throws
     * through missingProperty after the object is closed. If a key repeats, the later value
     * overwrites the earlier one.
     */
    @Override
    public UrlAdParameters fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        
        reader.beginObject();
        String descriptionUrl = null;
        String url = null;
        String vid = null;
        String msid = null;
        String an = null;
        String rdid = null;
        String idtype = null;
        String isLat = null;
        String ppid = null;
        String adsMode = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in the options table; the name and its value are both
                // skipped, so an unlisted key such as "ads.extra" is ignored rather than failing
                // the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    descriptionUrl = this.stringAdapter.fromJson(reader);
                    if (descriptionUrl == null) {
                        throw Util.unexpectedNull("descriptionUrl", "ads.description_url", reader);
                    }
                    break;
                case 1:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "ads.url", reader);
                    }
                    break;
                case 2:
                    vid = this.stringAdapter.fromJson(reader);
                    if (vid == null) {
                        throw Util.unexpectedNull("vid", "ads.vid", reader);
                    }
                    break;
                case 3:
                    msid = this.stringAdapter.fromJson(reader);
                    if (msid == null) {
                        throw Util.unexpectedNull("msid", "ads.msid", reader);
                    }
                    break;
                case 4:
                    an = this.stringAdapter.fromJson(reader);
                    if (an == null) {
                        throw Util.unexpectedNull("an", "ads.an", reader);
                    }
                    break;
                case 5:
                    rdid = this.stringAdapter.fromJson(reader);
                    if (rdid == null) {
                        throw Util.unexpectedNull("rdid", "ads.rdid", reader);
                    }
                    break;
                case 6:
                    idtype = this.stringAdapter.fromJson(reader);
                    if (idtype == null) {
                        throw Util.unexpectedNull("idtype", "ads.idtype", reader);
                    }
                    break;
                case 7:
                    isLat = this.stringAdapter.fromJson(reader);
                    if (isLat == null) {
                        throw Util.unexpectedNull("isLat", "ads.is_lat", reader);
                    }
                    break;
                case 8:
                    ppid = this.stringAdapter.fromJson(reader);
                    if (ppid == null) {
                        throw Util.unexpectedNull("ppid", "ads.ppid", reader);
                    }
                    break;
                case 9:
                    adsMode = this.stringAdapter.fromJson(reader);
                    if (adsMode == null) {
                        throw Util.unexpectedNull("adsMode", "ads.mode", reader);
                    }
                    break;
            }
        }
        
        // The object is consumed completely before any missing key is reported.
        reader.endObject();
        
        // The checks run in options order, so when several keys are absent the error names the
        // first one, e.g. ads.description_url before ads.url.
        if (descriptionUrl == null) {
            throw Util.missingProperty("descriptionUrl", "ads.description_url", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "ads.url", reader);
        }
        if (vid == null) {
            throw Util.missingProperty("vid", "ads.vid", reader);
        }
        if (msid == null) {
            throw Util.missingProperty("msid", "ads.msid", reader);
        }
        if (an == null) {
            throw Util.missingProperty("an", "ads.an", reader);
        }
        if (rdid == null) {
            throw Util.missingProperty("rdid", "ads.rdid", reader);
        }
        if (idtype == null) {
            throw Util.missingProperty("idtype", "ads.idtype", reader);
        }
        if (isLat == null) {
            throw Util.missingProperty("isLat", "ads.is_lat", reader);
        }
        if (ppid == null) {
            throw Util.missingProperty("ppid", "ads.ppid", reader);
        }
        if (adsMode == null) {
            throw Util.missingProperty("adsMode", "ads.mode", reader);
        }
        
        // Every argument is non-null here, since each null case above has already thrown.
        return new UrlAdParameters(descriptionUrl, url, vid, msid, an, rdid, idtype, isLat, ppid, adsMode);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UrlAdParameters)";
    }
}
