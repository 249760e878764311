/*
 * Click handler that closes the dialog, then navigates from the watch fragment to the player-info
 * destination. The PlayerInfo captured at construction is passed as the navigation arguments.
 */
package app.watch;

import android.app.AlertDialog;
import android.view.View;

import app.navigation.actions.PlayerInfoDirections;

import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class PlayerInfoDialogClickListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final WatchFragment $fragment;
    public final FullScreenPlayerFragment.PlayerInfo $playerInfo;

    public PlayerInfoDialogClickListener(AlertDialog alertDialog, WatchFragment watchFragment, FullScreenPlayerFragment.PlayerInfo playerInfo) {
        this.$dialog = alertDialog;
        this.$fragment = watchFragment;
        this.$playerInfo = playerInfo;
    }

    @Override
    public final void onClick(View view) {
        this.$dialog.dismiss();
        // The dialog is dismissed first so it does not remain over the new destination;
        // findNavController throws if the fragment has no navigation host.
        NavHostFragment.findNavController(this.$fragment).navigate(new PlayerInfoDirections(this.$playerInfo));
    }
}
