/*
 * Connects a list screen with an included large-title header to a ListViewModel. Three LiveData
 * fields of the view model (items, secondaryItems, loading) are observed under local ids 0–2, and
 * the header binding under id 3. Bits in dirtyFlags: 0x1 items, 0x2 secondary items, 0x4 loading,
 * 0x8 header, 0x10 view model, 0x20 full refresh. executeBindings re-reads only the LiveData whose
 * own bit, the view-model bit or the full bit is set, pushes each result into the recycler view
 * through BindingAdapters, and hands the view model to the header.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.fenrinia.ListViewModel;
import com.solmenia.mobile.R;

import java.util.List;

public final class LargeTitleListBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long dirtyFlags = -1;

    public LargeTitleListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings-array length: root at 0, recycler at 1, header binding at 2. No view
        // is mapped by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private LargeTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must match the include index given in INCLUDES.
        super(bindingComponent, root, (LargeTitleHeaderBinding) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the header back to this binding routes its rebind requests through here, so they
        // run in the same pass.
        ViewDataBinding includeList = this.includeList;
        if (includeList != null) {
            includeList.mContainingBinding = this;
        }
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"large_title_header"}, new int[]{2}, new int[]{R.layout.large_title_header});
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header too.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which every mask in executeBindings contains (0x37, 0x31, 0x32, 0x34,
            // 0x30), so everything is rebound.
            dirtyFlags = 32L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids mirror the updateLiveDataRegistration calls: 0 items, 1 secondary items, 2
        // loading; 3 is the included header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryItems((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeIncludeList((LargeTitleHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryItems(LiveData ViewModelSecondaryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeList(LargeTitleHeaderBinding IncludeList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 appears in no mask of executeBindings, so a header change only leads to a
                // pass that runs executeBindingsOn(includeList).
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; other ids return false.
        if (11 == variableId) {
            this.viewModel = (ListViewModel) variable;
            synchronized (this) {
                // 0x10 is in masks 0x31, 0x32, 0x34 and 0x30, so a new view model re-reads all
                // three LiveData and updates the header.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving mid-pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List secondItems = null;
        List items = null;
        LiveData ViewModelLoading = null;
        LiveData ViewModelItems = null;
        ListViewModel viewModel = this.viewModel;
        LiveData ViewModelSecondaryItems = null;
        Boolean viewModelLoading = null;
        // 0x37 is every bit except 0x8: some LiveData has to be re-read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    ViewModelItems = viewModel.items;
                }
                // Points observer slot 0 at the current items LiveData; when there is no view
                // model, the old observer is dropped.
                updateLiveDataRegistration(0, ViewModelItems);
                if (ViewModelItems != null) {
                    items = (List) ViewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    ViewModelSecondaryItems = viewModel.secondaryItems;
                }
                updateLiveDataRegistration(1, ViewModelSecondaryItems);
                if (ViewModelSecondaryItems != null) {
                    secondItems = (List) ViewModelSecondaryItems.getValue();
                }
            }
            // Example: loading emits true, which sets only 0x4, so only this block and setLoading
            // run, and the item lists are left alone.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    ViewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(2, ViewModelLoading);
                if (ViewModelLoading != null) {
                    viewModelLoading = (Boolean) ViewModelLoading.getValue();
                }
            }
        }
        // 0x30: the header sees a new view model only when it is replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setSecondaryItems(content, secondItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // viewModelLoading stays null when there is no view model or the LiveData has no
            // value, and it is passed as null.
            BindingAdapters.setLoading(content, viewModelLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setItems(content, items, false);
        }
        // Runs the header's own pending bindings inside this pass.
        executeBindingsOn(this.includeList);
    }
}
