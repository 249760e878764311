/*
 * Immutable holder for a single ClientInfo under the name google, with equality and hash both
 * based on that one field.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SocialLogin {
    public final ClientInfo google;

    @Override
    public String toString() {
        return "SocialLogin(google=" + this.google + ')';
    }

    public SocialLogin(ClientInfo clientInfo) {
        this.google = clientInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLogin)) {
            return false;
        }
        SocialLogin login = (SocialLogin) obj;
        if (!Intrinsics.areEqual(this.google, login.google)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This calls hashCode on google directly, so it throws NullPointerException if google is
        // null; the adapter only builds instances with a non-null value.
        return this.google.hashCode();
    }
}
