/*
 * Binds a single TextView, which is itself the root view, to the name of an
 * AccountSubHeaderItemData. setVariable sets bit 1 of mDirtyFlags and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. For either bit it writes the name to
 * the view, or null when no item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextViewBindings;
import com.solmenia.mobile.R;
import settingsitems.AccountSubHeaderItemData;

public final class TitleTextBinding2 extends ContentBinding2 {
    /**
     * Bit 1 means new item data and bit 2 a full refresh. Guarded by this object's monitor.
     */
    public long mDirtyFlags;
    public final TextView titleView;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountSubHeaderItemData itemData = (AccountSubHeaderItemData) this.viewModel;

        if ((dirtyFlags & 3L) != 0 && itemData != null) {
            name = itemData.name;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag;

        // Only variable id 6 is accepted. Any other id returns false and leaves the flags
        // unchanged.
        if (6 == variableId) {
            this.viewModel = (AccountSubHeaderItemData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
