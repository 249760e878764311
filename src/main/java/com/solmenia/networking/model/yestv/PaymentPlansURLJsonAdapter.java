/*
 * Converts PaymentPlansURL to and from a JSON object with the required string keys "URL" and
 * "display". A single String adapter serves both keys. fromJson accepts the keys in any order,
 * skips unknown ones, and throws for a null or absent value. toJson writes URL, then display.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class PaymentPlansURLJsonAdapter extends JsonAdapter {
    /**
     * Names must match exactly, so a lowercase "url" falls into the -1 branch and is skipped,
     * which leaves URL missing.
     */
    public final JsonReader.Options options = JsonReader.Options.of("URL", "display");

    public final JsonAdapter<String> urlAdapter;

    public PaymentPlansURLJsonAdapter(Moshi moshi) {
        urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "URL");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String URL = null;
        String display = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    URL = urlAdapter.fromJson(reader);
                    if (URL == null) {
                        throw Util.unexpectedNull("URL", "URL", reader);
                    }
                    break;
                case 1:
                    // Reuses the URL adapter because display is also a String.
                    display = urlAdapter.fromJson(reader);
                    if (display == null) {
                        throw Util.unexpectedNull("display", "display", reader);
                    }
                    break;
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Absent keys are detected only after the whole object has been consumed.
        if (URL == null) {
            throw Util.missingProperty("URL", "URL", reader);
        }
        // Example: {"URL":"u"} leaves display null after the loop, so it fails here as a missing
        // property rather than as an unexpected null.
        if (display == null) {
            throw Util.missingProperty("display", "display", reader);
        }
        return new PaymentPlansURL(URL, display);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentPlansURL url = (PaymentPlansURL) value;
        // A null value needs a nullSafe() wrapper; this adapter throws instead.
        if (url == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("URL");
        urlAdapter.toJson(writer, url.URL);

        writer.name("display");
        urlAdapter.toJson(writer, url.display);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PaymentPlansURL)";
    }
}
