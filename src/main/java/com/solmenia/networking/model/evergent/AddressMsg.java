/*
 * Holds a postal address as six strings: two address lines, city, state, country and zip code.
 * AddressMsgJsonAdapter requires all six when reading. The class behaves as an immutable value.
 * equals compares the fields one by one in declaration order, hashCode folds them with multiplier
 * 31, and toString lists them in the same order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddressMsg {

  public final String address1;
  public final String address2;
  public final String city;
  public final String state;
  public final String country;
  public final String zipCode;

  /**
   * Stores the arguments without checks; it is the JSON adapter that rejects missing or null
   * fields.
   */
  public AddressMsg(String address1, String address2, String city, String state, String country, String zipCode) {
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.state = state;
    this.country = country;
    this.zipCode = zipCode;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddressMsg)) {
      return false;
    }
    // Checks each field in declaration order and stops at the first difference.
    AddressMsg addressMsg = (AddressMsg) other;
    if (!Intrinsics.areEqual(this.address1, addressMsg.address1)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.address2, addressMsg.address2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.city, addressMsg.city)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.state, addressMsg.state)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.country, addressMsg.country)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.zipCode, addressMsg.zipCode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the six field hashes in declaration order, multiplying by 31 after each of the first
    // five. For example, if every field hashes to 1: 31, 992, 30783, 954304, 29583455, and adding
    // the last 1 gives 29583456.
    int hash = this.address1.hashCode() * 31;
    hash = (hash + this.address2.hashCode()) * 31;
    hash = (hash + this.city.hashCode()) * 31;
    hash = (hash + this.state.hashCode()) * 31;
    hash = (hash + this.country.hashCode()) * 31;
    // The final field is added without a trailing multiply, the same shape as the other models'
    // hashCode methods.
    return this.zipCode.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order, with null fields shown as "null".
    StringBuilder sb = new StringBuilder("AddressMsg(address1=");
    sb.append(this.address1);
    sb.append(", address2=");
    sb.append(this.address2);
    sb.append(", city=");
    sb.append(this.city);
    sb.append(", state=");
    sb.append(this.state);
    sb.append(", country=");
    sb.append(this.country);
    sb.append(", zipCode=");
    sb.append(this.zipCode);
    sb.append(')');
    return sb.toString();
  }
}
