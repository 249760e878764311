package app.tasks;

import com.solmenia.mobile.ui.main.watch.WatchFragment;

/**
 * Work posted to the home screen's list. Kind 3 scrolls the list back to its first row.
 */
public final class WatchRunnable implements Runnable {
    public final WatchFragment fragment;
    public final int kind;

    public WatchRunnable(WatchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && fragment.getView() != null) {
            fragment.getBinding().watchList.scrollToPosition(0);
        }
    }
}
