/*
 * Parcelable.Creator that rebuilds ParceledRecord objects from a Parcel and allocates
 * ParceledRecord arrays of the requested size.
 */
package ads.container;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParceledRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParceledRecord[i];
    }
}
