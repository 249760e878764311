/*
 * Abstract base for list-section bindings that holds a title TextView, a RecyclerView and the
 * LiveOverflowChannelItem list to show. How setItems stores the list is left to subclasses. The 0
 * passed to ViewDataBinding reserves no local observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.LiveOverflowChannelItem;

import java.util.List;

public abstract class ListSectionBindingBase
extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public List<LiveOverflowChannelItem> items;
    public final TextView titleView;

    public abstract void setItems(List<LiveOverflowChannelItem> list);

    public ListSectionBindingBase(Object object, View view, TextView textView, RecyclerView recyclerView) {
        super(object, view, 0);
        this.titleView = textView;
        this.recyclerView = recyclerView;
    }
}
