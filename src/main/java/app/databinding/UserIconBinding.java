/*
 * Binds an AccountHeaderItemData to a header row: the account detail and an icon go on one text
 * view, and the account name on another. setVariable with id 6 stores the item and marks it dirty.
 * executeBindings copies the item's fields into the views when a new item or a full rebind is
 * pending. No fields are observed, so later changes inside the item need another setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solmenia.mobile.R;
import settingsitems.AccountHeaderItemData;

public final class UserIconBinding extends HeaderTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; mask 3 in executeBindings covers both.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The icon view has no expressions but gets slot 3 so it can be handed to the base
        // constructor as an ImageView.
        sparseIntArray.put(R.id.userIcon, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public UserIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    private UserIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 subtitleView, following the base constructor's
        // argument order.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        this.viewModel = (AccountHeaderItemData) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        String accountName;
        int drawable;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountHeaderItemData accountHeaderItemData = (AccountHeaderItemData) this.viewModel;
        long flag2 = 3L & flag;
        String str = null;
        // With no item, drawable 0 and null texts are still written whenever the mask matches,
        // which clears the row.
        if (flag2 == 0 || accountHeaderItemData == null) {
            drawable = 0;
            accountName = null;
        } else {
            str = accountHeaderItemData.accountDetail;
            accountName = accountHeaderItemData.accountName;
            // iconRes is a drawable resource id; 0 means no start drawable.
            drawable = accountHeaderItemData.iconRes;
        }
        if (flag2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            TextView titleView = this.titleView;
            // Kotlin's null check throws before the drawable is set if the view is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "view");
            // The icon is drawn at the start side of the title text at its own size, and the top,
            // end and bottom drawables are cleared.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
            TextViewBindingAdapter.setText(this.subtitleView, accountName);
        }
    }
}
