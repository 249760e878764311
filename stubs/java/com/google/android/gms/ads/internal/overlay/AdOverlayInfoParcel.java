// A stand-in for Google Mobile Ads' AdOverlayInfoParcel (com.google.android.gms.ads.internal.overlay,
// play-services-ads is not served): what an ad overlay is opened with, under the field names the app reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayInfoParcel implements Parcelable {

    /** The activity that opens the overlay, when there is one. */
    public interface ActivityRef {
        Activity b();
    }

    /** The ad runtime's version: k says whether the client jar is used. */
    public static final class VersionInfo {
        public boolean k;
    }

    /** The overlay type (4: the ad's own click-through). */
    public int r_2;
    /** The ad's web view, if the overlay shows one. */
    public Object j;
    public ya.a_2 i;
    public ads.container.hl0 F;
    public ActivityRef k;
    public za.g_2 h;
    public Object p;
    public VersionInfo t = new VersionInfo();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r_2);
        dest.writeInt(t.k ? 1 : 0);
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
            parcel.r_2 = source.readInt();
            parcel.t.k = source.readInt() != 0;
            return parcel;
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
