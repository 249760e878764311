/*
 * An immutable value holding six strings, a selected and an unselected value for each of three
 * teams. Its equals, hashCode and toString all work over the six fields in declaration order. The
 * matching JSON adapter refuses null or missing fields, so every instance it builds has all six
 * set.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DTCFavouriteTeamsPhone {
    public final String libertySelected;
    public final String libertyUnselected;
    public final String netsSelected;
    public final String netsUnselected;
    public final String yankeesSelected;
    public final String yankeesUnselected;

    public DTCFavouriteTeamsPhone(String libertySelected, String libertyUnselected, String netsSelected, String netsUnselected, String yankeesSelected, String yankeesUnselected) {
        this.libertySelected = libertySelected;
        this.libertyUnselected = libertyUnselected;
        this.netsSelected = netsSelected;
        this.netsUnselected = netsUnselected;
        this.yankeesSelected = yankeesSelected;
        this.yankeesUnselected = yankeesUnselected;
    }

    /**
     * Compares the fields one by one with null-tolerant equality and stops at the first
     * difference. An object of any other class is unequal, and that includes a
     * DTCFavouriteTeamsTablet with the same six values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DTCFavouriteTeamsPhone)) {
            return false;
        }
        DTCFavouriteTeamsPhone other = (DTCFavouriteTeamsPhone) obj;
        if (!Intrinsics.areEqual(this.libertySelected, other.libertySelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libertyUnselected, other.libertyUnselected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netsSelected, other.netsSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netsUnselected, other.netsUnselected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yankeesSelected, other.yankeesSelected)) {
            return false;
        }
        return Intrinsics.areEqual(this.yankeesUnselected, other.yankeesUnselected);
    }

    /**
     * Folds the field hashes as h = h * 31 + next, in the same order that equals compares them, so
     * equal objects hash alike. If every field hash is 1, this gives 32, 993, 30784, 954305 and
     * finally 29583456, and larger values wrap around in int arithmetic. It calls hashCode on each
     * field directly, so all six fields must be non-null.
     */
    @Override
    public final int hashCode() {
        return (((((((((this.libertySelected.hashCode() * 31) + this.libertyUnselected.hashCode()) * 31) + this.netsSelected.hashCode()) * 31) + this.netsUnselected.hashCode()) * 31) + this.yankeesSelected.hashCode()) * 31) + this.yankeesUnselected.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form DTCFavouriteTeamsPhone(libertySelected=a, libertyUnselected=b,
        // …). A null field appears as the word null.
        StringBuilder builder = new StringBuilder("DTCFavouriteTeamsPhone(libertySelected=");
        builder.append(this.libertySelected);
        builder.append(", libertyUnselected=");
        builder.append(this.libertyUnselected);
        builder.append(", netsSelected=");
        builder.append(this.netsSelected);
        builder.append(", netsUnselected=");
        builder.append(this.netsUnselected);
        builder.append(", yankeesSelected=");
        builder.append(this.yankeesSelected);
        builder.append(", yankeesUnselected=");
        return builder.append(this.yankeesUnselected).append(')').toString();
    }
}
