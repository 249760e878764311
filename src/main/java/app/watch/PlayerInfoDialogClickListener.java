package app.watch;

import android.app.AlertDialog;
import android.view.View;

import app.navigation.actions.PlayerInfoAction;

import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import navigation.NavControllerProvider;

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
        NavControllerProvider.getNavController(this.$fragment).navigate(new PlayerInfoAction(this.$playerInfo));
    }
}
