/*
 * A click listener that keeps a reference to one selection fragment for its whole lifetime. It
 * ignores the clicked view and takes no other state.
 */
package app.sections2;

import android.view.View;

import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends every click, from whatever view, to the fragment's navigateToPlayerPicker.
 */
public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final PlayerSelectionFragment fragment;

    public PlayerSelectionClickListener(PlayerSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerSelectionFragment fragment = this.fragment;
        int stable = PlayerSelectionFragment.INIT_MARKER;
        // A null fragment throws here, before navigateToPlayerPicker is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToPlayerPicker();
    }
}
