/*
 * Scroll listener for the search results that asks the view model for the next page once the list
 * reaches its bottom. The next page's offset is resultCount plus searchLimit. Paging stops once
 * the counts reach totalCount, and it also stops while a search is already running.
 */
package app.watch;

import androidx.recyclerview.widget.RecyclerView;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeScrollListener extends RecyclerView.OnScrollListener {
    public final WatchFragment fragment;

    public EpisodeScrollListener(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Load the next page once the list can no longer scroll down
        if (!recyclerView.canScrollVertically(1)) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            int resultCount = viewModel.resultCount;
            int searchLimit = viewModel.searchLimit;
            // Example: resultCount 20 and searchLimit 20 give an offset of 40. With totalCount 50,
            // 40 < 50, so results load from offset 40.
            int nextOffset = resultCount + searchLimit;
            int totalCount = viewModel.totalCount;
            // onScrolled can fire many times while the list is at the bottom. Those repeated calls
            // are skipped only while isSearching is true.
            if ((nextOffset < totalCount || resultCount < totalCount) && !viewModel.isSearching) {
                LoadMoreSearchActionKt.loadMoreSearchResults(viewModel, nextOffset);
            }
        }
    }
}
