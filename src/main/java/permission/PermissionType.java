/*
 * Lists the runtime permissions the manager can request, each linked to the PermissionRationale
 * whose strings PermissionManager shows after a denial. The request code and permission name are
 * fixed in the constructor rather than passed in, so every constant gets the same values.
 * PermissionManager matches results by request code and stops at the first match. Parceling writes
 * only the constant's name.
 */
package permission;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum PermissionType implements Parcelable {
    LOCATION(PermissionRationale.LOCATION);

    public static final Parcelable.Creator<PermissionType> CREATOR = new PermissionTypeCreator();

    private final PermissionRationale rationaleUIData;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name());
    }

    public final PermissionRationale getRationale() {
        return this.rationaleUIData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class PermissionTypeCreator implements Parcelable.Creator {

        @Override
        public final PermissionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws for a name that is not a constant and for a null string.
            return PermissionType.valueOf(parcel.readString());
        }

        @Override
        public final PermissionType[] newArray(int size) {
            return new PermissionType[size];
        }
    }

    private final String uniqueName;
    private final int reqCode;

    public final int getRequestCode() {
        return this.reqCode;
    }

    public final String getPermissionName() {
        return this.uniqueName;
    }

    PermissionType(PermissionRationale rationaleUIData) {
        // Hard-coded rather than taken as an argument, so LOCATION gets request code 2 and the
        // fine-location permission.
        this.reqCode = 2;
        this.uniqueName = "android.permission.ACCESS_FINE_LOCATION";
        this.rationaleUIData = rationaleUIData;
    }
}
