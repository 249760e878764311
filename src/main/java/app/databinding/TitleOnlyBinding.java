/*
 * Binds a layout with a title and a subtitle but no bound variables, so it only tracks whether its
 * single initial pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bitmovin.player.R;

public final class TitleOnlyBinding extends EmptyBindingBase {

    public static final SparseIntArray VIEW_IDS_ARRAY_;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS_ARRAY_ = sparseIntArray;
        // The title id comes from the player library's R class and the subtitle id from the app's;
        // both views are found by id and placed in slots 1 and 2 of a three-slot array.
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(com.solmenia.mobile.R.id.subTitle, 2);
    }

    public TitleOnlyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS_ARRAY_));
    }

    private TitleOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        TextView subTitleView = (TextView) bindings[2];
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(com.solmenia.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id without storing the object.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
