/*
 * Holds a heartbeat update body: a device id, an item id and a long offset.
 * QuickPlayUpdateHeartBeatRequestJsonAdapter serializes it using the same three names as JSON
 * keys.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayUpdateHeartBeatRequest {
    public final String deviceId;
    public final String itemId;
    public final long offset;

    /**
     * Only itemId is null-checked; offset is a primitive and so always holds a value.
     */
    public QuickPlayUpdateHeartBeatRequest(String deviceId, String itemId, long offset) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.deviceId = deviceId;
        this.itemId = itemId;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickPlayUpdateHeartBeatRequest)) {
            return false;
        }
        QuickPlayUpdateHeartBeatRequest quickPlayUpdateHeartBeatRequest = (QuickPlayUpdateHeartBeatRequest) obj;
        return Intrinsics.areEqual(this.deviceId, quickPlayUpdateHeartBeatRequest.deviceId) && Intrinsics.areEqual(this.itemId, quickPlayUpdateHeartBeatRequest.itemId) && this.offset == quickPlayUpdateHeartBeatRequest.offset;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. For example, an offset of 5
        // adds Long.hashCode(5) = 5 as the last term.
        return (((this.deviceId.hashCode() * 31) + this.itemId.hashCode()) * 31) + Long.hashCode(this.offset);
    }

    @Override
    public String toString() {
        return "QuickPlayUpdateHeartBeatRequest(deviceId=" + this.deviceId + ", itemId=" + this.itemId + ", offset=" + this.offset + ')';
    }
}
