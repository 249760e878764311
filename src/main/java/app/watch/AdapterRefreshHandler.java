/*
 * Keeps the watch screen's airing title and the first row of watchList in step with a new live
 * item. The fragment's title is set first, and then position 0 of the list is redrawn.
 */
package app.watch;

import androidx.recyclerview.widget.RecyclerView;
import app.items.LiveViewItem;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public AdapterRefreshHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveViewItem liveViewItem = (LiveViewItem) obj;
        this.fragment.setAiringTitle(liveViewItem);
        RecyclerView.Adapter adapter = this.fragment.getBinding().watchList.getAdapter();
        if (adapter != null) {
            // Payload 1 asks the adapter for a partial rebind of row 0 rather than a full one. If
            // no adapter is attached yet, the refresh is skipped.
            adapter.notifyItemChanged(0, 1);
        }
        return Unit.INSTANCE;
    }
}
