/*
 * Navigation directions for the global picker action: the two constructor values are kept as
 * fields and copied into a fresh Bundle each time getArguments is called.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionNavPath;

/**
 * Opens the favorite player picker with its arguments (FavPlayerPickerArgs).
 */
public final class PlayerSelectionAction implements NavDirections {
    public final boolean boarding;
    public final PlayerSelectionNavPath playerSelectionNavPath;

    public PlayerSelectionAction(boolean boarding, PlayerSelectionNavPath playerSelectionNavPath) {
        this.boarding = boarding;
        this.playerSelectionNavPath = playerSelectionNavPath;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_favPlayerPickerFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key strings must match the argument names that the picker's generated Args class
        // reads; putSerializable works only because the nav path type is Serializable.
        bundle.putBoolean("boarding", boarding);
        bundle.putSerializable("playerSelectionNavPath", playerSelectionNavPath);
        return bundle;
    }
}
