/*
 * Click listener that dispatches on kind. With kind 0 it forwards the click to a message item
 * view's selection listener, and with any other value it opens the player picker on a player
 * selection fragment.
 */
package app.listeners;

import android.view.View;

import com.urbanairship.messagecenter.MessageItemView;
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment;

public final class ClickRouter implements View.OnClickListener {
    // Selects which kind of target this listener dispatches to.
    public final int kind;
    public final Object target;

    /**
     * target must match kind, since a mismatched pair fails with ClassCastException on the first
     * click.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MessageItemView messageItemView = (MessageItemView) this.target;
                if (messageItemView.selectionListener != null) {
                    // The item view itself, not the clicked view argument, is passed to the
                    // listener, and with no listener set the click is ignored.
                    messageItemView.selectionListener.onClick(messageItemView);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PlayerSelectionFragment) this.target, "this$0");
                ((PlayerSelectionFragment) this.target).navigateToPlayerPicker();
        }
    }
}
