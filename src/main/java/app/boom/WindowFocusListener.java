package app.boom;

import android.view.ViewTreeObserver;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

/**
 * Tells the BOOM page when the window loses focus (a dialog or the shade over it) and gets it back.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final BoomGamificationFragment fragment;

    public WindowFocusListener(BoomGamificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            fragment.onForeground();
        } else {
            fragment.onBackground();
        }
    }
}
