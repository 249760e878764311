/*
 * Wraps one AddTVESubscriptionRequestMessage so that it maps to a JSON object with the single key
 * AddTVESubscriptionRequestMessage, as the @Json annotation names it.
 * AddTVESubscriptionRequestJsonAdapter reads and writes that shape. Instances are immutable, and
 * equality, hashing and the printed form depend only on the wrapped message.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddTVESubscriptionRequest {

  /**
   * Never null once stored, because both the constructor and copy reject a null argument first.
   */
  public final AddTVESubscriptionRequestMessage addTVESubscriptionRequestMessage;

  public AddTVESubscriptionRequest(
      @Json(name = "AddTVESubscriptionRequestMessage")
          AddTVESubscriptionRequestMessage addTVESubscriptionRequestMessage) {
    // Fails at construction rather than letting a null reach hashCode, which calls the field's
    // hashCode without a check.
    Intrinsics.checkNotNullParameter(
        addTVESubscriptionRequestMessage, "addTVESubscriptionRequestMessage");
    this.addTVESubscriptionRequestMessage = addTVESubscriptionRequestMessage;
  }

  /**
   * Returns a new wrapper around the given message and leaves the receiver unchanged.
   */
  public final AddTVESubscriptionRequest copy(
      @Json(name = "AddTVESubscriptionRequestMessage")
          AddTVESubscriptionRequestMessage addTVESubscriptionRequestMessage) {
    Intrinsics.checkNotNullParameter(
        addTVESubscriptionRequestMessage, "addTVESubscriptionRequestMessage");
    return new AddTVESubscriptionRequest(addTVESubscriptionRequestMessage);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddTVESubscriptionRequest)) {
      return false;
    }
    AddTVESubscriptionRequest addTVESubscriptionRequest = (AddTVESubscriptionRequest) other;
    if (!Intrinsics.areEqual(
        this.addTVESubscriptionRequestMessage,
        addTVESubscriptionRequest.addTVESubscriptionRequestMessage)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Delegates to the message, so two wrappers that are equal under equals also hash alike.
    return this.addTVESubscriptionRequestMessage.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb =
        new StringBuilder("AddTVESubscriptionRequest(addTVESubscriptionRequestMessage=");
    sb.append(this.addTVESubscriptionRequestMessage);
    sb.append(')');
    return sb.toString();
  }
}
