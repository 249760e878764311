/*
 * An immutable holder of three VideoInfo values for phone, tablet and tv. Its equals, hashCode and
 * toString all accept a null in any of the three fields.
 */
package com.solmenia.networking.model.yestv;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DtcLaunchScreen {
    public final VideoInfo phone;
    public final VideoInfo tablet;
    public final VideoInfo tv;

    public DtcLaunchScreen(VideoInfo phone, VideoInfo tablet, VideoInfo tv) {
        this.phone = phone;
        this.tablet = tablet;
        this.tv = tv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtcLaunchScreen)) {
            return false;
        }
        DtcLaunchScreen other = (DtcLaunchScreen) obj;
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tablet, other.tablet)) {
            return false;
        }
        return Intrinsics.areEqual(this.tv, other.tv);
    }

    /**
     * Uses 0 as the hash of a null field, then folds (phone * 31 + tablet) * 31 + tv. With phone
     * null, a tablet hash of 4 and a tv hash of 7, the result is (0 + 4) * 31 + 7 = 131.
     */
    @Override
    public final int hashCode() {
        VideoInfo phoneInfo = this.phone;
        int tvHash = 0;
        int hashCode = (phoneInfo == null ? 0 : phoneInfo.hashCode()) * 31;
        VideoInfo tabletInfo = this.tablet;
        int combinedHash = (hashCode + (tabletInfo == null ? 0 : tabletInfo.hashCode())) * 31;
        VideoInfo tvInfo = this.tv;
        if (tvInfo != null) {
            tvHash = tvInfo.hashCode();
        }
        return combinedHash + tvHash;
    }

    @Override
    public final String toString() {
        // A null field is printed as null, for example DtcLaunchScreen(phone=null, tablet=…,
        // tv=…).
        StringBuilder builder = new StringBuilder("DtcLaunchScreen(phone=");
        builder.append(this.phone);
        builder.append(", tablet=");
        builder.append(this.tablet);
        builder.append(", tv=");
        builder.append(this.tv);
        builder.append(')');
        return builder.toString();
    }
}
