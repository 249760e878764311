/*
 * Wraps one AddTVESubscriptionResponseMessage so that it maps to a JSON object with the single key
 * AddTVESubscriptionResponseMessage, as the @Json annotation names it.
 * AddTVESubscriptionResponseJsonAdapter reads and writes that shape. Instances are immutable, and
 * equals, hashCode and toString depend only on the wrapped message.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddTVESubscriptionResponse {

  /**
   * Never null once stored, because both the constructor and copy check the argument before using
   * it.
   */
  public final AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage;

  public AddTVESubscriptionResponse(
      @Json(name = "AddTVESubscriptionResponseMessage")
          AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage) {
    // Rejecting null here lets hashCode call the field's hashCode without a guard.
    Intrinsics.checkNotNullParameter(addTVESubscriptionResponseMessage, "addTVESubscriptionResponseMessage");
    this.addTVESubscriptionResponseMessage = addTVESubscriptionResponseMessage;
  }

  /**
   * Builds a new wrapper around the given message instead of changing this one.
   */
  public final AddTVESubscriptionResponse copy(
      @Json(name = "AddTVESubscriptionResponseMessage")
          AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage) {
    Intrinsics.checkNotNullParameter(addTVESubscriptionResponseMessage, "addTVESubscriptionResponseMessage");
    return new AddTVESubscriptionResponse(addTVESubscriptionResponseMessage);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddTVESubscriptionResponse)) {
      return false;
    }
    AddTVESubscriptionResponse addTVESubscriptionResponse = (AddTVESubscriptionResponse) other;
    if (!Intrinsics.areEqual(
        this.addTVESubscriptionResponseMessage,
        addTVESubscriptionResponse.addTVESubscriptionResponseMessage)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Delegates to the message, so wrappers that compare equal also produce the same hash.
    return this.addTVESubscriptionResponseMessage.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb =
        new StringBuilder("AddTVESubscriptionResponse(addTVESubscriptionResponseMessage=");
    sb.append(this.addTVESubscriptionResponseMessage);
    sb.append(')');
    return sb.toString();
  }
}
