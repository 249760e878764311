/*
 * Defers work on the watch list. On each signal, a WatchRunnable built from the fragment and the
 * value 3 is posted to watchList's message queue, and it runs later on the UI thread rather than
 * inside this call.
 */
package app.watch;

import app.tasks.WatchRunnable;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewPostHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public ViewPostHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void ignored = (Void) obj;
        this.fragment.getBinding().watchList.post(new WatchRunnable(this.fragment, 3));
        return Unit.INSTANCE;
    }
}
