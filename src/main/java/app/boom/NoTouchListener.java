/*
 * A shared touch listener that returns true for every event. It consumes all touches, so the view
 * it is set on ignores them.
 */
package app.boom;

import android.view.MotionEvent;
import android.view.View;

public final class NoTouchListener implements View.OnTouchListener {

    public static final NoTouchListener INSTANCE = new NoTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
