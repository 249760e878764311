/*
 * Fills the schedule error message from a fixed string resource. The constructor locates both
 * views and calls invalidateAll, which sets the single dirty bit so that the next executeBindings
 * pass writes the text.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmenia.mobile.R;

public final class ScheduleErrorBinding extends ScheduleErrorBaseBinding {

    public long mDirtyFlags = -1L;

    public ScheduleErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, with no includes and no id-only views: bindings[0] is the root
        // ConstraintLayout and bindings[1] is the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ScheduleErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // binding
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the text is written on the first pass and after
        // each later invalidateAll. setVariable and onFieldChange never mark anything dirty.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextRes(this.textView, R.string.errors_tvScheduleError);
        }
    }
}
