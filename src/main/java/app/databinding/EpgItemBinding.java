/*
 * Binds a ScheduleItem to one guide row: a title, a live icon shown only for live items, a
 * time-range line, and a fixed label taken from a string resource. setVariable with id 6 stores
 * the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object lock, then writes the views. The fixed label needs bit 0x2, so
 * it is applied after construction or invalidateAll but not on a later item change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.items.ScheduleItem;
import app.text.TextViewBindings;

public final class EpgItemBinding extends TextBindingBase {
    public long dirtyFlags;
    /**
     * Hides the inherited subtitleView: this field holds mapped view 4 and gets the time range,
     * while super.subtitleView holds mapped view 2 and gets the fixed label.
     */
    public final TextView subtitleView;

    public EpgItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings gathers the 5 tagged views into an array indexed by binding index, with no
        // included layouts and no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private EpgItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (TextView) os[3], (ImageView) os[1], (TextView) os[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        super.subtitleView.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.subtitleView = (TextView) os[4];
        this.subtitleView.setTag((Object) null);
        // Stores the binding on its root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ScheduleItem scheduleItem = (ScheduleItem) this.model;
        // Bit 0x1 (new item) and bit 0x2 (full invalidation) both cause title, icon and time range
        // to be recomputed.
        final long n = dirtyFlags & 0x3L;
        String title = null;
        int v = 0;
        String timeRange;
        if (n != 0L) {
            boolean isLive;
            if (scheduleItem != null) {
                isLive = scheduleItem.isLive;
                timeRange = scheduleItem.timeRange;
                title = scheduleItem.title;
            } else {
                // A null item gives null texts and a hidden icon, since isLive falls back to
                // false.
                title = null;
                timeRange = null;
                isLive = false;
            }
            if (n != 0L) {
                dirtyFlags |= isLive ? 0x8L : 0x4L;
            }
            // the live icon is hidden for items that are not live
            if (!isLive) {
                // 8 is View.GONE, so a non-live row takes no space for the icon, while live items
                // keep 0 (VISIBLE).
                v = 8;
            }
        } else {
            timeRange = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleView, title);
            this.iconView.setVisibility(v);
            TextViewBindings.setTextIfChanged(this.subtitleView, timeRange);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Only on bit 0x2, so the label resource is set once per invalidation rather than on
            // each item change.
            BindingAdapters.setTextResource(super.subtitleView, R.string.watchScreen_epgItemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (6 == n) {
            super.model = (ScheduleItem) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }
}
