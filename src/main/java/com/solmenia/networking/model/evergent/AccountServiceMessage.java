/*
 * Holds one account service entry as an immutable value with value-based equality, hashing and a
 * readable string. The generated Moshi adapter in the same package fills it from JSON, and status
 * is the only field that adapter requires.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountServiceMessage {

  public final Boolean isContent;

  public final String serviceName;

  public final String serviceID;

  public final Long startDate;

  public final Long validityTill;

  public final String description;

  public final String validityEndDate;

  public final String status;

  public final String name;

  public final Boolean isUpgradeAllowed;

  public final Boolean isRenewal;

  /**
   * Stores every argument as given, with no null checks; only status is expected non-null, since
   * hashCode dereferences it directly.
   */
  public AccountServiceMessage(Boolean isContent, String serviceName, String serviceID, Long startDate, Long validityTill, String description, String validityEndDate, String status, String name, Boolean isUpgradeAllowed, Boolean isRenewal) {
    this.isContent = isContent;
    this.serviceName = serviceName;
    this.serviceID = serviceID;
    this.startDate = startDate;
    this.validityTill = validityTill;
    this.description = description;
    this.validityEndDate = validityEndDate;
    this.status = status;
    this.name = name;
    this.isUpgradeAllowed = isUpgradeAllowed;
    this.isRenewal = isRenewal;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits; the class is final, so instanceof accepts only this exact type.
    if (this == o) return true;
    if (!(o instanceof AccountServiceMessage)) return false;

    AccountServiceMessage that = (AccountServiceMessage) o;

    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
    // so each nullable field compares safely; fields are checked in declaration order and the
    // first mismatch returns false.
    if (!Intrinsics.areEqual(isContent, that.isContent)) return false;
    if (!Intrinsics.areEqual(serviceName, that.serviceName)) return false;
    if (!Intrinsics.areEqual(serviceID, that.serviceID)) return false;
    if (!Intrinsics.areEqual(startDate, that.startDate)) return false;
    if (!Intrinsics.areEqual(validityTill, that.validityTill)) return false;
    if (!Intrinsics.areEqual(description, that.description)) return false;
    if (!Intrinsics.areEqual(validityEndDate, that.validityEndDate)) return false;
    if (!Intrinsics.areEqual(status, that.status)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(isUpgradeAllowed, that.isUpgradeAllowed)) return false;
    if (!Intrinsics.areEqual(isRenewal, that.isRenewal)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order as result = 31 * result + hash, with null contributing 0;
    // e.g. isContent=TRUE starts at 1231, and a null serviceName makes the next value 31 * 1231 +
    // 0 = 38161.
    int result = isContent == null ? 0 : isContent.hashCode();
    result = 31 * result + (serviceName == null ? 0 : serviceName.hashCode());
    result = 31 * result + (serviceID == null ? 0 : serviceID.hashCode());
    result = 31 * result + (startDate == null ? 0 : startDate.hashCode());
    result = 31 * result + (validityTill == null ? 0 : validityTill.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    result = 31 * result + (validityEndDate == null ? 0 : validityEndDate.hashCode());
    // status is hashed without a null guard, so this requires status to be non-null.
    result = 31 * result + status.hashCode();
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (isUpgradeAllowed == null ? 0 : isUpgradeAllowed.hashCode());
    result = 31 * result + (isRenewal == null ? 0 : isRenewal.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Null fields print as the text null through string concatenation.
    return "AccountServiceMessage(isContent=" + isContent + ", serviceName=" + serviceName + ", serviceID=" + serviceID + ", startDate=" + startDate + ", validityTill=" + validityTill + ", description=" + description + ", validityEndDate=" + validityEndDate + ", status=" + status + ", name=" + name + ", isUpgradeAllowed=" + isUpgradeAllowed + ", isRenewal=" + isRenewal + ")";
  }
}
