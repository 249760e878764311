/*
 * Holds two lists of ad unit strings, one for phones and one for tablets, with value equality over
 * both lists.
 */
package com.solmenia.networking.model.yestv;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GoogleAdManager {
    /**
     * GoogleAdManagerJsonAdapter never passes null for either list, and hashCode relies on that.
     */
    public final List<String> phoneAdUnits;

    public final List<String> tabletAdUnits;

    public GoogleAdManager(final List<String> phoneAdUnits, final List<String> tabletAdUnits) {
        this.phoneAdUnits = phoneAdUnits;
        this.tabletAdUnits = tabletAdUnits;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GoogleAdManager(phoneAdUnits=");
        sb.append(this.phoneAdUnits);
        sb.append(", tabletAdUnits=");
        sb.append(this.tabletAdUnits);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoogleAdManager)) {
            return false;
        } else {
            GoogleAdManager manager = (GoogleAdManager)other;
            // List equality compares elements in order, so the same units in a different order are
            // not equal.
            if (!Intrinsics.areEqual(this.phoneAdUnits, manager.phoneAdUnits)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.tabletAdUnits, manager.tabletAdUnits)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two lists' own hash codes; two empty lists give 1 * 31 + 1 = 32.
        int result = this.phoneAdUnits.hashCode();
        return result * 31 + this.tabletAdUnits.hashCode();
    }
}
