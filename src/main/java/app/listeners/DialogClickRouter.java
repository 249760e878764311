/*
 * Click listener that dispatches on kind. Kind 0 forwards to a message item view's selection
 * listener, and kind 1 continues on a favourite player picker fragment. Any other value dismisses
 * an AlertDialog held as the target.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.urbanairship.messagecenter.MessageItemView;
import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment;

public final class DialogClickRouter implements View.OnClickListener {
    // Selects which kind of target this listener dispatches to.
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, or the cast in onClick throws ClassCastException when
     * clicked.
     */
    public DialogClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MessageItemView messageItemView = (MessageItemView) this.target;
                if (messageItemView.selectionListener != null) {
                    // The item view itself is passed on, not the clicked view, and with no
                    // selection listener nothing happens.
                    messageItemView.selectionListener.onClick(messageItemView);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FavPlayerPickerFragment) this.target, "this$0");
                ((FavPlayerPickerFragment) this.target).onContinueClicked();
                break;
            // Every kind other than 0 and 1 lands here, so target must then be an AlertDialog.
            default:
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
        }
    }
}
