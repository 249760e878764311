/*
 * Value holder for an away team, a home team and a start time, all required non-null, with Kotlin
 * data-class style equality, hashing and text form.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class BetsUrlParam {
    public final String awayTeam;
    public final String homeTeam;
    public final String startTime;

    /**
     * Each argument is checked before any field is set, so a null team or start time throws and no
     * instance is created.
     */
    public BetsUrlParam(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "awayTeam");
        Intrinsics.checkNotNullParameter(str2, "homeTeam");
        Intrinsics.checkNotNullParameter(str3, "startTime");
        this.awayTeam = str;
        this.homeTeam = str2;
        this.startTime = str3;
    }

    public int hashCode() {
        // Combines the three hashes as (away * 31 + home) * 31 + start; with hashes 1, 2 and 3
        // this gives (31 + 2) * 31 + 3 = 1026.
        return this.startTime.hashCode() + (this.awayTeam.hashCode() * 31 + this.homeTeam.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder c = new StringBuilder("BetsUrlParam(awayTeam=");
        c.append(this.awayTeam);
        c.append(", homeTeam=");
        c.append(this.homeTeam);
        c.append(", startTime=");
        return c.append(this.startTime).append(')').toString();
    }

    /**
     * Two instances are equal only when all three strings are equal; the field order here matches
     * the order used in hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetsUrlParam)) {
            return false;
        }
        BetsUrlParam betsUrlParam = (BetsUrlParam) obj;
        if (!Intrinsics.areEqual(this.awayTeam, betsUrlParam.awayTeam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeTeam, betsUrlParam.homeTeam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, betsUrlParam.startTime)) {
            return false;
        }
        return true;
    }
}
