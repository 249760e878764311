/*
 * Binds a layout whose only mapped view is a FrameLayout, handed to the superclass as
 * contentFrame. There are no variables and no observed fields, so the flag word only tracks
 * whether a pass is pending. invalidateAll sets 0x1 and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

public final class FrameContainerBinding extends SimpleFrameBinding {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public long mDirtyFlags = -1L;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no include or id maps, mapBindings returns an array whose slot 0 is
        // the FrameLayout.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change is handled.
        return false;
    }
}
