package com.bitmovin.player.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

public final class ParcelableCreator {

    public static final ParcelableCreator CREATOR;

    static {
        CREATOR = new ParcelableCreator();
    }

    private ParcelableCreator() {
    }

    public Object create(Parcel parcel) {
        final ClassLoader classLoader = ParcelableCreator.class.getClassLoader();
        // From build SDK 33 the typed readParcelable overload is used, because the untyped one is
        // deprecated there.
        if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            return (Parcelable) parcel.readParcelable(classLoader, Parcelable.class);
        }
        return parcel.readParcelable(classLoader);
    }

    public Object[] newArray(int i) {
        b2.b_2.b();
        throw null;
    }

    public void write(Object obj, Parcel parcel, int i) {
        // A value that is not Parcelable is written as null instead of failing the cast.
        if (!(obj instanceof Parcelable)) {
            obj = null;
        }
        parcel.writeParcelable((Parcelable) obj, i);
    }
}
