/*
 * Carries the single device id sent in a heartbeat request; the class is marked for a
 * Moshi-generated adapter, and equality and toString rest on that one value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayCreateHeartBeatRequest
{
    public final String deviceId;

    public QuickPlayCreateHeartBeatRequest(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(other instanceof QuickPlayCreateHeartBeatRequest)
        {
            QuickPlayCreateHeartBeatRequest other1 = (QuickPlayCreateHeartBeatRequest) other;
            // Compared with Intrinsics.areEqual, so two requests with null ids count as equal.
            if(Intrinsics.areEqual(deviceId, other1.deviceId))
                return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The hash is exactly the id string's hash; for example, "a" gives 97.
        return deviceId.hashCode();
    }

    @Override
    public final String toString()
    {
        return "QuickPlayCreateHeartBeatRequest(deviceId=" + deviceId + ')';
    }
}
