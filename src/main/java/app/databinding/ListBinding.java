/*
 * Concrete binding that fills a RecyclerView from the items LiveData of a ListViewModel.
 * setVariable stores the view model, and executeBindings registers its items LiveData as observed
 * local field 0, then hands the current list to bindItems. When that LiveData changes,
 * onFieldChange sets bit 1 and asks for a rebind, so the list is read and bound again. Flag bits
 * are 1 for items changed, 2 for view model replaced and 4 for a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.fenrinia.ListViewModel;

public final class ListBinding extends DataBindingBase {

    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View rootView) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the RecyclerView; no untagged views
        // need an id map, hence null.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private ListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (RecyclerView) bindings[1]);
        View rootView2;
        rootView2 = (ConstraintLayout) bindings[0];
        rootView2.setTag(null);
        ((RecyclerView) this.rootView).setTag(null);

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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean startBindings = true;
        // 11 is the view model's variable id. Bit 2 forces a rebind that registers the new view
        // model's LiveData.
        if (11 == variableId) {
            this.boundData = (ListViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            startBindings = false;
        }
        return startBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        switch (localFieldId) {
        case 0:
            // Local field 0 is the items LiveData registered in executeBindings; any other id
            // returns false and triggers no rebind.
            rebind = onChangeViewModelItems((LiveData) object, fieldId);
        }
        return rebind;
    }

    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        // fieldId 0 means the whole object changed, which is how LiveData updates arrive here;
        // returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List viewModelItemsJavaUtilList;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel boundData = (ListViewModel) this.boundData;

        long dirtyFlagsOr = dirtyFlags & 7L;
        if (dirtyFlagsOr != 0) {
            LiveData viewModelItems = null;

            if (boundData != null) {
                viewModelItems = boundData.items;
            }
            // Moves observation to the current view model's LiveData and drops any earlier one;
            // with null, nothing is observed. Updates arrive only once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, viewModelItems);

            if (viewModelItems != null) {
                // For example, when items posts a new list, onFieldChange sets bit 1; here 1 & 7
                // is nonzero, so getValue returns that list for bindItems.
                viewModelItemsJavaUtilList = (List) viewModelItems.getValue();
            } else {
                viewModelItemsJavaUtilList = null;
            }
        } else {
            viewModelItemsJavaUtilList = null;
        }
        if (dirtyFlagsOr != 0) {
            BindingAdapters.bindItems((RecyclerView) this.rootView, viewModelItemsJavaUtilList, false);
        }
    }
}
