/*
 * Converts TextStyle to and from a JSON object with seven optional keys. One String adapter serves
 * the six text fields and a Long adapter serves transparency; both are obtained from Moshi once in
 * the constructor. fromJson switches on each key's index in the options table, skips unknown keys
 * with their values, and builds TextStyle from whatever it read, leaving absent fields null.
 * toJson writes all seven keys in table order. No key is required, so an empty object yields a
 * style with every field null.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class TextStyleJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * The switch in fromJson depends on this order: font_size is index 0 through transparency at
     * 6, so inserting a name means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("font_size", "font_stretch", "font_style", "font_weight", "position", "text_overlay", "transparency");

    public TextStyleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fontSize");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "transparency");
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String fontSize = null;
        String fontStretch = null;
        String fontStyle = null;
        String fontWeight = null;
        String position = null;
        String textOverlay = null;
        Long transparency = null;

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each case just reassigns its
            // local.
            switch (reader.selectName(this.options)) {
                case -1:
                    // The name and its value must both be skipped, or the reader would be left on
                    // the unread value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    fontSize = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    fontStretch = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    fontStyle = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    fontWeight = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    position = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    textOverlay = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    // Only transparency is read with the Long adapter, matching the Long field in
                    // TextStyle.
                    transparency = this.longAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new TextStyle(fontSize, fontStretch, fontStyle, fontWeight, position, textOverlay, transparency);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TextStyle value_ = (TextStyle) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast runs first, so a value that is not a TextStyle fails with ClassCastException; a
        // null passes the cast and is rejected here.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("font_size");
        this.stringAdapter.toJson(writer, value_.fontSize);
        writer.name("font_stretch");
        this.stringAdapter.toJson(writer, value_.fontStretch);
        writer.name("font_style");
        this.stringAdapter.toJson(writer, value_.fontStyle);
        writer.name("font_weight");
        this.stringAdapter.toJson(writer, value_.fontWeight);
        writer.name("position");
        this.stringAdapter.toJson(writer, value_.position);
        writer.name("text_overlay");
        this.stringAdapter.toJson(writer, value_.textOverlay);
        writer.name("transparency");
        this.longAdapter.toJson(writer, value_.transparency);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TextStyle)";
    }
}
