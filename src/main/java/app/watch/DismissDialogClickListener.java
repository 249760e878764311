/*
 * Click handler that closes the dialog and then ends the current Cast session through the shared
 * CastContext.
 */
package app.watch;

import android.app.AlertDialog;
import android.view.View;

import com.solmenia.mobile.ui.main.watch.WatchFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WatchFragment fragment;

    public DismissDialogClickListener(AlertDialog dialog, WatchFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Passing true also asks the receiver to stop casting; requireContext throws if the
        // fragment is detached.
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this.fragment.requireContext()).getSessionManager().endCurrentSession(true);
    }
}
