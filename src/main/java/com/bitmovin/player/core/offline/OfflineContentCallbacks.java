/*
 * Bundles an optional resource-identifier callback with required DRM callbacks into one Parcelable
 * value. writeToParcel and the creator share a fixed layout: the identifier goes first as a
 * parcelable that carries its own class, then the DRM callbacks' fields follow inline. Reading
 * must follow that same order. equals and hashCode compare both members, and a null identifier
 * equals only another null.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineContentCallbacks implements Parcelable {
    public static final Creator<OfflineContentCallbacks> CREATOR = new OfflineContentCallbacksCreator();
    private final DrmCallbacks drmCallbacks;
    private final ResourceIdentifierCallback resourceIdentifierCallback;

    /**
     * Only drmCallbacks is checked for null; a null resourceIdentifierCallback is allowed and
     * kept.
     */
    public OfflineContentCallbacks(ResourceIdentifierCallback resourceIdentifierCallback2, DrmCallbacks drmCallbacks2) {
        Intrinsics.checkNotNullParameter(drmCallbacks2, "drmCallbacks");
        this.resourceIdentifierCallback = resourceIdentifierCallback2;
        this.drmCallbacks = drmCallbacks2;
    }

    @Override
    public String toString() {
        return "OfflineContentCallbacks(resourceIdentifierCallback=" + this.resourceIdentifierCallback + ", drmCallbacks=" + this.drmCallbacks + ')';
    }

    public final DrmCallbacks getDrmCallbacks() {
        return this.drmCallbacks;
    }

    public final ResourceIdentifierCallback getResourceIdentifierCallback() {
        return this.resourceIdentifierCallback;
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
        if (!(obj instanceof OfflineContentCallbacks)) {
            return false;
        }
        OfflineContentCallbacks offlineContentCallbacks = (OfflineContentCallbacks) obj;
        if (!Intrinsics.areEqual(this.resourceIdentifierCallback, offlineContentCallbacks.resourceIdentifierCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drmCallbacks, offlineContentCallbacks.drmCallbacks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResourceIdentifierCallback resourceIdentifierCallback2 = this.resourceIdentifierCallback;
        // Combines as 31 times the identifier hash plus the DRM hash, with null counting as 0; for
        // example, a null identifier and a DRM hash of 5 give 5.
        return this.drmCallbacks.hashCode() + ((resourceIdentifierCallback2 == null ? 0 : resourceIdentifierCallback2.hashCode()) * 31);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable records the value's class along with it, which is why the creator can
        // read it back with readParcelable and a class loader.
        parcel.writeParcelable(this.resourceIdentifierCallback, i);
        this.drmCallbacks.writeToParcel(parcel, i);
    }

    public static final class OfflineContentCallbacksCreator implements Creator<OfflineContentCallbacks> {
        @Override
        public final OfflineContentCallbacks createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the identifier is read before the DRM
            // fields, matching the write order.
            return new OfflineContentCallbacks((ResourceIdentifierCallback) parcel.readParcelable(OfflineContentCallbacks.class.getClassLoader()), DrmCallbacks.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final OfflineContentCallbacks[] newArray(int i) {
            return new OfflineContentCallbacks[i];
        }
    }
}
