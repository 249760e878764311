/*
 * Ties a fixed item position to a focus listener, so one shared callback can serve many fields;
 * each focus gain or loss passes that position, the view and the new focus state.
 */
package app.listeners2;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FocusCallback callback;
    public final int position;

    public interface FocusCallback {
        void onFocusChanged(int position, View view, boolean hasFocus);
    }

    public FocusChangeListener(FocusCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.callback.onFocusChanged(this.position, view, hasFocus);
    }
}
