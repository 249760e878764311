/*
 * Converts between a JSON picture object and Pictures for Moshi, using one String adapter obtained
 * once in the constructor. fromJson walks the object's keys and matches each against the five
 * aspect-ratio names in options. It keeps the last value seen for each key and builds Pictures
 * only after the object closes. toJson writes the same five keys in a fixed order, so its output
 * uses exactly the names fromJson recognises.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class PicturesJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, so cases 0 to 4 in fromJson depend on this
     * order: "16x9" is 0 and "1x1" is 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("16x9", "2x3", "3x4", "4x3", "1x1");
    public final JsonAdapter<String> stringAdapter;

    public PicturesJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single String adapter is looked up here and reused for all five fields on every call.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "_sixteenByNine");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts null, so any key missing from the JSON leaves the matching Pictures
        // field null instead of failing.
        String sixteenByNine2 = null;
        String twoByThree2 = null;
        String threeByFour2 = null;
        String fourByThree2 = null;
        String oneByOne2 = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the key is none of the five.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip it
                    reader.skipName();
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // an unrecognised key such as "8x3" is ignored.
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    sixteenByNine2 = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    twoByThree2 = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    threeByFour2 = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    fourByThree2 = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    oneByOne2 = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Arguments follow the constructor's parameter order.
        return new Pictures(sixteenByNine2, twoByThree2, threeByFour2, fourByThree2, oneByOne2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Pictures pictures = (Pictures) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException here, before anything is written.
        Objects.requireNonNull(pictures, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are always written in this order, whatever order the input had.
        writer.name("16x9");
        this.stringAdapter.toJson(writer, pictures.sixteenByNine);
        writer.name("2x3");
        this.stringAdapter.toJson(writer, pictures.twoByThree);
        writer.name("3x4");
        this.stringAdapter.toJson(writer, pictures.threeByFour);
        writer.name("4x3");
        this.stringAdapter.toJson(writer, pictures.fourByThree);
        writer.name("1x1");
        this.stringAdapter.toJson(writer, pictures.oneByOne);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Pictures)";
    }
}
