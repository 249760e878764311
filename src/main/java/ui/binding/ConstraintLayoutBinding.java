/*
 * Binds a layout whose root is a ConstraintLayout and keeps one variable, a LoadingItem, without
 * observing any fields. Pending work is tracked only by dirtyFlags: invalidateAll() sets a bit,
 * executeBindings() clears all bits, and hasPendingBindings() reports whether any bit is set.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solmenia.mobile.R;

import app.adapter.LoadingItem;
import app.databinding.ContentBinding2;

public final class ConstraintLayoutBinding extends ContentBinding2 {

    /**
     * All bits are set until the constructor's invalidateAll() call narrows the flags to bit 2.
     */
    public long dirtyFlags = -1L;

    public ConstraintLayoutBinding(DataBindingComponent component, View view) {
        super(component, view);
        // mapBindings is asked for one view slot, and slot 0 is the root ConstraintLayout. Its tag
        // is then cleared, and the binding is stored under R.id.dataBinding so it can be found
        // again from the view.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings(component, view, 1, null, null)[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller that
        // this layout does not declare that variable. A value that is not a LoadingItem fails the
        // cast.
        if (6 != variableId) {
            return false;
        }
        viewModel = (LoadingItem) value;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass: no view is updated from viewModel
            // here.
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
