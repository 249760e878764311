/*
 * Converts PromoCardImages to and from a JSON object with the keys selectPlan and currentPlan.
 * Each nested object goes to the adapter Moshi provides for SelectPlan or CurrentPlan. Both keys
 * are required and must not be null; other keys are skipped.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCardImagesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<SelectPlan> selectPlanAdapter;
    public final JsonAdapter<CurrentPlan> currentPlanAdapter;

    public PromoCardImagesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("selectPlan", "currentPlan");
        // Nested adapters are resolved once from the Moshi instance, so whatever adapter that
        // instance supplies for these types is what reads and writes the nested objects.
        this.selectPlanAdapter = moshi.adapter(SelectPlan.class, EmptySet.INSTANCE, "selectPlan");
        this.currentPlanAdapter = moshi.adapter(CurrentPlan.class, EmptySet.INSTANCE, "currentPlan");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PromoCardImages promoCardImages = (PromoCardImages) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (promoCardImages == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("selectPlan");
        // Each field is delegated with the writer positioned just after its name, so the nested
        // adapter writes only the value.
        this.selectPlanAdapter.toJson(writer, promoCardImages.selectPlan);
        writer.name("currentPlan");
        this.currentPlanAdapter.toJson(writer, promoCardImages.currentPlan);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SelectPlan selectPlan = null;
        CurrentPlan currentPlan = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index 0 is selectPlan and index 1 is currentPlan, following the order given to
            // Options.of.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        currentPlan = this.currentPlanAdapter.fromJson(reader);
                        if (currentPlan == null) {
                            throw Util.unexpectedNull("currentPlan", "currentPlan", reader);
                        }
                    }
                } else {
                    selectPlan = this.selectPlanAdapter.fromJson(reader);
                    if (selectPlan == null) {
                        throw Util.unexpectedNull("selectPlan", "selectPlan", reader);
                    }
                }
            } else {
                reader.skipName();
                // selectName leaves an unmatched name unconsumed, so the name and its whole value,
                // nested or not, are skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // selectPlan is checked first, so an object missing both keys reports selectPlan.
        if (selectPlan == null) {
            throw Util.missingProperty("selectPlan", "selectPlan", reader);
        }
        if (currentPlan != null) {
            return new PromoCardImages(selectPlan, currentPlan);
        }
        // Reached only when selectPlan was present but currentPlan was not.
        throw Util.missingProperty("currentPlan", "currentPlan", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PromoCardImages)";
    }
}
