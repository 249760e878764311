/*
 * Converts QuickPlayApi objects to and from JSON objects with Moshi. It reads ten known keys by
 * their position in a prebuilt option table and writes the same ten keys back in that fixed order.
 * The two nested objects go through adapters obtained for BaseUrls and SearchQuickPlay, and all
 * eight string fields share one String adapter. No key is required and no null is rejected, so a
 * missing key leaves that constructor argument null. The Moshi instance is used only in the
 * constructor, and the adapter keeps no per-call state afterwards.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayApiJsonAdapter extends JsonAdapter {
    /**
     * Key table whose order defines the indices returned by selectName: position 0 is baseUrls and
     * position 9 is freePackage, matching the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<BaseUrls> baseUrlsAdapter;
    public final JsonAdapter<SearchQuickPlay> searchAdapter;
    /**
     * Shared by all eight string fields, for both reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;
    
    /**
     * Reads one JSON object and builds a QuickPlayApi from it. The reader must be positioned at
     * the start of an object, or beginObject throws.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        BaseUrls baseUrls = null;
        SearchQuickPlay search = null;
        String xClientId = null;
        String clientId = null;
        String xTrackingId = null;
        String storefrontId = null;
        String tabId = null;
        String clientSecret = null;
        String imageSize = null;
        String freePackage = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, or -1. For example, the
            // key "tabId" yields 6 and is read into tabId. If a key appears twice, the later value
            // overwrites the earlier one.
            switch (reader.selectName(this.options)) {
                // Unknown keys are dropped together with their whole value, including nested
                // objects or arrays.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // The nested object is handed whole to the BaseUrls adapter, which consumes
                    // its entire value before the loop reads the next key.
                    baseUrls = (BaseUrls)this.baseUrlsAdapter.fromJson(reader);
                    continue;
                case 1:
                    search = (SearchQuickPlay)this.searchAdapter.fromJson(reader);
                    continue;
                case 2:
                    xClientId = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    clientId = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    xTrackingId = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    storefrontId = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    tabId = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 7:
                    clientSecret = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 8:
                    imageSize = (String)this.stringAdapter.fromJson(reader);
                    continue;
                // This is the last case, so it has no continue. Falling out of the switch still
                // returns to the hasNext test.
                case 9:
                    freePackage = (String)this.stringAdapter.fromJson(reader);
            }
        }
        // Consumes the closing brace. Any local not set by a key is still null here and is passed
        // to the constructor as is.
        reader.endObject();
        return new QuickPlayApi(baseUrls, search, xClientId, clientId, xTrackingId, storefrontId, tabId, clientSecret, imageSize, freePackage);
    }
    
    /**
     * Writes all ten keys in the same order as options, one name before each value. Null field
     * values are handed to the field adapters rather than skipped here.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException. A null passes the cast and is stopped by requireNonNull.
        QuickPlayApi quickPlayApi = (QuickPlayApi)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(quickPlayApi, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("baseUrls");
        this.baseUrlsAdapter.toJson(writer, quickPlayApi.baseUrls);
        writer.name("search");
        this.searchAdapter.toJson(writer, quickPlayApi.search);
        writer.name("xClientId");
        this.stringAdapter.toJson(writer, quickPlayApi.xClientId);
        writer.name("clientId");
        this.stringAdapter.toJson(writer, quickPlayApi.clientId);
        writer.name("xTrackingId");
        this.stringAdapter.toJson(writer, quickPlayApi.xTrackingId);
        writer.name("storefrontId");
        this.stringAdapter.toJson(writer, quickPlayApi.storefrontId);
        writer.name("tabId");
        this.stringAdapter.toJson(writer, quickPlayApi.tabId);
        writer.name("clientSecret");
        this.stringAdapter.toJson(writer, quickPlayApi.clientSecret);
        writer.name("imageSize");
        this.stringAdapter.toJson(writer, quickPlayApi.imageSize);
        writer.name("freePackage");
        this.stringAdapter.toJson(writer, quickPlayApi.freePackage);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QuickPlayApi)";
    }
    
    /**
     * Builds the key table and looks up the three field adapters once, so every later call reuses
     * them. EmptySet means no qualifier annotations, and the trailing name is passed to Moshi to
     * label lookup errors.
     */
    public QuickPlayApiJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("baseUrls", "search", "xClientId", "clientId", "xTrackingId", "storefrontId", "tabId", "clientSecret", "imageSize", "freePackage");
        this.baseUrlsAdapter = moshi.adapter(BaseUrls.class, EmptySet.INSTANCE, "baseUrls");
        this.searchAdapter = moshi.adapter(SearchQuickPlay.class, EmptySet.INSTANCE, "search");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "xClientId");
    }
}
