/*
 * Immutable value holder for four nullable strings, which ExIaJsonAdapter maps to JSON keys of the
 * same names. Equality and hashing cover all four fields in declaration order, so instances can
 * serve as map or set keys.
 */
package com.solmenia.networking.model.quickplay;

import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ExIa {
    public final String c;
    public final String h;
    public final String u;
    public final String w;

    @Override
    public java.lang.String toString() {
        StringBuilder sb = (new StringBuilder()).append("ExIa(");
        sb.append("c=").append(c).append(", ");
        sb.append("h").append('=').append(h).append(", ");
        sb.append("u").append('=').append(u).append(", ");
        sb.append("w").append('=').append(w);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, counting null as 0; e.g. only c = "a"
        // gives 97 × 29791 = 2889727. This must stay in step with equals.
        return (((this.c == null ? 0 : this.c.hashCode()) * 31
                + (this.h == null ? 0 : this.h.hashCode())) * 31
                + (this.u == null ? 0 : this.u.hashCode())) * 31
                + (this.w == null ? 0 : this.w.hashCode());
    }

    public ExIa(String c, String h, String u, String w) {
        this.c = c;
        this.h = h;
        this.u = u;
        this.w = w;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExIa)) {
            return false;
        }
        ExIa other = (ExIa) o;
        return Objects.equals(this.c, other.c)
                && Objects.equals(this.h, other.h)
                && Objects.equals(this.u, other.u)
                && Objects.equals(this.w, other.w);
    }
}
