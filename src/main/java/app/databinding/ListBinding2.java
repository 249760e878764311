/*
 * Abstract binding holding a RecyclerView and two text views, with a WatchlistHighlightItemData
 * variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.WatchlistHighlightItemData;

public abstract class ListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public WatchlistHighlightItemData viewModel;

    public ListBinding2(Object obj, View view, RecyclerView recyclerView, TextView primaryText, TextView secondaryText) {
        // A local field count of 0 means this base reserves no observable slots.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
