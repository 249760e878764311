/*
 * Value holder for a sport, a league and an event id, where only the event id must be non-null,
 * with data-class style equality, hashing and text form.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class BoxScoreUrlParam {
    public final String sports;
    public final String league;
    public final String eventId;

    public int hashCode() {
        // A null sports or league contributes 0, so (null, null, e) hashes to e's hash alone,
        // since (0 * 31 + 0) * 31 = 0.
        return this.eventId.hashCode() + ((this.sports == null ? 0 : this.sports.hashCode()) * 31 + (this.league == null ? 0 : this.league.hashCode())) * 31;
    }

    public String toString() {
        StringBuilder c = new StringBuilder("BoxScoreUrlParam(sports=");
        c.append(this.sports);
        c.append(", league=");
        c.append(this.league);
        c.append(", eventId=");
        return c.append(this.eventId).append(')').toString();
    }

    /**
     * Only eventId is null-checked; sports and league may be null.
     */
    public BoxScoreUrlParam(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "eventId");
        this.sports = str;
        this.league = str2;
        this.eventId = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxScoreUrlParam)) {
            return false;
        }
        BoxScoreUrlParam boxScoreUrlParam = (BoxScoreUrlParam) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances with null sports or league
        // can still compare equal.
        if (!Intrinsics.areEqual(this.sports, boxScoreUrlParam.sports)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, boxScoreUrlParam.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, boxScoreUrlParam.eventId)) {
            return false;
        }
        return true;
    }
}
