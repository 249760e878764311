/*
 * Value object for six strings read from JSON. deepLinkUrl and ixleLorUrl are required; the other
 * four may be null. equals, hashCode and toString each cover all six fields in declaration order.
 * equals and hashCode agree: Intrinsics.areEqual treats two nulls as equal, and hashCode counts a
 * null as 0.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IxleLor {
    /**
     * Nullable; read from the JSON key programID.
     */
    public final String programId;

    public final String deepLinkUrl;

    public final String ixleLorUrl;

    public final String accountId;

    public final String streamId;

    public final String projectId;

    public IxleLor(final String programId, final String deepLinkUrl, final String ixleLorUrl, final String accountId,
                    final String streamId, final String projectId) {
        // Stores the values as given, with no checks. IxleLorJsonAdapter keeps deepLinkUrl and
        // ixleLorUrl non-null before it calls here.
        this.programId = programId;
        this.deepLinkUrl = deepLinkUrl;
        this.ixleLorUrl = ixleLorUrl;
        this.accountId = accountId;
        this.streamId = streamId;
        this.projectId = projectId;
    }

    /**
     * This folds the fields in declaration order with a multiplier of 31, and int overflow wraps
     * silently. programId, accountId, streamId and projectId count as 0 when null. deepLinkUrl and
     * ixleLorUrl are dereferenced directly, so they must be non-null, which the adapter enforces.
     * With programId null, deepLinkUrl "a" (97), ixleLorUrl "b" (98) and the rest null: 0, 3007,
     * 96255, 2983905, 92501055.
     */
    public int hashCode() {
        String field = this.programId;
        // Holds projectId's hash, which is added last without a further multiply by 31.
        int last = 0;
        int result = (field == null ? 0 : field.hashCode()) * 31;
        result = (result + this.deepLinkUrl.hashCode()) * 31;
        result = (result + this.ixleLorUrl.hashCode()) * 31;
        field = this.accountId;
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.streamId;
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.projectId;
        if (field != null) {
            last = field.hashCode();
        }

        return result + last;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels programID and deepLinkURL use the JSON spelling, not the field names; the
        // other four labels match their fields.
        sb.append("IxleLor(programID=");
        sb.append(this.programId);
        sb.append(", deepLinkURL=");
        sb.append(this.deepLinkUrl);
        sb.append(", ixleLorUrl=");
        sb.append(this.ixleLorUrl);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IxleLor)) {
            return false;
        } else {
            // Fields are compared in declaration order, and the first mismatch returns false.
            IxleLor live = (IxleLor)other;
            if (!Intrinsics.areEqual(this.programId, live.programId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deepLinkUrl, live.deepLinkUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ixleLorUrl, live.ixleLorUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountId, live.accountId)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.streamId, live.streamId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.projectId, live.projectId)) {
                    return false;
                }

                return true;
            }
        }
    }
}
