/*
 * Scroll listener for the watch list that asks the view model for more content once the list
 * reaches its bottom. Each qualifying onScrolled call launches loadMoreAction in the view model's
 * scope, so that work ends only when the view model is cleared.
 */
package app.watch;

import androidx.recyclerview.widget.RecyclerView;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final WatchFragment fragment;

    public PageScrollListener(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false once no further downward scroll is possible, and every
        // such callback starts a new coroutine.
        if (!recyclerView.canScrollVertically(1)) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadMoreActionKt.loadMoreAction(viewModel, continuation));
        }
    }
}
