/*
 * Immutable value type for a JSON object holding an optional secret, expiry, device id and error
 * list, with value-based equals, hashCode and copy. Every field may be null, and DataJsonAdapter
 * reads and writes it.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Data {
    public final String secret;
    public final Long expiry;
    public final String deviceId;
    public final List<Error> errors;

    public Data(String secret, Long expiry, @Json(name = "deviceId") String deviceId, List<Error> errors) {
        this.secret = secret;
        this.expiry = expiry;
        this.deviceId = deviceId;
        this.errors = errors;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Data(secret=");
        sb2.append(this.secret);
        sb2.append(", expiry=");
        sb2.append(this.expiry);
        sb2.append(", deviceID=");
        sb2.append(this.deviceId);
        sb2.append(", errors=");
        sb2.append(this.errors);
        sb2.append(')');
        return sb2.toString();
    }

    /**
     * Because the fields are final, a changed Data is made by passing the current values for every
     * field except the one being replaced.
     */
    public final Data copy(String secret, Long expiry, @Json(name = "deviceId") String deviceId, List<Error> errors) {
        return new Data(secret, expiry, deviceId, errors);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Data)) {
            return false;
        }
        Data data = (Data) object;
        // Equal only when all four fields are pairwise equal, with null matching null.
        return !Intrinsics.areEqual(this.secret, data.secret) ? false : !Intrinsics.areEqual(this.expiry, data.expiry) ? false : !Intrinsics.areEqual(this.deviceId, data.deviceId) ? false : Intrinsics.areEqual(this.errors, data.errors);
    }

    @Override
    public final int hashCode() {
        String str = this.secret;
        int secretHash = str == null ? 0 : str.hashCode();
        Long l = this.expiry;
        int expiryHash = l == null ? 0 : l.hashCode();
        String deviceIdValue = this.deviceId;
        int deviceIdHash = deviceIdValue == null ? 0 : deviceIdValue.hashCode();
        List<Error> list = this.errors;
        int errorsHash = list == null ? 0 : list.hashCode();
        // Fields are combined in declaration order with multiplier 31, and null counts as 0. For
        // example, with only secret set to "a" (hash 97), the result is 97 * 31 * 31 * 31 =
        // 2889727.
        return ((secretHash * 31 + expiryHash) * 31 + deviceIdHash) * 31 + errorsHash;
    }
}
