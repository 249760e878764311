/*
 * Holds two optional Widevine hooks as a Parcelable value: one prepares the outgoing message and
 * one prepares the license. Both are written and read through ParcelableCreator.CREATOR in a fixed
 * order, message first and license second. The creator depends on that order because the parcel
 * carries no field names. equals and hashCode compare both hooks and accept null for either.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.core.util.ParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WidevineCallbacks implements Parcelable {
    public static final Creator<WidevineCallbacks> CREATOR = new WidevineCallbacksCreator();
    private final PrepareLicenseCallback prepareLicenseCallback;
    private final PrepareMessageCallback prepareMessageCallback;

    /**
     * Neither callback is checked, so either or both may be null.
     */
    public WidevineCallbacks(PrepareMessageCallback prepareMessageCallback2, PrepareLicenseCallback prepareLicenseCallback2) {
        this.prepareMessageCallback = prepareMessageCallback2;
        this.prepareLicenseCallback = prepareLicenseCallback2;
    }

    @Override
    public String toString() {
        return "WidevineCallbacks(prepareMessageCallback=" + this.prepareMessageCallback + ", prepareLicenseCallback=" + this.prepareLicenseCallback + ')';
    }

    public final PrepareLicenseCallback getPrepareLicenseCallback() {
        return this.prepareLicenseCallback;
    }

    public final PrepareMessageCallback getPrepareMessageCallback() {
        return this.prepareMessageCallback;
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
        if (!(obj instanceof WidevineCallbacks)) {
            return false;
        }
        WidevineCallbacks widevineCallbacks = (WidevineCallbacks) obj;
        if (!Intrinsics.areEqual(this.prepareMessageCallback, widevineCallbacks.prepareMessageCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareLicenseCallback, widevineCallbacks.prepareLicenseCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PrepareMessageCallback prepareMessageCallback2 = this.prepareMessageCallback;
        int i = 0;
        // The hash is the message hash times 31 plus the license hash, each null counting as 0;
        // with hashes 2 and 7 the result is 69, and with both null it is 0.
        int hashCode = (prepareMessageCallback2 == null ? 0 : prepareMessageCallback2.hashCode()) * 31;
        PrepareLicenseCallback prepareLicenseCallback2 = this.prepareLicenseCallback;
        if (prepareLicenseCallback2 != null) {
            i = prepareLicenseCallback2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order must stay message then license; swapping it here without swapping the reads
        // below would hand each callback to the wrong field.
        ParcelableCreator.CREATOR.write(this.prepareMessageCallback, parcel, i);
        ParcelableCreator.CREATOR.write(this.prepareLicenseCallback, parcel, i);
    }

    public static final class WidevineCallbacksCreator implements Creator<WidevineCallbacks> {
        @Override
        public final WidevineCallbacks createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ParcelableCreator parcelableCreator = ParcelableCreator.CREATOR;
            // The two create calls run left to right, so the first value read becomes the message
            // callback and the second the license callback; the casts throw if the parcel holds
            // other types.
            return new WidevineCallbacks((PrepareMessageCallback) parcelableCreator.create(parcel), (PrepareLicenseCallback) parcelableCreator.create(parcel));
        }

        @Override
        public final WidevineCallbacks[] newArray(int i) {
            return new WidevineCallbacks[i];
        }
    }
}
