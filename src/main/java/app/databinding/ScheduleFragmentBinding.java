/*
 * Binds the schedule screen to a ScheduleViewModel and a BannerAdItemData. Date tabs and schedule
 * lists fill two RecyclerViews, and the selected date fills emptyText. A Boolean flag shows the
 * included error overlay, and when it is clear, the loading flag decides whether emptyText shows;
 * the banner data is bound into dateTabLayout. setVariable, setViewModel and onFieldChange OR bits
 * into mDirtyFlags under the lock, and executeBindings takes a snapshot, re-registers the LiveData
 * it reads and writes only the views whose mask matches. The overlay binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.items.BannerAdBinder;
import app.items.BannerAdItemData;
import app.schedule.ScheduleViewModel;
import app.text.TextViewBindings;
import app.binding.BindingAdapters;
import app.viewbinding.ViewBinder;
import com.solmenia.mobile.R;

import java.util.List;

public final class ScheduleFragmentBinding extends ListScreenBinding2 {
    /**
     * Nine slots, as passed to mapBindings; the error overlay layout is included under the view at
     * index 1, and its binding lands in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * schedule_header has an id but no binding expression, so mapBindings stores it at index 7 for
     * the ViewBinder wrapper passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 4, 8, 16 and 32 are the date tabs, selected date, loading, schedule and error-flag
     * observers (slots 0, 2, 3, 4 and 5). Bit 2 is slot 1, 64 is new banner data, 128 a new
     * ScheduleViewModel and 256 a full rebind. Bits 512 and 1024 are only ever set in
     * executeBindings' local copy.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included error overlay; its root is shown only while the error flag is true.
     */
    public final ScheduleErrorBaseBinding mIncludedBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"schedule_live_item_errors_overlay"}, new int[]{8}, new int[]{R.layout.schedule_live_item_errors_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_header, 7);
    }

    public ScheduleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScheduleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] p) {
        super(bindingComponent, root, (LinearLayout) p[4], (ConstraintLayout) p[1], (ScheduleErrorBaseBinding) p[8], (RecyclerView) p[3], (RecyclerView) p[6], (p[7] != null ? ViewBinder.bind((View) p[7]) : null), (SwipeRefreshLayout) p[0], (TextView) p[5], (TextView) p[2]);
        LinearLayout linearLayout = (LinearLayout) p[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) p[1];
        RecyclerView recyclerView = (RecyclerView) p[3];
        RecyclerView recyclerView2 = (RecyclerView) p[6];
        ViewBinder viewBinderBind = p[7] != null ? ViewBinder.bind((View) p[7]) : null;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) p[0];
        TextView textView = (TextView) p[5];
        TextView textView2 = (TextView) p[2];
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.dateTabsRecycler.setTag((Object) null);
        this.mIncludedBinding = (ScheduleErrorBaseBinding) p[8];
        // Links the overlay binding to this one, so its rebind requests run through this binding's
        // pass.
        if (this.mIncludedBinding != null) {
            this.mIncludedBinding.mContainingBinding = this;
        }
        this.scheduleRecycler.setTag((Object) null);
        this.scheduleRecycler.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.errorText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 256 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 11 stores the ScheduleViewModel and sets 128, which every LiveData mask includes,
            // so all observers are re-registered against the new one; id 6 goes through
            // setViewModel.
            case 11:
                this.scheduleViewModel = (ScheduleViewModel) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                notifyPropertyChanged(11);
                requestRebind();
                return true;
            case 6:
                setViewModel((BannerAdItemData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BannerAdItemData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 appears only in mask 320, so new banner data rebinds just the ad.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    private boolean onChangeViewModelBannerAd(LiveData viewModelBannerAd, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapterChannels(ScheduleErrorBaseBinding adapterChannels, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapterChannelsList(LiveData adapterChannelsList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapterHeaderText(MutableLiveData adapterHeaderText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapterMatchesList(LiveData adapterMatchesList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapterScheduleError(LiveData adapterScheduleError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; each handler accepts only field id 0, the id LiveData
        // changes arrive with, and ORs in 1 << slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBannerAd((LiveData) object, fieldId);
            case 1:
                return onChangeAdapterChannels((ScheduleErrorBaseBinding) object, fieldId);
            case 2:
                return onChangeAdapterChannelsList((LiveData) object, fieldId);
            case 3:
                return onChangeAdapterHeaderText((MutableLiveData) object, fieldId);
            case 4:
                return onChangeAdapterMatchesList((LiveData) object, fieldId);
            case 5:
                return onChangeAdapterScheduleError((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        boolean adapterScheduleErrorValueNot = false;
        boolean adapterScheduleErrorValue = false;
        long dirtyFlags = 0;
        List adapterChannelsListValue = null;
        List adapterMatchesListValue = null;
        String adapterHeaderTextValue = null;
        synchronized (this) {
            // Snapshot and clear happen under the lock; bits that arrive while views are being
            // written survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerAdItemData viewModel = this.viewModel;
        ScheduleViewModel adapter = this.scheduleViewModel;
        // 445 is 256 | 128 | 32 | 16 | 8 | 4 | 1, every bit that needs a LiveData read; a
        // banner-only change (64) skips this block.
        if ((445 & dirtyFlags) != 0) {
            // 385 is 256 | 128 | 1: tabs are re-read on a full rebind, a new view model, or a tab
            // list change.
            if ((385 & dirtyFlags) != 0) {
                LiveData adapterChannelsList = adapter != null ? adapter.getDateTabs() : null;
                // Passing null when there is no view model drops the old slot 0 observer.
                updateLiveDataRegistration(0, adapterChannelsList);
                if (adapterChannelsList != null) {
                    adapterChannelsListValue = (List) adapterChannelsList.getValue();
                }
            }
            if ((388 & dirtyFlags) != 0) {
                LiveData adapterHeaderText = adapter != null ? adapter.getSelectedDate() : null;
                updateLiveDataRegistration(2, adapterHeaderText);
                if (adapterHeaderText != null) {
                    adapterHeaderTextValue = (String) adapterHeaderText.getValue();
                }
            }
            if ((400 & dirtyFlags) != 0) {
                LiveData adapterMatchesList = adapter != null ? adapter.getSchedule() : null;
                updateLiveDataRegistration(4, adapterMatchesList);
                if (adapterMatchesList != null) {
                    adapterMatchesListValue = (List) adapterMatchesList.getValue();
                }
            }
            // 424 is 256 | 128 | 32 | 8: the loading bit also enters this block, so the error flag
            // is known again whenever emptyText visibility is recomputed.
            if ((424 & dirtyFlags) != 0) {
                LiveData adapterScheduleError = adapter != null ? adapter.getDateTitleSource() : null;
                updateLiveDataRegistration(5, adapterScheduleError);
                Boolean adapterScheduleErrorBoxed = adapterScheduleError != null ? (Boolean) adapterScheduleError.getValue() : null;
                // A null or unset flag counts as no error.
                adapterScheduleErrorValue = adapterScheduleErrorBoxed != null ? adapterScheduleErrorBoxed : false;
                adapterScheduleErrorValueNot = !adapterScheduleErrorValue;
                // Only the local copy gets 1024 (no error) or 512 (error); 1024 decides below
                // whether the loading flag is read at all.
                if ((424 & dirtyFlags) != 0) {
                    if (adapterScheduleErrorValueNot) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
        }
        boolean headerTextVisible = false;
        if ((dirtyFlags & 1024) != 0) {
            // The loading flag is read, and its slot 3 observer refreshed, only on the no-error
            // branch.
            LiveData adapterHoursAreHidden = adapter != null ? adapter.isLoading() : null;
            updateLiveDataRegistration(3, adapterHoursAreHidden);
            // For example, no error and not loading gives true, while no error and loading gives
            // false.
            headerTextVisible = !ViewDataBinding.safeUnbox(adapterHoursAreHidden != null ? (Boolean) adapterHoursAreHidden.getValue() : null);
        }
        // The header text is only shown when there is no schedule error and the hours are not hidden
        if ((dirtyFlags & 424) == 0 || !adapterScheduleErrorValueNot) {
            headerTextVisible = false;
        }
        if ((320 & dirtyFlags) != 0) {
            // 320 is 256 | 64: the ad is bound on a full rebind or when the banner data changes,
            // independent of the schedule view model.
            BannerAdBinder.bindBannerAd(this.dateTabLayout, viewModel);
        }
        if ((416 & dirtyFlags) != 0) {
            // 416 is 256 | 128 | 32, so the overlay tracks the error flag exactly: true shows it,
            // and false or null hides it.
            BindingAdapters.setVisible(this.mIncludedBinding.mRoot, adapterScheduleErrorValue);
        }
        if ((385 & dirtyFlags) != 0) {
            BindingAdapters.setItems(this.dateTabsRecycler, adapterChannelsListValue, false);
        }
        if ((dirtyFlags & 400) != 0) {
            BindingAdapters.setItems(this.scheduleRecycler, adapterMatchesListValue, false);
        }
        if ((388 & dirtyFlags) != 0) {
            // emptyText carries the selected date text; its visibility is set separately below.
            TextViewBindings.setTextIfChanged(this.emptyText, adapterHeaderTextValue);
        }
        if ((dirtyFlags & 424) != 0) {
            BindingAdapters.setVisible(this.emptyText, headerTextVisible);
        }
        if ((dirtyFlags & 256) != 0) {
            // The fixed header string is set once, on a full rebind.
            BindingAdapters.setTextRes(this.errorText, R.string.tvSchedule_header);
        }
        // Runs the overlay's pending bindings in the same pass, after this binding's views are
        // written.
        ViewDataBinding.executeBindingsOn(this.mIncludedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending here.
        if (this.mIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 256, so assigning it alone refreshes every
            // view; the overlay is invalidated too because it binds separately.
            this.mDirtyFlags = 256;
        }
        this.mIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay's LiveData observers follow the same lifecycle owner.
        this.mIncludedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
