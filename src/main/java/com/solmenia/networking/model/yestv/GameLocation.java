/*
 * Immutable pair of an id string and a tricode string with value equality; GameLocationJsonAdapter
 * makes sure both are non-null on read.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GameLocation {
    public final String id;

    public final String tricode;

    public GameLocation(final String id, final String tricode) {
        this.id = id;
        this.tricode = tricode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GameLocation(id=");
        sb.append(this.id);
        sb.append(", tricode=");
        sb.append(this.tricode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameLocation)) {
            return false;
        } else {
            GameLocation location = (GameLocation)other;
            if (!Intrinsics.areEqual(this.id, location.id)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.tricode, location.tricode)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashCode needs them non-null. For example, id "a"
        // and tricode "b" give 97 * 31 + 98 = 3105.
        int result = this.id.hashCode();
        return result * 31 + this.tricode.hashCode();
    }
}
