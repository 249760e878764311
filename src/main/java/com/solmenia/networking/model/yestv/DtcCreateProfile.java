/*
 * An immutable value combining a long ageMinimum with a Phone and a Tablet, with value-based
 * equals, hashCode and toString.
 */
package com.solmenia.networking.model.yestv;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DtcCreateProfile {
    public final long ageMinimum;
    public final Phone phone;
    public final Tablet tablet;

    public DtcCreateProfile(long ageMinimum, Phone phone, Tablet tablet) {
        this.ageMinimum = ageMinimum;
        this.phone = phone;
        this.tablet = tablet;
    }

    /**
     * Compares ageMinimum as a primitive first, then phone and tablet with null-tolerant equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtcCreateProfile)) {
            return false;
        }
        DtcCreateProfile other = (DtcCreateProfile) obj;
        if (this.ageMinimum != other.ageMinimum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.tablet, other.tablet);
    }

    /**
     * Evaluates (Long.hashCode(ageMinimum) * 31 + phone hash) * 31 + tablet hash. For ageMinimum
     * 13, a phone hash of 1 and a tablet hash of 2, this gives (403 + 1) * 31 + 2 = 12526. phone
     * and tablet must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.tablet.hashCode() + ((this.phone.hashCode() + (Long.hashCode(this.ageMinimum) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DtcCreateProfile(ageMinimum=");
        builder.append(this.ageMinimum);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", tablet=");
        builder.append(this.tablet);
        builder.append(')');
        return builder.toString();
    }
}
