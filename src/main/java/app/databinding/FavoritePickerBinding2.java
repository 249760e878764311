/*
 * Binds a player-selection screen to a PlayerSelectionViewModel: fixed title, subtitle and button
 * strings, a button enabled from a LiveData flag, two lists fed from LiveData, and an included
 * header layout that receives the same view model. setVariable stores the view model, and each
 * registered LiveData change comes in through onFieldChange. Both set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose mask matches. The header include is kept in step through
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.sections2.PlayerSelectionViewModel;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

import java.util.List;

public final class FavoritePickerBinding2 extends SectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 1 for the next-enabled LiveData, 2 for the header include, 4 for the channel
     * list, 8 for the teams list, 16 for the view model and 32 for a full refresh. The field
     * starts at -1, but the constructor's invalidateAll overwrites it with 32 before the first
     * bind.
     */
    public long dirtyFlags = -1;
    public final RecyclerView recyclerView;

    static {
        // There are 16 binding slots: indices 0 to 6 are the root, the bound views and the header
        // include, and 7 to 15 are the id-only views listed in sViewsWithIds.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The header include is mapped into slot 6 and nested under the root view in slot 0.
        includedLayouts.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{6}, new int[]{R.layout.layout_title_header_stepper});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 7);
        sparseIntArray.put(R.id.barrier_start, 8);
        sparseIntArray.put(R.id.guideline_end, 9);
        sparseIntArray.put(R.id.barrier_end, 10);
        sparseIntArray.put(R.id.bottom_container, 11);
        sparseIntArray.put(R.id.bottom_guideline_start, 12);
        sparseIntArray.put(R.id.bottom_guideline_end, 13);
        sparseIntArray.put(R.id.done_container, 14);
        sparseIntArray.put(R.id.boarding_bottom_container, 15);
    }

    public FavoritePickerBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private FavoritePickerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 15 and 14 are id-only containers that are passed through without expressions, and
        // slot 1 is the list the superclass exposes as sectionList.
        super(dataBindingComponent, view, (RelativeLayout) bindings[15], (TextView) bindings[3], (TextView) bindings[5], (MaterialButton) bindings[4], (RelativeLayout) bindings[14], (RecyclerView) bindings[1], (ToolbarBinding) bindings[6]);
        // mapBindings has already matched these views by their tags, so the tags are cleared here.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        this.recyclerView = recyclerView2;
        recyclerView2.setTag((Object) null);
        RecyclerView recyclerView3 = this.sectionList;
        recyclerView3.setTag((Object) null);
        ToolbarBinding includesBinding = this.headerBinding;
        if (includesBinding != null) {
            // Linking the include back to this binding sends its rebind requests here instead of
            // scheduling them separately.
            includesBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        LiveData liveData;
        LiveData liveData2;
        LiveData liveData3;
        List list;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerSelectionViewModel playerSelectionViewModel = this.viewModel;
        // 61 is 32|16|8|4|1, so any change that is not the header bit (2) enters the block that
        // reads the LiveData values.
        long j3 = 61 & j;
        List list3 = null;
        if (j3 != 0) {
            boolean z2 = false;
            // 49 is 32|16|1. For example, after setVariable j is 48, so all three reads run; a
            // later change to the enabled flag gives j = 1, so only this read and the button
            // update run.
            if ((j & 49) != 0) {
                if (playerSelectionViewModel != null) {
                    liveData = playerSelectionViewModel.getMIsNextEnabled();
                } else {
                    liveData = null;
                }
                // This registers the LiveData under local id 0, which is the i that onFieldChange
                // later receives. The registration is redone each time so that it follows a
                // replaced view model.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // safeUnbox turns a null value into false, so the button stays disabled until
                    // the LiveData holds true.
                    z2 = ViewDataBinding.safeUnbox((Boolean) liveData.getValue());
                }
                z = z2;
            } else {
                z = false;
            }
            if ((j & 52) != 0) {
                if (playerSelectionViewModel != null) {
                    liveData2 = playerSelectionViewModel.getChannelItem();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    list = (List) liveData2.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j & 56) != 0) {
                if (playerSelectionViewModel != null) {
                    liveData3 = playerSelectionViewModel.getTeams();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    list3 = (List) liveData3.getValue();
                }
            }
        } else {
            list3 = null;
            list = null;
            z = false;
        }
        // The string resources never change, so they are set only on a full refresh.
        if ((j & 32) != 0) {
            BindingAdapters.setStringResource(this.titleText, R.string.favoriteScreen_picker_done);
            BindingAdapters.setStringResource(this.subtitleText, R.string.favoriteScreen_picker_later);
            BindingAdapters.setStringResource(this.actionButton, R.string.favoriteScreen_picker_lets_go);
        }
        if ((j & 49) != 0) {
            MaterialButton materialButton = this.actionButton;
            materialButton.setEnabled(z);
        }
        if ((j & 52) != 0) {
            BindingAdapters.setItems(this.recyclerView, list, true);
        }
        if ((j & 56) != 0) {
            BindingAdapters.setItems(this.sectionList, list3, true);
        }
        // 48 is 32|16: the header only needs the view model again when it is replaced or on a full
        // refresh.
        if ((j & 48) != 0) {
            this.headerBinding.setModel(playerSelectionViewModel);
        }
        // This always runs so that the include's own pending changes are flushed on every pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids 0, 2 and 3 are the LiveData registrations and 1 is the header include. Each
        // one sets its own dirty bit, and any other id is rejected.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            // Only a whole-object change (field id 0) marks the binding dirty; any other field id
            // returns false.
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            ToolbarBinding includesBinding = (ToolbarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            LiveData liveData2 = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            LiveData liveData3 = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header include alone also counts as pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because bit 32 already selects every
            // branch in executeBindings.
            this.dirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers share this binding's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is accepted. Other ids return false so the caller can tell the
        // variable was not handled here.
        if (11 != i) {
            return false;
        }
        this.viewModel = (PlayerSelectionViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Observers of variable 11 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }
}
