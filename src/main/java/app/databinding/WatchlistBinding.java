/*
 * Binds a LiveViewItem to a list: its items go to the WatchRecyclerView, and its extraItems go to
 * an included overflow-channels section shown only while there are extras and the item is not
 * expanded. setModel, also reached through setVariable, stores the model and raises bit 0x1.
 * invalidateAll raises bit 0x2 and invalidates the included binding. executeBindings derives
 * everything from those two bits and then runs the included binding in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.list.WatchRecyclerView;

import app.binding.BindingAdapters;
import app.items.LiveViewItem;

import java.util.ArrayList;

public final class WatchlistBinding extends WatchListBinding3 {
    /**
     * Three slots: the root layout, the recycler and, at slot 2, the included overflow-channels
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long dirtyFlags = -1L;
    public final ListSectionBindingBase overflowChannelsBinding;
    
    static {
        sIncludes.setIncludes(0, new String[] { "watchlist_live_item_overflow_channels" }, new int[] { 2 }, new int[] { R.layout.watchlist_live_item_overflow_channels });
    }
    
    public WatchlistBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, null));
    }
    
    private WatchlistBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (WatchRecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.overflowChannelsBinding = (ListSectionBindingBase) bindings[2];
        if (this.overflowChannelsBinding != null) {
            // Makes the included binding's rebind requests go through this binding.
            this.overflowChannelsBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveViewItem liveViewItem = this.model;
        final long n = dirty & 0x3L;
        boolean b = false;
        ArrayList list = null;
        ArrayList channels;
        if (n != 0L) {
            if (liveViewItem != null) {
                channels = liveViewItem.items;
                // Worked case: items [A, B], extraItems [C] and isExpanded() false give b true, so
                // the recycler gets [A, B] and the overflow section is visible with [C]. Once
                // expanded, b is false, so the section is hidden and its items are set to null.
                if (!liveViewItem.extraItems.isEmpty() && !liveViewItem.isExpanded()) {
                    b = true;
                }
            }
            else {
                channels = null;
            }
            if (n != 0L) {
                if (b) {
                    dirty |= 0x8L;
                }
                else {
                    dirty |= 0x4L;
                }
            }
        }
        else {
            channels = null;
        }
        // Bit 0x8 is set in the local copy exactly when b is true. So extraItems is read only for
        // a non-null model that has extras and is not expanded.
        final ArrayList overflowChannels = (dirty & 0x8L) != 0x0L && liveViewItem != null ? liveViewItem.extraItems : null;
        final long n3 = dirty & 0x3L;
        if (n3 != 0L && b) {
            list = overflowChannels;
        }
        if (n3 != 0L) {
            BindingAdapters.setItems(this.recyclerView, channels, true);
            // Visibility and contents follow b together: when the section is hidden, it is handed
            // null instead of the extras.
            BindingAdapters.setVisible(this.overflowChannelsBinding.mRoot, b);
            this.overflowChannelsBinding.setItems(list);
        }
        // Runs after setItems so the section applies its new list in this same pass.
        executeBindingsOn(this.overflowChannelsBinding);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.overflowChannelsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because executeBindings recomputes when either 0x1 or 0x2 is
            // set.
            this.dirtyFlags = 2L;
        }
        this.overflowChannelsBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner bindingLifecycleOwner) {
        super.setLifecycleOwner(bindingLifecycleOwner);
        this.overflowChannelsBinding.setLifecycleOwner(bindingLifecycleOwner);
    }
    
    @Override
    public final void setModel(final LiveViewItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies with id 4, the same id that setVariable accepts for the model.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (4 != n) {
            return false;
        }
        this.setModel((LiveViewItem) o);
        return true;
    }
}
