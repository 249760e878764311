/*
 * Holds a response code, an optional message and an optional list of FailureMessage entries, and
 * AddTVESubscriptionResponseMessageJsonAdapter reads and writes it. The class behaves as an
 * immutable value. equals compares the three fields in declaration order, and hashCode and
 * toString combine the same fields in the same order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddTVESubscriptionResponseMessage {

  /**
   * Non-null whenever the JSON adapter builds the object, because the adapter rejects a missing or
   * null responseCode; the constructor itself does not check it.
   */
  public final String responseCode;
  public final String message;
  public final List<FailureMessage> failureMessage;

  /**
   * Stores the arguments as given; message and failureMessage may be null.
   */
  public AddTVESubscriptionResponseMessage(String responseCode, String message, List<FailureMessage> failureMessage) {
    this.responseCode = responseCode;
    this.message = message;
    this.failureMessage = failureMessage;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddTVESubscriptionResponseMessage)) {
      return false;
    }
    AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage = (AddTVESubscriptionResponseMessage) other;
    if (!Intrinsics.areEqual(this.responseCode, addTVESubscriptionResponseMessage.responseCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, addTVESubscriptionResponseMessage.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.failureMessage, addTVESubscriptionResponseMessage.failureMessage)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31, and a null optional field adds 0. For example, with
    // message and failureMessage both null: responseCode.hashCode()*31, then (that+0)*31, then +0,
    // giving responseCode.hashCode()*961.
    int hash = this.responseCode.hashCode() * 31;
    String message = this.message;
    hash = (hash + (message == null ? 0 : message.hashCode())) * 31;
    List<FailureMessage> failureMessage = this.failureMessage;
    // Uses the list's own hashCode, so two responses with equal failure lists in the same order
    // hash alike.
    return hash + (failureMessage != null ? failureMessage.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AddTVESubscriptionResponseMessage(responseCode=");
    sb.append(this.responseCode);
    sb.append(", message=");
    sb.append(this.message);
    sb.append(", failureMessage=");
    sb.append(this.failureMessage);
    sb.append(')');
    return sb.toString();
  }
}
