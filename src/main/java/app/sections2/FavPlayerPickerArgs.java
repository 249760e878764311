/*
 * Typed navigation arguments for the favorite-player picker: a required boarding flag and a
 * navigation path. fromBundle reads them from a Bundle, checks them, and fills in a default when
 * the path is absent. equals, hashCode and toString work on both fields, so two argument sets with
 * the same flag and the same path are treated as equal.
 */
package app.sections2;

import android.os.Bundle;
import android.os.Parcelable;

import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionNavPath;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class FavPlayerPickerArgs implements NavArgs {
    public final boolean boarding;
    public final PlayerSelectionNavPath playerSelectionNavPath;

    /**
     * The path must be non-null, or the constructor throws before any field is set; the flag has
     * no such check.
     */
    public FavPlayerPickerArgs(boolean boarding, PlayerSelectionNavPath playerSelectionNavPath) {
        Intrinsics.checkNotNullParameter(playerSelectionNavPath, "playerSelectionNavPath");
        this.boarding = boarding;
        this.playerSelectionNavPath = playerSelectionNavPath;
    }

    /**
     * Throws IllegalArgumentException when "boarding" is absent or when a stored path is null. A
     * missing path falls back to MVPD instead.
     */
    public static final FavPlayerPickerArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
        // whose classes belong to the app.
        bundle.setClassLoader(FavPlayerPickerArgs.class.getClassLoader());
        if (!bundle.containsKey("boarding")) {
            throw new IllegalArgumentException("Required argument \"boarding\" is missing and does not have an android:defaultValue");
        }
        boolean boarding = bundle.getBoolean("boarding");
        PlayerSelectionNavPath playerSelectionNavPath;
        if (bundle.containsKey("playerSelectionNavPath")) {
            // This test looks only at the PlayerSelectionNavPath class and not at the bundle's
            // content. For a given build it therefore either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(PlayerSelectionNavPath.class)
                    && !Serializable.class.isAssignableFrom(PlayerSelectionNavPath.class)) {
                throw new UnsupportedOperationException(PlayerSelectionNavPath.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns whatever was stored under the key, so a value of another type
            // throws ClassCastException at this cast.
            playerSelectionNavPath = (PlayerSelectionNavPath) bundle.get("playerSelectionNavPath");
            if (playerSelectionNavPath == null) {
                throw new IllegalArgumentException("Argument \"playerSelectionNavPath\" is marked as non-null but was passed a null value.");
            }
        } else {
            playerSelectionNavPath = PlayerSelectionNavPath.MVPD;
        }
        return new FavPlayerPickerArgs(boarding, playerSelectionNavPath);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavPlayerPickerArgs)) {
            return false;
        }
        FavPlayerPickerArgs favPlayerPickerArgs = (FavPlayerPickerArgs) obj;
        if (this.boarding != favPlayerPickerArgs.boarding) {
            return false;
        }
        // The path is compared with ==, which is reference identity, not equals.
        return this.playerSelectionNavPath == favPlayerPickerArgs.playerSelectionNavPath;
    }

    @Override
    public final int hashCode() {
        // boardingHash is 1 or 0, so result is 31 when boarding is true and 0 otherwise. For
        // example, boarding true with a path hash of 7 gives 7 + 31 = 38.
        int boardingHash = this.boarding ? 1 : 0;
        int result = (boardingHash != 0 ? 1 : boardingHash) * 31;
        return this.playerSelectionNavPath.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FavPlayerPickerFragmentArgs(boarding=").append(this.boarding)
                .append(", playerSelectionNavPath=").append(this.playerSelectionNavPath).append(')').toString();
    }
}
