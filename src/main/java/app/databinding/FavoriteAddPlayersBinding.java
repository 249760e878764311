/*
 * Connects a favorites add-players layout to a PlayerSelectionViewModel, with an included toolbar
 * layout at bindings slot 7. setVariable (new view model) and onFieldChange (observed LiveData or
 * toolbar changed) OR bits into dirtyFlags: 0x1 toolbar, 0x2 teams, 0x4 mode, 0x8 view model, 0x10
 * full refresh. They then request a rebind. executeBindings takes and clears those bits, re-reads
 * only the LiveData whose inputs changed, toggles the two panels, fills the list, sets the fixed
 * texts on a full refresh, and finally runs the toolbar's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.sections2.PlayerSelectionViewModel;
import com.solmenia.mobile.R;

import java.util.List;

public final class FavoriteAddPlayersBinding extends ListScreenBaseBinding {
    /**
     * One included layout inside root slot 0, whose binding is stored at slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Ids without expressions map to slots 8–10, which completes the 11-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView6;

    /**
     * Guarded by synchronized(this) everywhere, because change callbacks and the rebind pass can
     * run on different threads.
     */
    public long dirtyFlags = -1;

    public FavoriteAddPlayersBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings-array length: tagged views at 0–6, the include at 7, and the plain-id
        // views at 8–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private FavoriteAddPlayersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9 and 10 here must match VIEWS_WITH_IDS, and slot 7 must match the include
        // index in INCLUDES.
        super(bindingComponent, root, (View) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (ConstraintLayout) bindings[4], (ToolbarBinding) bindings[7]);
        // The tags served only as markers for mapBindings and are cleared once the views are held.
        this.centerPanel.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Linking the toolbar to this binding sends its rebind requests through this one, so they
        // run together in one pass.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{7}, new int[]{R.layout.layout_title_header_stepper});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btn_add_players, 8);
        VIEWS_WITH_IDS.put(R.id.add_more_container, 9);
        VIEWS_WITH_IDS.put(R.id.btn_add_more, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here as well, because executeBindings ends by
        // executing the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask in executeBindings contains, so this single bit forces
            // every section to run.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 1 is the teams LiveData, 2 is the
        // mode LiveData, and 0 is the included toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTeams((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStateTransformed((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, dirties this binding; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // No executeBindings mask contains 0x1, so a toolbar change only leads to a pass
                // that calls executeBindingsOn(toolbar).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeams(LiveData ViewModelTeams, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateTransformed(LiveData ViewModelStateTransformed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable; any other id returns false and nothing is stored.
        if (11 == variableId) {
            this.mViewModel = (PlayerSelectionViewModel) variable;
            synchronized (this) {
                // 0x8 appears in masks 0x1a, 0x1c and 0x18, so the teams, the mode and the toolbar
                // model are all refreshed.
                dirtyFlags |= 0x8L;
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
        // Snapshot and reset under the lock: bits set while the pass runs stay set for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData ViewModelStateTransformed = null;
        boolean stateTransformed = false;
        boolean notStateTransformed = false;
        List viewModelTeams = null;
        PlayerSelectionViewModel viewModel = this.mViewModel;
        LiveData ViewModelTeams = null;
        Boolean viewModelStateTransformed = null;
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    ViewModelTeams = viewModel.getTeams();
                }
                // Moves observer slot 1 to the current teams LiveData; a null LiveData removes the
                // observer.
                updateLiveDataRegistration(1, ViewModelTeams);
                if (ViewModelTeams != null) {
                    viewModelTeams = (List) ViewModelTeams.getValue();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. Example: with no view model the mode stays false, so
            // centerPanel is hidden and container is shown.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    ViewModelStateTransformed = viewModel.getMode();
                }
                updateLiveDataRegistration(2, ViewModelStateTransformed);
                if (ViewModelStateTransformed != null) {
                    viewModelStateTransformed = (Boolean) ViewModelStateTransformed.getValue();
                }
                // a missing value counts as false
                stateTransformed = viewModelStateTransformed != null ? viewModelStateTransformed : false;
                notStateTransformed = !stateTransformed;
            }
        }
        // One flag is always the inverse of the other, so exactly one panel is visible after this
        // step.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(centerPanel, stateTransformed);
            BindingAdapters.setVisible(container, notStateTransformed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes null when there is no view model or the teams LiveData has no value.
            BindingAdapters.setItems(this.recyclerView, viewModelTeams, true);
        }
        // The texts come from fixed resources, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextResource(mboundView2, R.string.favoriteScreen_add_fav_players);
            BindingAdapters.setTextResource(mboundView3, R.string.favoriteScreen_add_players_body);
            BindingAdapters.setTextResource(mboundView6, R.string.favoriteScreen_add_more_players);
        }
        // 0x18: the toolbar is given the model only when the view model is replaced or after
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            toolbar.setModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }
}
