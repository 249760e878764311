/*
 * Binds a layout whose only mapped view is the root FrameLayout contentFrame. There are no
 * variables or observables, so each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

public final class FrameBinding extends SimpleFrameBinding {

    public FrameBinding(DataBindingComponent dataBindingComponent, View root) {
        // One slot is mapped, and slot 0 is the root frame, which the superclass stores as
        // contentFrame.
        super(dataBindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so executing the bindings only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int i, final Object localFieldObject, final int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        return true;
    }
}
