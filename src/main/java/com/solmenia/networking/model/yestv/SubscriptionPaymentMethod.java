/*
 * Holder for a list of payment Method entries that may be null; equals and hashCode both allow for
 * a null list.
 */
package com.solmenia.networking.model.yestv;


import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SubscriptionPaymentMethod {
	/**
	 * This field is not final, so it can be reassigned after construction. It stays null when the
	 * JSON omits the methods key or sets it to null.
	 */
	public List<Method> methods;

	@Override 
	public String toString() {
		return new StringBuilder().append("SubscriptionPaymentMethod(methods=").append(methods).append(')').toString();
	}

	public SubscriptionPaymentMethod(List<Method> methods) {
		this.methods = methods;
	}

	@Override 
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SubscriptionPaymentMethod)) {
			return false;
		}
		SubscriptionPaymentMethod subscriptionPaymentMethod = (SubscriptionPaymentMethod) object;
		if (!Intrinsics.areEqual(methods,subscriptionPaymentMethod.methods)) {
			return false;
		}
		return true;
	}

	@Override 
	public int hashCode() {
		List<Method> list = methods;
		// A null list hashes to 0, which keeps hashCode consistent with equals, since areEqual
		// treats two null lists as equal.
		return list == null ? 0 : list.hashCode();
	}
}
