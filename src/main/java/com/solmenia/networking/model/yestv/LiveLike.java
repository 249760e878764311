/*
 * Immutable value object for three required strings, baseUrl, clientId and secretKey, with equals,
 * hashCode and toString over all three.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LiveLike {
    /**
     * All three fields are non-null when LiveLikeJsonAdapter builds the object, and hashCode
     * dereferences each of them.
     */
    public final String baseUrl;

    public final String clientId;

    public final String secretKey;

    public LiveLike(final String baseUrl, final String clientId, final String secretKey) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.secretKey = secretKey;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LiveLike(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", secretKey=");
        sb.append(this.secretKey);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveLike)) {
            return false;
        } else {
            LiveLike like = (LiveLike)other;
            // Fields are compared in declaration order with Intrinsics.areEqual, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.baseUrl, like.baseUrl)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.clientId, like.clientId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.secretKey, like.secretKey)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the three hashes: for "a", "b" and "c" it is (97 * 31 + 98) * 31 +
        // 99 = 96354.
        int result = this.baseUrl.hashCode();
        result = result * 31 + this.clientId.hashCode();
        return result * 31 + this.secretKey.hashCode();
    }
}
