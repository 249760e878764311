/*
 * Binds a PlayerSelectionViewModel to a picker screen with a title, a subtitle, an action button,
 * two RecyclerViews and an included stepper header binding. Three LiveData values from the view
 * model are observed in slots 0, 2 and 3: the next-enabled flag, the channel items and the teams.
 * A change in any of them sets its own dirty bit through onFieldChange. executeBindings re-reads
 * only the dirty LiveData, re-registers it and updates the matching views, then runs the header
 * binding's pending work in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

import app.sections2.PlayerSelectionViewModel;
import app.binding.BindingAdapters;

import java.util.List;

public final class FavoritePickerBinding extends SectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView pickerList;
    /**
     * Dirty bits: 1 next-enabled flag, 2 header binding, 4 channel items, 8 teams, 16 view model
     * replaced, 32 full invalidate. The constructor's -1 sets all of them.
     */
    public long dirtyFlags;

    /**
     * Reached through onFieldChange slot 1. Only field id 0 counts as a change; it sets bit 2 and
     * reports the change as handled.
     */
    private boolean onChangeHeaderBinding(ToolbarBinding includesBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 listener: field id 0 sets bit 4 so the next pass re-reads the channel list. Any other
     * id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelChannelItems(LiveData liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerSelectionViewModel playerSelectionViewModel = this.viewModel;
        boolean hasSelection = false;
        List channelItems;
        List teamItems;
        // 61 is 32|16|8|4|1, every bit that needs a view-model value. A pass with only bit 2 set
        // skips all LiveData reads and leaves both lists null.
        if ((61L & l) != 0L) {
            // 49 is 32|16|1: the enabled flag is re-read after a full invalidate, a new view
            // model, or a change in that LiveData.
            if ((l & 49L) != 0L) {
                LiveData hasSelectionData;
                if (playerSelectionViewModel != null) {
                    hasSelectionData = playerSelectionViewModel.getMIsNextEnabled();
                } else {
                    hasSelectionData = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when the view model is null.
                this.updateLiveDataRegistration(0, hasSelectionData);
                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // the action button is disabled.
                hasSelection = ViewDataBinding.safeUnbox(hasSelectionData != null ? (Boolean) hasSelectionData.getValue() : null);
            }
            // 52 is 32|16|4, the same pattern for the channel list in slot 2.
            if ((l & 52L) != 0L) {
                LiveData channelItemsData;
                if (playerSelectionViewModel != null) {
                    channelItemsData = playerSelectionViewModel.getChannelItem();
                } else {
                    channelItemsData = null;
                }
                this.updateLiveDataRegistration(2, channelItemsData);
                if (channelItemsData != null) {
                    channelItems = (List) channelItemsData.getValue();
                } else {
                    channelItems = null;
                }
            } else {
                channelItems = null;
            }
            // 56 is 32|16|8, the same pattern for the team list in slot 3.
            if ((l & 56L) != 0L) {
                LiveData teamItemsData;
                if (playerSelectionViewModel != null) {
                    teamItemsData = playerSelectionViewModel.getTeams();
                } else {
                    teamItemsData = null;
                }
                this.updateLiveDataRegistration(3, teamItemsData);
                if (teamItemsData != null) {
                    teamItems = (List) teamItemsData.getValue();
                } else {
                    teamItems = null;
                }
            } else {
                teamItems = null;
            }
        } else {
            teamItems = null;
            channelItems = null;
        }
        // These strings depend on no variable, so they are set only on a full invalidate.
        if ((l & 32L) != 0L) {
            BindingAdapters.setTextResource(this.titleText, R.string.favoriteScreen_picker_done);
            BindingAdapters.setTextResource(this.subtitleText, R.string.favoriteScreen_picker_later);
            BindingAdapters.setTextResource(this.actionButton, R.string.favoriteScreen_picker_lets_go);
        }
        if ((l & 49L) != 0L) {
            this.actionButton.setEnabled(hasSelection);
        }
        if ((l & 52L) != 0L) {
            // pickerList shows the channel items and sectionList from the base class shows the
            // teams. A null list is passed through when the view model or its LiveData is null.
            BindingAdapters.setItems(this.pickerList, channelItems, true);
        }
        if ((l & 56L) != 0L) {
            BindingAdapters.setItems(this.sectionList, teamItems, true);
        }
        // 48 is 32|16: the header gets the view model only when it is replaced or on a full
        // invalidate, not when one of its LiveData values changes.
        if ((l & 48L) != 0L) {
            this.headerBinding.setModel(playerSelectionViewModel);
        }
        // Runs the included header's pending bindings in this pass, so both layouts update
        // together.
        executeBindingsOn(this.headerBinding);
    }

    public FavoritePickerBinding(DataBindingComponent bindingComponent, View view) {
        // 14 view slots are mapped: the included header at 6 and the id-only views at 7 to 13
        // listed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FavoritePickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, (RelativeLayout) arrobject[13], (TextView) arrobject[3], (TextView) arrobject[5], (MaterialButton) arrobject[4], (RelativeLayout) arrobject[12], (RecyclerView) arrobject[1], (ToolbarBinding) arrobject[6]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) arrobject[10];
        barrier = (Barrier) arrobject[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) arrobject[11];
        Guideline guideline = (Guideline) arrobject[9];
        guideline = (Guideline) arrobject[7];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) arrobject[0]).setTag(null);
        this.pickerList = (RecyclerView) arrobject[2];
        this.pickerList.setTag(null);
        this.sectionList.setTag(null);
        // Attaches the header as a child binding, so its changes come back through onFieldChange
        // slot 1.
        setContainedBinding(this.headerBinding);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Slot numbers match the registrations: 0 enabled flag, 1 header binding, 2 channels, 3
        // teams. Case 0 falls out of the switch to the final return.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelTeamItems((LiveData) object, n2);
            }
            case 2: {
                return this.onChangeViewModelChannelItems((LiveData) object, n2);
            }
            case 1: {
                return this.onChangeHeaderBinding((ToolbarBinding) object, n2);
            }
            case 0:
        }
        return this.onChangeViewModelHasSelection((LiveData) object, n2);
    }

    private boolean onChangeViewModelHasSelection(LiveData liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        // Declares one included layout under root index 0: the stepper header, placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{6}, new int[]{R.layout.layout_title_header_stepper});
        // Views that have ids but no bindings get slots 7 to 13 here, so mapBindings can place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.barrier_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.barrier_end, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.done_container, 12);
        sViewsWithIds.put(R.id.boarding_bottom_container, 13);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        // Variable id 11 is the view model. Any other id returns false, telling the caller it was
        // not consumed.
        if (11 == n) {
            this.viewModel = (PlayerSelectionViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header's own LiveData observers follow the same lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending when either this binding or the header still has unbound
        // changes.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but it is part of every mask in executeBindings, so the next
            // pass rebinds every view.
            this.dirtyFlags = 32L;
        }
        // The header keeps its own dirty bits, so it is invalidated separately.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 3 listener: field id 0 sets bit 8 so the team list is re-read.
     */
    private boolean onChangeViewModelTeamItems(LiveData liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
