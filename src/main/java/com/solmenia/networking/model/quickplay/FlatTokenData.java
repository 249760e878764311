/*
 * Immutable holder for a token, an expiry value and a list of Error entries, serialised by
 * FlatTokenDataJsonAdapter, where expiresIn appears under the key expires_in. Any field may be
 * null. equals and hashCode compare all three fields with null-tolerant checks.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FlatTokenData {
    public final String token;
    public final Long expiresIn;
    public final List<Error> errors;

    @Override
    public java.lang.String toString() {
        StringBuilder sb = (new StringBuilder()).append("FlatTokenData(");
        sb.append("token=").append(this.token).append(", ");
        sb.append("expires_in").append('=').append(this.expiresIn).append(", ");
        sb.append("errors").append('=').append(this.errors);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (token × 31 + expiresIn) × 31 + errors, treating null as 0; the
        // list contributes its element-based hash, so equal lists give equal results.
        return ((this.token == null ? 0 : this.token.hashCode()) * 31
                + (this.expiresIn == null ? 0 : this.expiresIn.hashCode())) * 31
                + (this.errors == null ? 0 : this.errors.hashCode());
    }

    public FlatTokenData(String token, Long expiresIn, List<Error> errors) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlatTokenData)) {
            return false;
        }
        FlatTokenData other = (FlatTokenData) o;
        return Objects.equals(this.token, other.token)
                && Objects.equals(this.expiresIn, other.expiresIn)
                && Objects.equals(this.errors, other.errors);
    }
}
