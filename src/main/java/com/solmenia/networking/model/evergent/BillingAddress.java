/*
 * Carries an optional zip code that maps to the JSON key zipCode and is read and written by
 * BillingAddressJsonAdapter. The field may be null and can be reassigned, and equals, hashCode and
 * toString all allow for a null value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BillingAddress {
  /**
   * Not final, so it can change after construction; a change also changes hashCode, which matters
   * while the object is held in a hash-based collection.
   */
  public String zipCode;

  public BillingAddress(
      @Json(name = "zipCode")
          String zipCode) {
    this.zipCode = zipCode;
  }

  /**
   * Returns a new instance with the given zip code and leaves the receiver unchanged.
   */
  public final BillingAddress copy(
      @Json(name = "zipCode")
          String zipCode) {
    return new BillingAddress(zipCode);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BillingAddress)) {
      return false;
    }
    BillingAddress billingAddress = (BillingAddress) other;
    if (!Intrinsics.areEqual(this.zipCode, billingAddress.zipCode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String zipCode = this.zipCode;
    // A null zip code hashes to 0, in line with equals treating two null zip codes as equal.
    if (zipCode == null) {
      return 0;
    }
    return zipCode.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("BillingAddress(zipCode=");
    sb.append(this.zipCode);
    sb.append(')');
    return sb.toString();
  }
}
