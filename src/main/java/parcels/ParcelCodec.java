package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Checks on parcels read from another process.
 */
public final class ParcelCodec {
    private ParcelCodec() {}

    /** A reply must be read to its end: data left over means the two sides disagree on its layout. */
    public static void afterRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
