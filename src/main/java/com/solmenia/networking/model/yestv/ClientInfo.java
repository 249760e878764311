/*
 * Immutable value holder for a required clientId string, with equality, hashing and toString based
 * on it.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ClientInfo
{
    public final String clientId;
    
    public ClientInfo(final String clientId) {
        this.clientId = clientId;
    }
    
    @Override
    public final String toString() {
        return "ClientInfo(clientId=" + this.clientId + ')';
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ClientInfo && Intrinsics.areEqual(this.clientId, ((ClientInfo)o).clientId));
    }
    
    @Override
    public final int hashCode() {
        // Unlike equals, this has no null check. It assumes clientId is non-null, which
        // ClientInfoJsonAdapter guarantees for parsed instances.
        return this.clientId.hashCode();
    }
}
