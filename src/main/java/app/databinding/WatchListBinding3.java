/*
 * Abstract base for a binding that holds a WatchRecyclerView and a LiveViewItem model field. It
 * observes no fields, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.items.LiveViewItem;
import com.solmenia.mobile.ui.main.watch.list.WatchRecyclerView;

public abstract class WatchListBinding3 extends ViewDataBinding {
    
    public final WatchRecyclerView recyclerView;
    public LiveViewItem model;

    
    public WatchListBinding3(Object _bindingComponent, View _root, WatchRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);

        this.recyclerView = recyclerView;
    }

    public abstract void setModel(LiveViewItem itemData);
}
