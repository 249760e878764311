/*
 * Binds a list of LiveOverflowChannelItem values to a section made of a title TextView, a
 * container ConstraintLayout and a RecyclerView. A new list arrives through setItems or
 * setVariable id 1, which sets bit 1 and requests a rebind. executeBindings later pushes the list
 * to both the container and the recycler. Bit 2, set by invalidateAll, also re-applies the fixed
 * title text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.items.LiveOverflowChannelItem;

import com.solmenia.mobile.R;

import java.util.List;

public final class AlsoLiveSectionBinding extends ListSectionBindingBase {
    public final ConstraintLayout containerLayout;
    /**
     * Pending-change bits: 1 means the items list changed and 2 means a full rebind. The
     * constructor's -1 sets every bit, so the first pass binds everything.
     */
    public long dirtyFlags;

    public AlsoLiveSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AlsoLiveSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, (TextView) arrobject[1], (RecyclerView) arrobject[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.containerLayout = (ConstraintLayout) arrobject[0];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setItems during the pass sets
            // fresh bits for the next pass instead of being wiped.
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<LiveOverflowChannelItem> list2 = this.items;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2 and 3 & 2 is
        // 2, so the list is rebound along with the title.
        long l = 3L & l2;
        if ((l2 & 2L) != 0L) {
            BindingAdapters.setTextResource(this.titleView, R.string.watchScreen_alsolive);
        }
        if (l != 0L) {
            BindingAdapters.setContentList(this.containerLayout, list2);
            BindingAdapters.setItems(this.recyclerView, list2, true);
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl = true;
        if (1 == n) {
            this.setItems((List) object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setItems(List<LiveOverflowChannelItem> list) {
        this.items = list;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
