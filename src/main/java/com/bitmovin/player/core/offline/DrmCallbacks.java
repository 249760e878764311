/*
 * Wraps one required Widevine callback set in a Parcelable so it can be written to and read from a
 * Parcel. Equality, hashing and parcelling all defer to the wrapped object. A DrmCallbacks
 * therefore parcels as exactly the bytes of its WidevineCallbacks, and the creator rebuilds it by
 * reading those same bytes back.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DrmCallbacks implements Parcelable {
    public static final Creator<DrmCallbacks> CREATOR = new DrmCallbacksCreator();
    private final WidevineCallbacks widevine;

    public DrmCallbacks(WidevineCallbacks widevineCallbacks) {
        Intrinsics.checkNotNullParameter(widevineCallbacks, "widevine");
        this.widevine = widevineCallbacks;
    }

    @Override
    public String toString() {
        return "DrmCallbacks(widevine=" + this.widevine + ')';
    }

    public final WidevineCallbacks getWidevine() {
        return this.widevine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmCallbacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widevine, ((DrmCallbacks) obj).widevine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same value as the wrapped object's hash; widevine is never null after construction, so
        // this cannot fail on a null field.
        return this.widevine.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes no header of its own, so the creator below must read only the Widevine fields, in
        // the order WidevineCallbacks writes them.
        this.widevine.writeToParcel(parcel, i);
    }

    public static final class DrmCallbacksCreator implements Creator<DrmCallbacks> {
        @Override
        public final DrmCallbacks createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DrmCallbacks(WidevineCallbacks.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DrmCallbacks[] newArray(int i) {
            return new DrmCallbacks[i];
        }
    }
}
