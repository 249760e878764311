/*
 * Immutable set of five step strings covering a two-step and a three-step sequence, compared and
 * hashed over all five.
 */
package com.solmenia.networking.model.yestv;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Tablet {
	/**
	 * The fields are declared in a different order from the constructor. The constructor's order,
	 * step1of2, step1of3, step2of2, step2of3, step3of3, is the one that hashCode, toString, equals
	 * and the adapter follow.
	 */
	public final String stepOneOfThree;
	public final String stepThreeOfThree;
	public final String stepTwoOfThree;
	public final String stepTwoOfTwo;
	public final String stepOneOfTwo;

	@Override 
	public int hashCode() {
		// Folds the five string hashes in constructor order, each time multiplying the running
		// value by 31. It calls hashCode on every field directly, so none of them may be null; the
		// adapter never passes null.
		return (( ( ( ( stepOneOfTwo.hashCode() * 31) + stepOneOfThree.hashCode() ) * 31) + stepTwoOfTwo.hashCode() ) * 31 + stepTwoOfThree.hashCode() ) * 31 + stepThreeOfThree.hashCode();
	}

	@Override 
	public String toString() {
		// toString labels each value with its JSON key, such as step1of2, instead of the Java
		// field name.
		return new StringBuilder().append("Tablet(step1of2=").append(stepOneOfTwo).append(", step1of3=").append(stepOneOfThree).append(", step2of2=").append(stepTwoOfTwo).append(", step2of3=").append(stepTwoOfThree).append(", step3of3=").append(stepThreeOfThree).append(')').toString();
	}

	/**
	 * All five parameters are Strings, so swapping two arguments compiles without error and
	 * silently mislabels the steps.
	 */
	public Tablet(String stepOneOfTwo, String stepOneOfThree, String stepTwoOfTwo, String stepTwoOfThree, String stepThreeOfThree) {
		this.stepOneOfTwo = stepOneOfTwo;
		this.stepOneOfThree = stepOneOfThree;
		this.stepTwoOfTwo = stepTwoOfTwo;
		this.stepTwoOfThree = stepTwoOfThree;
		this.stepThreeOfThree = stepThreeOfThree;
	}

	@Override 
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Tablet)) {
			return false;
		}
		Tablet tablet = (Tablet) object;
		if (!Intrinsics.areEqual(stepOneOfTwo,tablet.stepOneOfTwo)) {
			return false;
		}
		if (!Intrinsics.areEqual(stepOneOfThree,tablet.stepOneOfThree)) {
			return false;
		}
		if (!Intrinsics.areEqual(stepTwoOfTwo,tablet.stepTwoOfTwo)) {
			return false;
		}
		if (!Intrinsics.areEqual(stepTwoOfThree,tablet.stepTwoOfThree)) {
			return false;
		}
		if (!Intrinsics.areEqual(stepThreeOfThree,tablet.stepThreeOfThree)) {
			return false;
		}
		return true;
	}
}
