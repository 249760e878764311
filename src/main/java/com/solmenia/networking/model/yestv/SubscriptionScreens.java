/*
 * Immutable bundle of promo pricing plus regular and promo card image sets, compared and hashed
 * over all three fields.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SubscriptionScreens {
	/**
	 * The fields are declared in a different order from the constructor. The order promoPricing,
	 * regularCardImages, promoCardImages used by the constructor is also the order that toString,
	 * equals, hashCode and the adapter follow.
	 */
	public final PromoCardImages promoCardImages;
	public final PromoPricing promoPricing;
	public final RegularCardImages regularCardImages;

	@Override 
	public String toString() {
		return "SubscriptionScreens(promoPricing=" + promoPricing + ", regularCardImages=" + regularCardImages + ", promoCardImages=" + promoCardImages + ')';
	}

	/**
	 * All three parameters share no type, so a wrong argument order fails to compile.
	 */
	public SubscriptionScreens(PromoPricing promoPricing, RegularCardImages regularCardImages, PromoCardImages promoCardImages) {
		this.promoPricing = promoPricing;
		this.regularCardImages = regularCardImages;
		this.promoCardImages = promoCardImages;
	}

	@Override // java.lang.Object
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SubscriptionScreens)) {
			return false;
		}
		SubscriptionScreens subscriptionScreen = (SubscriptionScreens) object;
		if (!Intrinsics.areEqual(promoPricing,subscriptionScreen.promoPricing)) {
			return false;
		}
		if (!Intrinsics.areEqual(regularCardImages,subscriptionScreen.regularCardImages)) {
			return false;
		}
		if (!Intrinsics.areEqual(promoCardImages,subscriptionScreen.promoCardImages)) {
			return false;
		}
		return true;
	}

	@Override // java.lang.Object
	public int hashCode() {
		// Calls hashCode on each field, so all three must be non-null, which the adapter ensures.
		// The result is promoPricing·31² + regularCardImages·31 + promoCardImages, computed in int
		// arithmetic.
		return (((promoPricing.hashCode() * 31) + regularCardImages.hashCode()) * 31) + promoCardImages.hashCode();
	}
}
