/*
 * Immutable value holding five strings that PhoneJsonAdapter reads from the JSON keys step1of2
 * through step3of3. That adapter rejects a null or missing key, so every instance built from JSON
 * has all five set. equals compares the five fields pairwise, and hashCode folds them in the same
 * order with multiplier 31.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Phone {
    /**
     * Each field maps to the JSON key with the same step numbering, e.g. stepTwoOfThree to
     * step2of3.
     */
    public final String stepOneOfTwo;
    public final String stepOneOfThree;
    public final String stepTwoOfTwo;
    public final String stepTwoOfThree;
    public final String stepThreeOfThree;

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so every field must be non-null here; the
        // constructor does not check this, only the JSON adapter does.
        int result = stepOneOfTwo.hashCode();
        result = 31 * result + stepOneOfThree.hashCode();
        result = 31 * result + stepTwoOfTwo.hashCode();
        result = 31 * result + stepTwoOfThree.hashCode();
        result = 31 * result + stepThreeOfThree.hashCode();
        return result;
    }

    public Phone(String stepOneOfTwo, String stepOneOfThree, String stepTwoOfTwo, String stepTwoOfThree, String stepThreeOfThree) {
        this.stepOneOfTwo = stepOneOfTwo;
        this.stepOneOfThree = stepOneOfThree;
        this.stepTwoOfTwo = stepTwoOfTwo;
        this.stepTwoOfThree = stepTwoOfThree;
        this.stepThreeOfThree = stepThreeOfThree;
    }

    @Override
    public final String toString() {
        // Labels use the JSON key names, not the Java field names.
        return "Phone(step1of2=" + stepOneOfTwo + ", step1of3=" + stepOneOfThree + ", step2of2=" + stepTwoOfTwo + ", step2of3=" + stepTwoOfThree + ", step3of3=" + stepThreeOfThree + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Phone)) return false;
        Phone phone = (Phone) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(stepOneOfTwo, phone.stepOneOfTwo)) return false;
        if (!Intrinsics.areEqual(stepOneOfThree, phone.stepOneOfThree)) return false;
        if (!Intrinsics.areEqual(stepTwoOfTwo, phone.stepTwoOfTwo)) return false;
        if (!Intrinsics.areEqual(stepTwoOfThree, phone.stepTwoOfThree)) return false;
        if (!Intrinsics.areEqual(stepThreeOfThree, phone.stepThreeOfThree)) return false;
        return true;
    }
}
