/*
 * Concrete binding for a team detail layout that shows a FavoriteTeamItem's team name in the title
 * and its players in a RecyclerView. setVariable stores the item, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the lock, reads the item once and
 * pushes both values to the views. A null item passes null to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.sections2.FavoriteTeamItem;
import app.text.TextViewBindings;

public final class DetailBinding extends ContentBinding {

    /**
     * Maps ids of views that carry no binding tag to their slot in the mapBindings array; the
     * divider lands in slot 3.
     */
    public static final SparseIntArray indexById;

    /**
     * Starts with all bits set so the first hasPendingBindings call sees work; bit 1 marks the
     * item changed and bit 2 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    static {
        indexById = new SparseIntArray();
        indexById.put(R.id.bottom_divider, 3);
    }

    public DetailBinding(DataBindingComponent bindingComponent, View rootView) {
        // Four slots: 0 is the root, 1 the title, 2 the recycler view and 3 the divider.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, indexById));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private DetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (View) bindings[3], (TextView) bindings[1]);
        View rootView2;
        rootView2 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on, so bound views no longer carry them.
        rootView2.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        this.titleText.setTag(null);

        // Tagging the root with this binding lets the library find the existing binding for this
        // view instead of creating another.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean startBindings = true;
        // 6 is the item variable's id; any other id returns false so the caller knows the value
        // was not taken.
        if (6 == variableId) {
            this.item = (FavoriteTeamItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            startBindings = false;
        }
        return startBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textViewTeamNameString;
        List recyclerViewPlayersJavaUtilList;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteTeamItem item = this.item;

        // Mask 3 covers both the item bit and the invalidate bit. For example, flags 1 after
        // setVariable gives 1 & 3 = 1, which rebinds.
        long dirtyFlagsOr = dirtyFlags & 3L;
        if (dirtyFlagsOr != 0) {

            // itemNull holds item != null, so the branch below runs only when an item is present.
            boolean itemNull = item != null;
            if (itemNull) {
                recyclerViewPlayersJavaUtilList = item.players;
                textViewTeamNameString = item.teamName;
            } else {
                recyclerViewPlayersJavaUtilList = null;
                textViewTeamNameString = null;
            }
        } else {
            recyclerViewPlayersJavaUtilList = null;
            textViewTeamNameString = null;
        }
        if (dirtyFlagsOr != 0) {
            BindingAdapters.bindItems(this.recyclerView, recyclerViewPlayersJavaUtilList, true);
            TextViewBindings.setTextIfChanged(this.titleText, textViewTeamNameString);
        }
    }
}
