/*
 * Binds an account settings row: a title TextView inside a clickable ConstraintLayout, with an
 * optional chevron drawable at the end of the title. setVariable stores the item data and sets bit
 * 1 of mDirtyFlags, and invalidateAll sets bit 2. Both request a rebind. executeBindings then
 * takes and clears the flags under the lock and pushes the item's name and chevron choice to the
 * views. Clicks reach onClick through clickListener and are forwarded to the item's onClick
 * callback.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ClickCallbackListener;
import com.solmenia.mobile.R;
import settingsitems.AccountClickableItemData;

public final class ChevronRowBinding extends ContentBinding2 implements ClickCallbackListener.ClickCallback {
    
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * Bit 1 means new item data and bit 2 means a full refresh; bits 4 and 8 are only set on the
     * local copy inside executeBindings. Guarded by this object's monitor.
     */
    public long mDirtyFlags;
    public final ClickCallbackListener clickListener;

    
    public ChevronRowBinding(DataBindingComponent bindingComponent, View root) {
    
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    
    }

    
    private ChevronRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    
        super(bindingComponent, root);
        // All bits are set here until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showChevron = false;
        String name = null;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountClickableItemData itemData = (AccountClickableItemData) this.viewModel;
        int chevronRight = 0;

        // Mask 3 matches either bit, so both a new item and a full refresh reread name and
        // showChevron. With no item they stay null and false, which clears the text and the
        // drawable.
        if ((dirtyFlags & 3L) != 0 && itemData != null) {
            name = itemData.name;
            showChevron = itemData.showChevron;
        }
        if ((dirtyFlags & 3L) != 0)
            dirtyFlags |= showChevron ? 8L : 4L;
        if ((dirtyFlags & 3L) != 0)
            chevronRight = showChevron ? R.drawable.ic_chevron_right : 0;
        
        // The listener object never changes, so it is attached only on a full refresh (bit 2), not
        // on every item change.
        if ((dirtyFlags & 2L) != 0)
            this.rootLayout.setOnClickListener(this.clickListener);
        if ((dirtyFlags & 3L) != 0) {
            app.text.TextViewBindings.setTextIfChanged(this.titleView, name);

            BindingAdapters.setDrawableEnd(this.titleView, chevronRight);
        }
    }

    @Override
    public final void onClick(int flag, View view) {
        // The flag and view arguments are ignored; with no item bound the click does nothing.
        AccountClickableItemData accountClickableItemData = (AccountClickableItemData) this.viewModel;        
        if (accountClickableItemData != null)
            accountClickableItemData.onClick.invoke();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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

        // Only variable id 6 is accepted; any other id returns false and leaves the flags
        // unchanged.
        if (6 == variableId) {
            this.viewModel = (AccountClickableItemData) variable;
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
