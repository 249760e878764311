/*
 * Converts Method to and from a JSON object with the optional keys id, index, logo, platform and
 * appNameIdentifier. One String adapter serves the four string keys and one Integer adapter serves
 * index. fromJson has no required keys: an absent key leaves the matching constructor argument
 * null, so an empty object {} yields a Method with every field null. toJson passes all five fields
 * to the writer in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class MethodJsonAdapter extends JsonAdapter {
    /**
     * Option indexes 0 to 4 map, in this order, to the switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "index", "logo", "platform",
            "appNameIdentifier");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public MethodJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Uses the boxed Integer type, which matches the nullable index field of Method.
        intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "index");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String id = null;
        Integer index = null;
        String logo = null;
        String platform = null;
        String appNameIdentifier = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // No null check follows any read here, so whatever the adapter returns, null
                    // included, is stored.
                    id = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    index = intAdapter.fromJson(reader);
                    break;
                case 2:
                    logo = stringAdapter.fromJson(reader);
                    break;
                case 3:
                    platform = stringAdapter.fromJson(reader);
                    break;
                case 4:
                    appNameIdentifier = stringAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new Method(id, index, logo, platform, appNameIdentifier);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Method method = (Method) value;
        if (method == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Null fields go straight to the adapters. Whether a null value is emitted or its name
        // dropped depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, method.id);

        writer.name("index");
        intAdapter.toJson(writer, method.index);

        writer.name("logo");
        stringAdapter.toJson(writer, method.logo);

        writer.name("platform");
        stringAdapter.toJson(writer, method.platform);

        writer.name("appNameIdentifier");
        stringAdapter.toJson(writer, method.appNameIdentifier);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Method)";
    }
}
