/*
 * Connects a player-selection screen layout to a PlayerSelectionViewModel. The constructor maps
 * views out of the inflated tree, with an included toolbar layout at slot 7, and then marks
 * everything dirty. Later changes arrive through setVariable (the view model is replaced) or
 * onFieldChange (an observed LiveData or the toolbar changed). Each change ORs a bit into
 * dirtyFlags: 0x1 toolbar, 0x2 teams, 0x4 mode, 0x8 view model, 0x10 full refresh. It then asks
 * for a rebind. executeBindings takes a snapshot of those bits, clears them, and touches only the
 * views whose inputs changed, finishing with the toolbar's own pass.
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

public final class AddPlayersGuidelinesBinding extends ListScreenBaseBinding {
    /**
     * Describes the one included layout: it sits inside root slot 0 and its binding is stored at
     * slot 7 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps ids of views that have no binding expressions to bindings-array slots 8–16, so
     * mapBindings can place them even though they carry no binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final TextView favPlayersTitle;

    public final TextView addPlayersBody;

    public final TextView addMorePlayersLabel;

    /**
     * Every read and write happens under synchronized(this), because change callbacks and the
     * rebind pass can run on different threads.
     */
    public long dirtyFlags = -1;

    public AddPlayersGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings-array length: slots 0–7 come from tagged views and the include, slots
        // 8–16 from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddPlayersGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must agree with the static tables: 10, 13 and 16 come from VIEWS_WITH_IDS,
        // and 7 is the included toolbar binding from INCLUDES.
        super(bindingComponent, root, (View) bindings[13], (RelativeLayout) bindings[16], (RelativeLayout) bindings[10], (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (ConstraintLayout) bindings[4], (ToolbarBinding) bindings[7]);
        // Tags on bound views were only markers for mapBindings, so they are cleared once the
        // views are captured.
        this.centerPanel.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.favPlayersTitle = (TextView) bindings[2];
        this.favPlayersTitle.setTag(null);
        this.addPlayersBody = (TextView) bindings[3];
        this.addPlayersBody.setTag(null);
        this.addMorePlayersLabel = (TextView) bindings[6];
        this.addMorePlayersLabel.setTag(null);
        // Linking the toolbar to this binding routes its rebind requests through this binding, so
        // both are executed in the same pass.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Tagging the root lets the data-binding library look this binding up from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x10, so the first executeBindings fills in every view, including the fixed texts.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{7}, new int[]{R.layout.layout_title_header_stepper});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_start, 8);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 9);
        VIEWS_WITH_IDS.put(R.id.btn_add_players, 10);
        VIEWS_WITH_IDS.put(R.id.fav_guideline_start, 11);
        VIEWS_WITH_IDS.put(R.id.fav_guideline_end, 12);
        VIEWS_WITH_IDS.put(R.id.add_more_container, 13);
        VIEWS_WITH_IDS.put(R.id.bot_guideline_start, 14);
        VIEWS_WITH_IDS.put(R.id.bot_guideline_end, 15);
        VIEWS_WITH_IDS.put(R.id.btn_add_more, 16);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs the toolbar's pass too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is contained in every mask executeBindings tests
            // (0x1e, 0x1a, 0x1c, 0x18, 0x10), so any older bits are subsumed.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 is the toolbar, 1 is the teams LiveData (registered
        // in executeBindings with id 1) and 2 is the mode LiveData (id 2). Returning true means
        // the change dirtied this binding.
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
        // fieldId 0 is the whole-object change; any other field id is ignored and does not dirty
        // the binding.
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings contains 0x1, so this bit only makes
                // hasPendingBindings true and triggers a pass that runs
                // executeBindingsOn(toolbar).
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
        // Only variable id 11 is accepted; returning false for other ids tells the caller that
        // this binding has no such variable.
        if (11 == variableId) {
            this.mViewModel = (PlayerSelectionViewModel) variable;
            synchronized (this) {
                // 0x8 is in masks 0x1a, 0x1c and 0x18, so a new view model re-reads the teams, the
                // mode and the toolbar model in the next pass.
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
        // The bits are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateTransformed = false;
        boolean notStateTransformed = false;
        Boolean viewModelStateTransformed = null;
        LiveData ViewModelTeams = null;
        List viewModelTeams = null;
        PlayerSelectionViewModel viewModel = this.mViewModel;
        LiveData ViewModelStateTransformed = null;
        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10: some LiveData value has to be read again.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is 0x2 | 0x8 | 0x10: the teams list changed, the view model was replaced, or a
            // full refresh is due.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    ViewModelTeams = viewModel.getTeams();
                }
                // Re-points observer slot 1 at the current LiveData, or drops it when null, so
                // later emissions reach onFieldChange case 1.
                updateLiveDataRegistration(1, ViewModelTeams);
                if (ViewModelTeams != null) {
                    viewModelTeams = (List) ViewModelTeams.getValue();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. Example: the mode LiveData emits true, which sets 0x4, so
            // centerPanel is shown and container is hidden.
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
                // The two flags are always opposite, so exactly one of centerPanel and container
                // is visible.
                notStateTransformed = !stateTransformed;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(centerPanel, stateTransformed);
            BindingAdapters.setVisible(container, notStateTransformed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModelTeams stays null when there is no view model or the LiveData has no value
            // yet, and it is passed on as null.
            BindingAdapters.setItems(this.recyclerView, viewModelTeams, true);
        }
        // Only a full refresh sets these texts, because the string resources never change between
        // passes.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextResource(favPlayersTitle, R.string.favoriteScreen_add_fav_players);
            BindingAdapters.setTextResource(addPlayersBody, R.string.favoriteScreen_add_players_body);
            BindingAdapters.setTextResource(addMorePlayersLabel, R.string.favoriteScreen_add_more_players);
        }
        // 0x18: the toolbar gets the model again only when the view model is replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            toolbar.setModel(viewModel);
        }
        // Runs the included toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }
}
