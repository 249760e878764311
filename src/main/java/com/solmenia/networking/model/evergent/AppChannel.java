/*
 * Describes an app channel with an ID, channel, name and optional parent ID, read and written by
 * AppChannelJsonAdapter. The class behaves as an immutable value. equals compares the four fields
 * in declaration order, hashCode combines them with multiplier 31, and toString prints them in the
 * same order. Only parentAppID may be null.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AppChannel {

  public final String appID;
  public final String appChannel;
  public final String appName;
  /**
   * The only optional field; hashCode treats null as 0.
   */
  public final String parentAppID;

  public AppChannel(
      String appID,
      String appChannel,
      String appName,
      String parentAppID) {
    this.appID = appID;
    this.appChannel = appChannel;
    this.appName = appName;
    this.parentAppID = parentAppID;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppChannel)) {
      return false;
    }
    // Shadows the appChannel field name; the comparison below still reads this.appChannel against
    // the other object's field.
    AppChannel appChannel = (AppChannel) other;
    if (!Intrinsics.areEqual(this.appID, appChannel.appID)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.appChannel, appChannel.appChannel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.appName, appChannel.appName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentAppID, appChannel.parentAppID)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode directly on appID, appChannel and appName, relying on the JSON adapter never
    // letting these be null. For example, with parentAppID null the result is ((appID*31 +
    // appChannel)*31 + appName)*31 + 0.
    int hash = this.appID.hashCode() * 31;
    hash = (hash + this.appChannel.hashCode()) * 31;
    hash = (hash + this.appName.hashCode()) * 31;
    String parentAppID = this.parentAppID;
    return hash + (parentAppID == null ? 0 : parentAppID.hashCode());
  }

  @Override
  public final String toString() {
    // Lists all four fields in declaration order, and a null parentAppID prints as "null".
    StringBuilder sb = new StringBuilder("AppChannel(appID=");
    sb.append(this.appID);
    sb.append(", appChannel=");
    sb.append(this.appChannel);
    sb.append(", appName=");
    sb.append(this.appName);
    sb.append(", parentAppID=");
    sb.append(this.parentAppID);
    sb.append(')');
    return sb.toString();
  }
}
