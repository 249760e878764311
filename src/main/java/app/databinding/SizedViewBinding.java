/*
 * Sets the height of a single view from the spaceHeight of a SpaceItemData. setVariable with id 6
 * stores the data and sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the height
 * straight into the view's existing layout params.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solmenia.mobile.R;
import settingsitems.SpaceItemData;

public final class SizedViewBinding extends ContentBinding2 {
    public long dirtyFlags = -1;

    /**
     * Slot 0 is the root of this layout, so the root view itself is the one that gets sized.
     */
    public final View mboundView0;

    public SizedViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no includes or plain-id views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SizedViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is stored; other ids return false.
        if (6 == variableId) {
            this.viewModel = (SpaceItemData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSpaceHeight = 0;
        SpaceItemData viewModel = (SpaceItemData) this.viewModel;
        // 0x3 means the data was replaced or a full refresh is due. With no data the height stays
        // 0, so the view collapses.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelSpaceHeight = viewModel.spaceHeight;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            View view = this.mboundView0;
            // null check of the bound view
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // Changes the existing LayoutParams object in place, so the view must already have
            // layout params. Example: spaceHeight 48 sets the height to 48 pixels.
            view.getLayoutParams().height = viewModelSpaceHeight;
        }
    }
}
