package app.fenrinia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment;

/**
 * Asks for the next page when the list is scrolled down to within a few rows of its end.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /** Rows left below the last visible one at which the next page is asked for. */
    public static final int THRESHOLD = 5;

    public final FenriNiaFragment fragment;

    public ScrollListener(FenriNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible >= layoutManager.getItemCount() - THRESHOLD) {
            this.fragment.getViewModel().loadMore();
        }
    }
}
