/*
 * An immutable pair of the phone and tablet favourite-team values, compared, hashed and printed by
 * both fields in that order.
 */
package com.solmenia.networking.model.yestv;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DtcFavouriteTeams {
    public final DTCFavouriteTeamsPhone phone;
    public final DTCFavouriteTeamsTablet tablet;

    public DtcFavouriteTeams(DTCFavouriteTeamsPhone phone, DTCFavouriteTeamsTablet tablet) {
        this.phone = phone;
        this.tablet = tablet;
    }

    /**
     * Uses null-tolerant equality on phone and then on tablet, and never treats another class as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtcFavouriteTeams)) {
            return false;
        }
        DtcFavouriteTeams other = (DtcFavouriteTeams) obj;
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.tablet, other.tablet);
    }

    /**
     * Computes phone hash * 31 + tablet hash; for example, 2 * 31 + 5 = 67. Neither field is
     * null-checked, so both must be set.
     */
    @Override
    public final int hashCode() {
        return this.tablet.hashCode() + (this.phone.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DtcFavouriteTeams(phone=");
        builder.append(this.phone);
        builder.append(", tablet=");
        builder.append(this.tablet);
        builder.append(')');
        return builder.toString();
    }
}
