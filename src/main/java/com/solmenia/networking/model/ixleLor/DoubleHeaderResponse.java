/*
 * Immutable value holding an id and a scheduled start and end Date, with value-based equality,
 * hashing and a string form. Its Moshi adapter requires all three fields.
 */
package com.solmenia.networking.model.ixleLor;

import com.squareup.moshi.JsonClass;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DoubleHeaderResponse {

  public final String id;

  public final Date scheduledStartTime;

  public final Date scheduledEndTime;


  /**
   * Keeps the given Date references without copying, so later changes to those Dates show through
   * this value.
   */
  public DoubleHeaderResponse(String id, Date scheduledStartTime, Date scheduledEndTime) {
    this.id = id;
    this.scheduledStartTime = scheduledStartTime;
    this.scheduledEndTime = scheduledEndTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DoubleHeaderResponse)) return false;

    DoubleHeaderResponse that = (DoubleHeaderResponse) o;

    if (!Intrinsics.areEqual(id, that.id)) return false;
    if (!Intrinsics.areEqual(scheduledStartTime, that.scheduledStartTime)) return false;
    if (!Intrinsics.areEqual(scheduledEndTime, that.scheduledEndTime)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // All three fields are hashed without null guards, so hashCode requires non-null fields, which
    // the adapter guarantees when it builds the object.
    int result = id.hashCode();
    result = 31 * result + scheduledStartTime.hashCode();
    result = 31 * result + scheduledEndTime.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DoubleHeaderResponse(id=" + id + ", scheduledStartTime=" + scheduledStartTime + ", scheduledEndTime=" + scheduledEndTime + ")";
  }
}
