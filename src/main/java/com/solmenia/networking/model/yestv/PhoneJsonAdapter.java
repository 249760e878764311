package com.solmenia.networking.model.yestv;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a Phone to a JSON object with keys step1of2, step1of3, step2of2, step2of3 and step3of3. The
 * Java field names differ from these keys, so renaming a field does not change the JSON.
 */
public final class PhoneJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<String> stringAdapter;

    public PhoneJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes indices 0 to 4 in the switch in b. Reordering them
        // without changing the cases would store values in the wrong fields.
        this.options = y_2.a_2.a("step1of2", "step1of3", "step2of2", "step2of3", "step3of3");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "step1of2");
    }

    @Override
    public final void f(c0_2 writer, Object value_) {
        Phone phone = (Phone) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast comes before this check: a value of another type throws ClassCastException, and
        // a null throws here instead of being written.
        if (phone == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.x("step1of2");
        this.stringAdapter.f(writer, phone.stepOneOfTwo);
        writer.x("step1of3");
        this.stringAdapter.f(writer, phone.stepOneOfThree);
        writer.x("step2of2");
        this.stringAdapter.f(writer, phone.stepTwoOfTwo);
        writer.x("step2of3");
        this.stringAdapter.f(writer, phone.stepTwoOfThree);
        writer.x("step3of3");
        this.stringAdapter.f(writer, phone.stepThreeOfThree);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String stepOneOfTwo = null;
        String stepOneOfThree = null;
        String stepTwoOfTwo = null;
        String stepTwoOfThree = null;
        String stepThreeOfThree = null;
        // A repeated key overwrites the earlier value. A value that reads back as null throws at
        // once with its key, before the object is finished.
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    stepOneOfTwo = this.stringAdapter.b(reader);
                    if (stepOneOfTwo == null) {
                        throw b_2.o("step1of2", "step1of2", reader);
                    }
                    break;
                case 1:
                    stepOneOfThree = this.stringAdapter.b(reader);
                    if (stepOneOfThree == null) {
                        throw b_2.o("step1of3", "step1of3", reader);
                    }
                    break;
                case 2:
                    stepTwoOfTwo = this.stringAdapter.b(reader);
                    if (stepTwoOfTwo == null) {
                        throw b_2.o("step2of2", "step2of2", reader);
                    }
                    break;
                case 3:
                    stepTwoOfThree = this.stringAdapter.b(reader);
                    if (stepTwoOfThree == null) {
                        throw b_2.o("step2of3", "step2of3", reader);
                    }
                    break;
                case 4:
                    stepThreeOfThree = this.stringAdapter.b(reader);
                    if (stepThreeOfThree == null) {
                        throw b_2.o("step3of3", "step3of3", reader);
                    }
                    break;
            }
        }
        reader.i();
        // These checks run only after the whole object is consumed, in field order, so when
        // several keys are absent only the first one is reported.
        if (stepOneOfTwo == null) {
            throw b_2.h("step1of2", "step1of2", reader);
        }
        if (stepOneOfThree == null) {
            throw b_2.h("step1of3", "step1of3", reader);
        }
        if (stepTwoOfTwo == null) {
            throw b_2.h("step2of2", "step2of2", reader);
        }
        if (stepTwoOfThree == null) {
            throw b_2.h("step2of3", "step2of3", reader);
        }
        if (stepThreeOfThree == null) {
            throw b_2.h("step3of3", "step3of3", reader);
        }
        return new Phone(stepOneOfTwo, stepOneOfThree, stepTwoOfTwo, stepTwoOfThree, stepThreeOfThree);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Phone)";
    }
}
