/*
 * Binds a layout whose root is a LinearLayout and holds two bindings, viewModel and titleView, in
 * the fields inherited from BaseBinding. Changes on observed local fields 0 and 1 set flag bits 1
 * and 2, and invalidateAll() sets bit 4. executeBindings() clears every bit without touching the
 * views, so hasPendingBindings() is true from any change or invalidation until the next pass.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

public final class LinearLayoutBinding extends BaseBinding {

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call
     * narrows it.
     */
    public long dirtyFlags = -1L;

    public LinearLayoutBinding(DataBindingComponent component, View view) {
        super(component, view);
        // Only one view slot is mapped, and it is the root LinearLayout. The root's tag is
        // cleared, and the binding is registered on the view under R.id.dataBinding.
        LinearLayout linearLayout = (LinearLayout) mapBindings(component, view, 1, null, null)[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        // Local field 0 maps to bit 1 and field 1 maps to bit 2. A notification for any other
        // field id inside those fields is ignored and returns false. For example, field 1 with
        // fieldId 0 turns dirtyFlags 0 into 2 and returns true.
        switch (localFieldId) {
            case 0:
                ViewDataBinding viewDataBinding = (ViewDataBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                changed = true;
                return changed;
            case 1:
                ViewDataBinding viewDataBinding2 = (ViewDataBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                changed = true;
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        ViewDataBinding viewDataBinding;
        // Variable id 6 stores into viewModel and id 11 stores into titleView. Both ids cast the
        // value to ViewDataBinding first, so a null value is stored as null. Every other id
        // returns false.
        if (6 != variableId) {
            if (11 != variableId) {
                return false;
            }
            viewDataBinding = (ViewDataBinding) value;
            titleView = viewDataBinding;
            return true;
        }
        viewDataBinding = (ViewDataBinding) value;
        viewModel = viewDataBinding;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the pass does, and afterwards hasPendingBindings() reports
            // false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 4, outside the two field bits, so hasPendingBindings() stays true until executeBindings() clears
            // every flag.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
