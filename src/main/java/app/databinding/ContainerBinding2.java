/*
 * Data binding for a layout whose only bound view is a FrameLayout, with no variables and no
 * expressions. mDirtyFlags only records whether a rebind is pending, and running the bindings just
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

public final class ContainerBinding2 extends FrameBaseBinding {
    public long mDirtyFlags;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] p) {
        super(bindingComponent, root, (FrameLayout) p[0]);
        FrameLayout frameLayout = (FrameLayout) p[0];
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id even though nothing is stored, so setting any
        // variable succeeds and has no effect.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the layout depends on data, so clearing the flag is all there is to do;
            // hasPendingBindings then returns false until invalidateAll sets it to 1 again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
