/*
 * Binds a RecyclerView and two included layouts, a large title header and a notification toggle,
 * to a NotificationViewModel. The model's settingItems LiveData is observed through field slot 1,
 * and its list is pushed to the RecyclerView, while the model itself is handed down to both
 * included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the two includes, so parent and children stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.notifications.NotificationViewModel;
import app.binding.BindingAdapters;

import com.solmenia.mobile.R;

import java.util.List;

public final class HomeSectionsBinding extends SwitchRowBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    // Bits 0-2: observed fields, bit 3: view model changed, bit 4: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts bindingComponent = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = bindingComponent;
        // Root slot 0 includes large_title_header into slot 2 and item_notification_toggle into
        // slot 3 of the four-slot bindings array.
        bindingComponent.setIncludes(0, new String[]{"large_title_header", "item_notification_toggle"}, new int[]{2, 3}, new int[]{R.layout.large_title_header, R.layout.item_notification_toggle});
    }

    public HomeSectionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private HomeSectionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (SwitchSettingBinding) bindings[3], (LargeTitleHeaderBinding) bindings[2]);
        this.rootLayout.setTag((Object) null);
        this.contentView.setTag((Object) null);
        // labelView holds the toggle binding from slot 3 and switchView holds the header binding
        // from slot 2; setting mContainingBinding makes a rebind requested by either include go
        // through this binding.
        ViewDataBinding switchBinding = (SwitchSettingBinding) ((ViewDataBinding) this.labelView);
        if (switchBinding != null) {
            switchBinding.mContainingBinding = this;
        }
        ViewDataBinding headerBinding = (LargeTitleHeaderBinding) ((ViewDataBinding) this.switchView);
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone; executeBindings masks with 26 and with 24, both of which include bit 4,
            // so a full rebind refreshes the list and the includes.
            this.dirtyFlags = 16L;
        }
        ((ViewDataBinding) this.switchView).invalidateAll();
        ((ViewDataBinding) this.labelView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes keep their own dirty state, so pending work in either one counts as pending
        // here.
        if (((ViewDataBinding) this.switchView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) this.labelView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.switchView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.labelView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int _len, Object appNameData, int parentViewHolder) {
        if (_len == 0) {
            SwitchSettingBinding switchSettingBinding = (SwitchSettingBinding) appNameData;
            if (parentViewHolder != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (_len == 1) {
            // Slot 1 is the settingItems LiveData registered in executeBindings; a change sets bit
            // 1, which the mask 26 picks up on the next pass.
            LiveData liveData = (LiveData) appNameData;
            if (parentViewHolder != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (_len != 2) {
            return false;
        } else {
            LargeTitleHeaderBinding largeTitleHeaderBinding = (LargeTitleHeaderBinding) appNameData;
            if (parentViewHolder != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (11 != variableId) {
            return false;
        }
        this.model = (NotificationViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationViewModel mBinding = (NotificationViewModel) this.model;
        // 26 covers bits 1, 3 and 4. Example: if only the LiveData changed, dirty is 2 and 2 & 26
        // is 2, so the list is re-read, while 2 & 24 is 0 and the includes keep their current
        // model.
        long itemsDirty = dirty & 26;
        List mBindingSettingItems = null;
        if (itemsDirty != 0) {
            LiveData settingItems;
            if (mBinding != null) {
                settingItems = mBinding.settingItems;
            } else {
                settingItems = null;
            }
            // Re-registering on each list pass moves the observer to the current model's LiveData;
            // with a null model the registration is cleared.
            updateLiveDataRegistration(1, settingItems);
            if (settingItems != null) {
                mBindingSettingItems = (List) settingItems.getValue();
            }
        }
        if (itemsDirty != 0) {
            BindingAdapters.setItems((RecyclerView) this.contentView, mBindingSettingItems, true);
        }
        if ((dirty & 24) != 0) {
            ((SwitchSettingBinding) ((ViewDataBinding) this.labelView)).setViewModel(mBinding);
            ((LargeTitleHeaderBinding) ((ViewDataBinding) this.switchView)).setViewModel(mBinding);
        }
        // Flushing both includes here applies the model they were just given within the same pass.
        executeBindingsOn((ViewDataBinding) this.switchView);
        executeBindingsOn((ViewDataBinding) this.labelView);
    }
}
