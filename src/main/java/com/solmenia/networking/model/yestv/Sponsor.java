/*
 * Immutable sponsor record holding a name, a logo URL and a long duration, compared and hashed
 * over all three fields.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Sponsor {
    public final long duration;
    public final String logoURL;
    public final String name;

    public int hashCode() {
        // Combines the three hashes in the order name, logoURL, duration using the usual factor of
        // 31. It calls hashCode on name and logoURL directly, so both must be non-null, which the
        // adapter guarantees. Long.hashCode folds the upper and lower 32 bits together.
        return (((this.name.hashCode() * 31) + this.logoURL.hashCode()) * 31) + Long.hashCode(this.duration);
    }

    public String toString() {
        return "Sponsor(name=" + this.name + ", logoURL=" + this.logoURL + ", duration=" + this.duration + ')';
    }

    public Sponsor(String name, String logoURL, long duration) {
        this.name = name;
        this.logoURL = logoURL;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sponsor)) {
            return false;
        }
        Sponsor sponsor = (Sponsor) obj;
        if (!Intrinsics.areEqual(this.name, sponsor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoURL, sponsor.logoURL)) {
            return false;
        }
        // duration is a primitive long, so it is compared by value with != rather than through
        // areEqual.
        if (this.duration != sponsor.duration) {
            return false;
        }
        return true;
    }
}
