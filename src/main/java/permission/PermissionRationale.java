/*
 * Holds the UI resources for asking for one kind of permission. Each constant has an image and
 * texts for an explanation with two buttons, plus a message and two button texts for the prompt
 * shown when the user has to go to app settings. Each constant is also tagged with a
 * PermissionCategory. Parceling writes only the constant's name, and the creator turns it back
 * into a constant with valueOf, so the receiver gets the same enum constant again.
 */
package permission;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public enum PermissionRationale implements Parcelable {
    /**
     * Arguments follow the constructor's order: category, image, title, description, the
     * explanation's positive and negative button texts, then the settings message and its positive
     * and negative button texts.
     */
    LOCATION(PermissionCategory.LOCATION, R.drawable.rationale_location_image, R.string.locationPermission_title,
            R.string.locationPermission_description, R.string.locationPermission_allowButton,
            R.string.locationPermission_laterButton, R.string.locationPermission_redirectToAppSettingMessage,
            R.string.locationPermission_redirectToAppSettingAllowButton,
            R.string.locationPermission_redirectToAppSettingCancelButton),
    NOTIFICATION(PermissionCategory.NOTIFICATION, R.drawable.rationale_notification_image, R.string.notificationPermission_title,
            R.string.notificationPermission_description, R.string.notificationPermission_allowButton,
            R.string.notificationPermission_laterButton, R.string.notificationPermission_redirectToAppSettingMessage,
            R.string.notificationPermission_redirectToAppSettingAllowButton,
            R.string.notificationPermission_redirectToAppSettingCancelButton);

    /**
     * Rebuilds a value from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<PermissionRationale> CREATOR = new PermissionRationaleCreator();

    private final int rationaleImage;
    private final int rationaleTitleTextResId;
    private final PermissionCategory reqType;
    private final int rationaleDescriptionTextResId;
    private final int rationalePositiveButtonActionResId;
    private final int rationaleNegativeButtonActionTextResId;
    /**
     * PermissionManager reads these three redirect ids when it builds its confirm dialog after a
     * denial with no rationale allowed.
     */
    private final int redirectToAppSettingsMessageTextResId;
    private final int redirectToAppSettingsPositiveButtonActionTextResId;
    private final int redirectToAppSettingsNegativeButtonActionTextResId;

    public final int getDescriptionTextResId() {
        return this.rationaleDescriptionTextResId;
    }

    public final int getImageResId() {
        return this.rationaleImage;
    }

    public final int getNegativeButtonTextResId() {
        return this.rationaleNegativeButtonActionTextResId;
    }

    /**
     * Returns the string resource given as the explanation's positive button text, for example
     * R.string.locationPermission_allowButton for LOCATION.
     */
    public final int getPositiveButtonActionResId() {
        return this.rationalePositiveButtonActionResId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a string and no special objects.
        return 0;
    }

    public final int getTitleTextResId() {
        return this.rationaleTitleTextResId;
    }

    public final int getRedirectMessageTextResId() {
        return this.redirectToAppSettingsMessageTextResId;
    }

    public final int getRedirectNegativeButtonTextResId() {
        return this.redirectToAppSettingsNegativeButtonActionTextResId;
    }

    public final int getRedirectPositiveButtonTextResId() {
        return this.redirectToAppSettingsPositiveButtonActionTextResId;
    }

    public final PermissionCategory getRequestType() {
        return this.reqType;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is written and flags are ignored, so reading must go through CREATOR; for
        // example, "NOTIFICATION" maps back to NOTIFICATION.
        out.writeString(this.name());
    }

    public static final class PermissionRationaleCreator implements Parcelable.Creator {

        @Override
        public final PermissionRationale createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that is not a constant and
            // NullPointerException for a null string.
            return PermissionRationale.valueOf(parcel.readString());
        }

        @Override
        public final PermissionRationale[] newArray(int size) {
            // Every slot of the new array starts as null.
            return new PermissionRationale[size];
        }
    }

    /**
     * Stores each id as given; nothing checks that the resource exists or that the category
     * matches the constant.
     */
    PermissionRationale(PermissionCategory reqType,
                        int rationaleImage, int rationaleTitleTextResId, int rationaleDescriptionTextResId,
                        int rationalePositiveButtonActionResId, int rationaleNegativeButtonActionTextResId,
                        int redirectToAppSettingsMessageTextResId, int redirectToAppSettingsPositiveButtonActionTextResId,
                        int redirectToAppSettingsNegativeButtonActionTextResId
    ) {

        this.reqType = reqType;
        this.rationaleImage = rationaleImage;
        this.rationaleTitleTextResId = rationaleTitleTextResId;
        this.rationaleDescriptionTextResId = rationaleDescriptionTextResId;
        this.rationalePositiveButtonActionResId = rationalePositiveButtonActionResId;
        this.rationaleNegativeButtonActionTextResId = rationaleNegativeButtonActionTextResId;
        this.redirectToAppSettingsMessageTextResId = redirectToAppSettingsMessageTextResId;
        this.redirectToAppSettingsPositiveButtonActionTextResId = redirectToAppSettingsPositiveButtonActionTextResId;
        this.redirectToAppSettingsNegativeButtonActionTextResId = redirectToAppSettingsNegativeButtonActionTextResId;

    }

}
