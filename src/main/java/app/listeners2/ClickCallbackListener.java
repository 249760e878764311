/*
 * Ties a fixed item position to a click listener, so one shared callback can serve many items and
 * still tell which one was tapped; each click passes that position and the clicked view.
 */
package app.listeners2;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onClick(int position, View view);
    }

    public ClickCallbackListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onClick(this.position, view);
    }
}
