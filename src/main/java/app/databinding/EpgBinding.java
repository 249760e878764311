/*
 * Binds a ScoresItem to a layout with a title text, a fixed subtitle resource and three
 * RecyclerViews, one for each column list. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object lock
 * before it writes the views. Either bit refreshes the title and the three lists from the item.
 * Only bit 0x2 writes the subtitle resource, so replacing the item never resets the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.items.ScoresItem;
import app.text.TextViewBindings;

import com.solmenia.mobile.R;

import java.util.List;

public final class EpgBinding extends app.databinding.ListBaseBinding {

    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, here slots 6 and 7 of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x2. Bit
     * 0x1 means a new item and 0x2 means a full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.live_image, 6);
        sViewsWithIds.put(R.id.topLine, 7);
    }

    public EpgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EpgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (View) bindings[7]
                , (RecyclerView) bindings[5]);
        // Clears the placeholder tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.containerView).setTag(null);
        ((RecyclerView) this.bottomView).setTag(null);
        ((RecyclerView) this.contentView).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh, which
                // covers the same views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the state
        // untouched.
        if (6 == variableId) {
            this.viewModel = (ScoresItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVariable that arrives during a
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List itemSecondColumn = null;
        java.lang.String itemTitle = null;
        java.util.List itemThirdColumn = null;
        java.util.List itemFirstColumn = null;
        ScoresItem item1 = (ScoresItem) this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves all four values null, so the title is cleared and each list
                // receives null.
                if (item1 != null) {
                    itemSecondColumn = item1.secondColumn;
                    itemThirdColumn = item1.thirdColumn;
                    itemTitle = item1.title;
                    itemFirstColumn = item1.firstColumn;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, itemTitle);
            BindingAdapters.setItems((RecyclerView) this.containerView, itemSecondColumn, true);
            BindingAdapters.setItems((RecyclerView) this.bottomView, itemFirstColumn, true);
            BindingAdapters.setItems((RecyclerView) this.contentView, itemThirdColumn, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextResource(this.subtitleView, R.string.watchScreen_epgItemTitle);
        }
    }
}
