/*
 * Abstract base binding for a watch list screen that keeps the view model reference and the views
 * it exposes, which are two recycler lists, a floating action button and an optional refresh
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmenia.mobile.ui.main.watch.list.WatchRecyclerView;

import app.watch.WatchViewModel;

public abstract class WatchListBinding extends ViewDataBinding {
   public WatchViewModel viewModel;
   @NonNull
   public final WatchRecyclerView watchList;
   @NonNull
   public final FloatingActionButton fab;
   @NonNull
   public final WatchRecyclerView secondaryList;
   @Nullable
   public final SwipeRefreshLayout refreshLayout;

   public WatchListBinding(Object root, View localFieldId, WatchRecyclerView noField, FloatingActionButton view, WatchRecyclerView viewId, SwipeRefreshLayout resultVar) {
      // The third argument is the local field count the base class uses to size its observer
      // slots.
      super(root, localFieldId, 7);
      this.watchList = noField;
      this.fab = view;
      this.secondaryList = viewId;
      this.refreshLayout = resultVar;
   }
}
