/*
 * Binds a team selection screen whose layout includes three team item layouts, each given one
 * entry of the view model's teamItems list by position: index 0 to headerView, 1 to footerView, 2
 * to buttonView. Each entry is an observable registered in its own slot, so a change to one team
 * rebinds only its include. Bits in mDirtyFlags: 0x8, 0x20 and 0x1 for teams[0], teams[1] and
 * teams[2]; 0x2, 0x4 and 0x10 for the includes; 0x40 for a new view model; 0x80 for invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.teamselection.TeamItemViewModel;
import app.teamselection.TeamSelectionViewModel;
import com.solmenia.mobile.R;

import java.util.ArrayList;

public final class TeamSelectionBinding extends BaseScreenBinding {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    static {
        // Four slots: the root at 0 and the three includes, all nested in slot 0, at 1, 2 and 3;
        // no view needs the id map, so null is passed for it below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"item_team_selection", "item_team_selection", "item_team_selection"},
                new int[]{1, 2, 3},
                new int[]{
                        R.layout.item_team_selection,
                        R.layout.item_team_selection,
                        R.layout.item_team_selection
                });
    }

    public TeamSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private TeamSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes reach the base class as headerView, footerView and buttonView in slot order
        // 1, 2, 3.
        super(
                bindingComponent, root,
                (SearchBinding) bindings[1],
                (SearchBinding) bindings[2],
                (SearchBinding) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each include becomes a child of this binding when mapBindings found it.
        ViewDataBinding header = this.headerView;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding footer = this.footerView;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ViewDataBinding button = this.buttonView;
        if (button != null) {
            setContainedBinding(button);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<TeamItemViewModel> androidXDatabindingViewDatabindingArrayListViewModelTeams = null;
        TeamSelectionViewModel viewModel = this.viewModel;
        // teams[0], teams[1] and teams[2]
        TeamItemViewModel baseScreenViewModel = null;
        TeamItemViewModel baseScreenViewModel1 = null;
        TeamItemViewModel baseScreenViewModel2 = null;

        // 0xe9 joins the three team bits with 0x40 and 0x80; a change in the include bits alone
        // skips this block.
        if ((dirtyFlags & 0xe9L) != 0) {
            // teamItems is a plain ArrayList read here, not observed: adding, removing or
            // reordering entries shows only after the view model is set again or invalidateAll
            // runs.
            androidXDatabindingViewDatabindingArrayListViewModelTeams = ((viewModel) == (null) ? null : viewModel.teamItems);

            if ((dirtyFlags & 0xc1L) != 0) {
                if (androidXDatabindingViewDatabindingArrayListViewModelTeams != null) {
                    // getFromList returns null for an index past the end, so with fewer than three
                    // teams the missing includes get a null view model.
                    baseScreenViewModel2 = (TeamItemViewModel) ViewDataBinding.getFromList(androidXDatabindingViewDatabindingArrayListViewModelTeams, 2);
                }
                // Registering null drops the earlier listener in that slot, so a team that is gone
                // stops triggering rebinds.
                updateRegistration(0, baseScreenViewModel2);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (androidXDatabindingViewDatabindingArrayListViewModelTeams != null) {
                    baseScreenViewModel = (TeamItemViewModel) ViewDataBinding.getFromList(androidXDatabindingViewDatabindingArrayListViewModelTeams, 0);
                }
                updateRegistration(3, baseScreenViewModel);
            }
            // Example: teams[1] notifies a change, so onChangeViewModelTeamsOne sets 0x20; 0x20 &
            // 0xe9 and 0x20 & 0xe0 are nonzero but 0x20 & 0xc1 and 0x20 & 0xc8 are zero, so only
            // footerView is given teams[1] again.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (androidXDatabindingViewDatabindingArrayListViewModelTeams != null) {
                    baseScreenViewModel1 = (TeamItemViewModel) ViewDataBinding.getFromList(androidXDatabindingViewDatabindingArrayListViewModelTeams, 1);
                }
                updateRegistration(5, baseScreenViewModel1);
            }
        }

        // The locals above stay null outside their masks, so each include is set under the same
        // mask that computed its value; a wider mask here would clear its view model.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.headerView.setViewModel(baseScreenViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.footerView.setViewModel(baseScreenViewModel1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.buttonView.setViewModel(baseScreenViewModel2);
        }
        // Runs every pass so changes pending inside any include are applied even when none of this
        // binding's bits matched.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.buttonView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.buttonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 suffices because it lies in every mask above; each include is also
            // fully invalidated.
            mDirtyFlags = 0x80L;
        }
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.buttonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes through setViewModel, so both paths set 0x40 and notify property 11.
        if (11 == variableId) {
            setViewModel(((TeamSelectionViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TeamSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all four masks, so a new view model re-reads the list and rebinds all
            // three includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 4 are the includes. Their bits 0x2, 0x4 and 0x10 appear in no mask, so such
        // a change only marks this binding pending. The include then rebinds through
        // executeBindingsOn.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTeamsTwo(
                        (TeamItemViewModel) object, fieldId);
            }
            case 1: {
                return onChangeHeader((SearchBinding) object, fieldId);
            }
            case 2: {
                return onChangeFooter((SearchBinding) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTeamsZero((TeamItemViewModel) object, fieldId);
            }
            case 4: {
                return onChangeButton((SearchBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelTeamsOne((TeamItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as this binding.
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.buttonView.setLifecycleOwner(lifecycleOwner);
    }

    // field id 0 means that all properties changed
    private boolean onChangeViewModelTeamsTwo(TeamItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(SearchBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(SearchBinding footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeamsZero(TeamItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton(SearchBinding button, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeamsOne(TeamItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
