/*
 * Converts Phone to and from a JSON object with the five string keys step1of2, step1of3, step2of2,
 * step2of3 and step3of3. The constructor builds a key table and fetches one shared String adapter
 * from Moshi. toJson writes the keys in a fixed order. fromJson collects values into locals, then
 * checks that each is present before calling the Phone constructor. Unknown keys are skipped, and
 * a null value or a missing key ends reading with an exception that names the key.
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

public final class PhoneJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PhoneJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position is the index selectName returns in fromJson: step1of2 is 0 and
        // step3of3 is 4. Reordering these names requires reordering the switch cases to match.
        this.options = JsonReader.Options.of("step1of2", "step1of3", "step2of2", "step2of3", "step3of3");
        // Looked up once here and reused for every field in both directions.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "step1of2");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        Phone phone = (Phone) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Phone is refused rather than written as JSON null; a caller that wants null
        // output must wrap this adapter with nullSafe(), as the message says.
        if (phone == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("step1of2");
        this.stringAdapter.toJson(writer, phone.stepOneOfTwo);
        writer.name("step1of3");
        this.stringAdapter.toJson(writer, phone.stepOneOfThree);
        writer.name("step2of2");
        this.stringAdapter.toJson(writer, phone.stepTwoOfTwo);
        writer.name("step2of3");
        this.stringAdapter.toJson(writer, phone.stepTwoOfThree);
        writer.name("step3of3");
        this.stringAdapter.toJson(writer, phone.stepThreeOfThree);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String stepOneOfTwo = null;
        String stepOneOfThree = null;
        String stepTwoOfTwo = null;
        String stepTwoOfThree = null;
        String stepThreeOfThree = null;
        // Keys may arrive in any order; if a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped before the next hasNext.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    stepOneOfTwo = this.stringAdapter.fromJson(reader);
                    if (stepOneOfTwo == null) {
                        // An explicit JSON null for a present key is rejected here, separately
                        // from the missing-key errors raised after the loop.
                        throw Util.unexpectedNull("step1of2", "step1of2", reader);
                    }
                    break;
                case 1:
                    stepOneOfThree = this.stringAdapter.fromJson(reader);
                    if (stepOneOfThree == null) {
                        throw Util.unexpectedNull("step1of3", "step1of3", reader);
                    }
                    break;
                case 2:
                    stepTwoOfTwo = this.stringAdapter.fromJson(reader);
                    if (stepTwoOfTwo == null) {
                        throw Util.unexpectedNull("step2of2", "step2of2", reader);
                    }
                    break;
                case 3:
                    stepTwoOfThree = this.stringAdapter.fromJson(reader);
                    if (stepTwoOfThree == null) {
                        throw Util.unexpectedNull("step2of3", "step2of3", reader);
                    }
                    break;
                case 4:
                    stepThreeOfThree = this.stringAdapter.fromJson(reader);
                    if (stepThreeOfThree == null) {
                        throw Util.unexpectedNull("step3of3", "step3of3", reader);
                    }
                    break;
            }
        }
        // Presence checks run only after the whole object is read, and in key order. If several
        // keys are absent, the error names the first of them, e.g. step1of3 before step3of3.
        reader.endObject();
        if (stepOneOfTwo == null) {
            throw Util.missingProperty("step1of2", "step1of2", reader);
        }
        if (stepOneOfThree == null) {
            throw Util.missingProperty("step1of3", "step1of3", reader);
        }
        if (stepTwoOfTwo == null) {
            throw Util.missingProperty("step2of2", "step2of2", reader);
        }
        if (stepTwoOfThree == null) {
            throw Util.missingProperty("step2of3", "step2of3", reader);
        }
        if (stepThreeOfThree == null) {
            throw Util.missingProperty("step3of3", "step3of3", reader);
        }
        return new Phone(stepOneOfTwo, stepOneOfThree, stepTwoOfTwo, stepTwoOfThree, stepThreeOfThree);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Phone)";
    }
}
