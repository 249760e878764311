/*
 * Reads and writes ConfigAnaltics as a JSON object with the keys gameLocations and cloudProvider.
 * It uses a List<GameLocation> adapter and a String adapter obtained from Moshi. gameLocations is
 * required: a null value throws as soon as it is read, and an absent key throws after the object
 * ends. cloudProvider is optional and may be null. Unknown keys are skipped, and writing emits
 * both keys in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigAnalticsJsonAdapter extends JsonAdapter<ConfigAnaltics>
{
    public final JsonReader.Options options;
    
    public final JsonAdapter<List<GameLocation>> listOfGameLocationAdapter;
    
    public final JsonAdapter<String> stringAdapter;

    public ConfigAnalticsJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("gameLocations", "cloudProvider");
        // The list type is built as a parameterized type so that each element is converted by the
        // GameLocation adapter.
        final ParameterizedType parameterizedType = Types.newParameterizedType(List.class, GameLocation.class);
        final EmptySet annotations = EmptySet.INSTANCE;
        this.listOfGameLocationAdapter = moshi.adapter(parameterizedType, annotations, "gameLocations");
        this.stringAdapter = moshi.adapter(String.class, annotations, "cloudProvider");
    }

    @Override
    public final ConfigAnaltics fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<GameLocation> list = null;
        String str = null;
        while (true) {
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if(index != 0) {
                        if (index != 1) {
                            continue;
                        } else {
                            // There is no null check here, so "cloudProvider": null or a missing
                            // key leaves the provider null.
                            str = this.stringAdapter.fromJson(reader);
                        }
                    }else{
                        final List<GameLocation> list2 = this.listOfGameLocationAdapter.fromJson(reader);
                        // Throwing inside the loop reports the JSON path of the offending null
                        // value rather than the end of the object.
                        if (list2 == null){
                            throw Util.unexpectedNull("gameLocations", "gameLocations", reader);
                        }
                        // For a repeated key, the last non-null list wins.
                        list = list2;
                    }
                    
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // list is null only if the key never appeared, because a null value already threw
            // above.
            if (list != null) {
                return new ConfigAnaltics(list, str);
            }
            // For example, {"cloudProvider":"x"} reaches here and fails with a missing-property
            // error naming gameLocations.
            throw Util.missingProperty("gameLocations", "gameLocations", reader);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final ConfigAnaltics value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("gameLocations");
            this.listOfGameLocationAdapter.toJson(writer, value.gameLocations);
            writer.name("cloudProvider");
            this.stringAdapter.toJson(writer, value.cloudProvider);
            writer.endObject();
        }else{
            // A null ConfigAnaltics cannot be written directly. Wrapping the adapter with nullSafe
            // makes it write JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ConfigAnaltics)";
    }
}
