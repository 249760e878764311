/*
 * A value type for a package entry: an ID, a name and a list of app channels. equals, hashCode and
 * toString each use all three fields.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PkgMsg {
    public final List<AppChannel> appChannels;
    public final String packageID;
    public final String packageName;

    /**
     * The constructor does no null checks. PkgMsgJsonAdapter calls it only after all three values
     * have been confirmed non-null.
     */
    public PkgMsg(String packageID, String packageName, List<AppChannel> appChannels) {
        this.packageID = packageID;
        this.packageName = packageName;
        this.appChannels = appChannels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkgMsg)) {
            return false;
        }
        PkgMsg pkgMsg = (PkgMsg) obj;
        if (!Intrinsics.areEqual(this.packageID, pkgMsg.packageID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, pkgMsg.packageName)) {
            return false;
        }
        return Intrinsics.areEqual(this.appChannels, pkgMsg.appChannels);
    }

    @Override
    public final int hashCode() {
        // appChannels and packageID are used directly, so instances built outside the adapter must
        // not pass null for them. packageName is folded in as (running + hash) * 31.
        return this.appChannels.hashCode() + (this.packageID.hashCode() * 31 + this.packageName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PkgMsg(packageID=");
        sb.append(this.packageID);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", appChannels=");
        return sb.append(this.appChannels).append(')').toString();
    }
}
