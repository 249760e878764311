package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solmenia.mobile.R;

import app.adapter.LoadingItem;
import app.databinding.ContentBinding2;

public final class ConstraintLayoutBinding extends ContentBinding2 {

    /**
     * All bits are set until the constructor's m() call narrows the flags to bit 2.
     */
    public long dirtyFlags = -1L;

    public ConstraintLayoutBinding(DataBindingComponent component, View view) {
        super(component, view);
        ConstraintLayout constraintLayout = (ConstraintLayout) p(component, view, 1, null, null)[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final boolean q(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean v(int variableId, Object value) {
        // Only variable id 6 is accepted, and the value must be a LoadingItem or the cast throws.
        if (6 != variableId) {
            return false;
        }
        item = (LoadingItem) value;
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        s();
    }
}
