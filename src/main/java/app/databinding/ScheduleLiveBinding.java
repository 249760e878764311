/*
 * Binds a schedule screen to a ScheduleViewModel and a banner-ad item: date tabs and the schedule
 * fill two RecyclerViews, the selected date fills a text view, and an included error overlay is
 * shown or hidden. executeBindings registers the view model's LiveData in numbered observable
 * slots; a change in one reaches onFieldChange, which sets that slot's dirty bit so the next pass
 * re-reads only the affected values. The included error binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmenia.mobile.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.items.BannerAdBinder;
import app.items.BannerAdItemData;
import app.schedule.ScheduleViewModel;
import app.text.TextViewBindings;
import app.viewbinding.ViewBinder;

public final class ScheduleLiveBinding extends ListScreenBinding2 {

    /**
     * The view at binding index 1 holds an include of schedule_live_item_errors_overlay whose
     * binding goes to slot 8; schedule_header and swipeContainer are found by id into slots 7 and
     * 9, of 10 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String []{"schedule_live_item_errors_overlay"},
            new int[]{8}, new int[]{R.layout.schedule_live_item_errors_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_header, 7);
        sViewsWithIds.put(R.id.swipeContainer, 9);
    }

    /**
     * Each handler accepts only fieldId 0, a change of the whole object, and sets one bit: 0x1
     * date tabs, 0x2 error binding, 0x4 selected date, 0x8 loading, 0x10 schedule, 0x20 title
     * source; returning true lets a rebind be requested.
     */
    private boolean onChangeAdapterDateTabs(LiveData AdapterDateTabs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeErrors(ScheduleErrorBaseBinding Errors, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeAdapterSelectedDate(LiveData AdapterSelectedDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeAdapterIsLoading(androidx.lifecycle.MutableLiveData AdapterIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeAdapterSchedule(LiveData AdapterSchedule, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeAdapterDateTitleSource(LiveData AdapterDateTitleSource, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Above the slot bits, 0x40 marks the banner item, 0x80 the view model and 0x100 a full
     * refresh; 0x200 and 0x400 live only in executeBindings' local copy. The initial -1 is
     * replaced by 0x100 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ScheduleLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScheduleLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is wrapped with ViewBinder.bind when present and passed as null otherwise; slot 8
        // is the included error binding.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[1],
                (ScheduleErrorBaseBinding) bindings[8], (RecyclerView) bindings[3], (RecyclerView) bindings[6],
                bindings[7] != null ? ViewBinder.bind((View) bindings[7]) : null, (SwipeRefreshLayout) bindings[9],
                (TextView) bindings[5], (TextView) bindings[2]);
        this.dateTabLayout.setTag(null);
        this.contentLayout.setTag(null);
        // As a contained binding, the error overlay sends its rebind requests through this
        // binding.
        setContainedBinding(this.errorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateTabsRecycler.setTag(null);
        this.scheduleRecycler.setTag(null);
        this.errorText.setTag(null);
        this.emptyText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BannerAdItemData viewModel) {
        // Bit 0x40 feeds only the banner step, so a new banner item re-reads no LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 goes through setViewModel; id 11 stores the view model under 0x80, which every
        // LiveData mask includes, so all sources are re-fetched from the new model. Other ids
        // return false.
        if (6 == variableId) {
            setViewModel((BannerAdItemData) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            this.scheduleViewModel = (ScheduleViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under; ids outside 0 to 5 are not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterDateTabs((LiveData) object, fieldId);
            case 1 :
                return onChangeErrors((ScheduleErrorBaseBinding) object, fieldId);
            case 2 :
                return onChangeAdapterSelectedDate((LiveData) object, fieldId);
            case 3 :
                return onChangeAdapterIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAdapterSchedule((LiveData) object, fieldId);
            case 5 :
                return onChangeAdapterDateTitleSource((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List adapterDateTabsGetValue = null;
        // With a null view model each slot touched below is re-registered with null, dropping its
        // observer, and each value keeps its default.
        ScheduleViewModel adapter = scheduleViewModel;
        boolean adapterDateTitleSourceGetValue = false;
        boolean notAdapterDateTitleSource = false;
        String adapterSelectedDateGetValue = null;
        BannerAdItemData viewModel = this.viewModel;
        List adapterScheduleGetValue = null;

        // 0x1bd joins every LiveData mask below; each of those masks includes 0x180, so a full
        // refresh or a new view model re-reads every source.
        if ((dirtyFlags & 0x1bdL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        LiveData adapterDateTabs = null;
                        if (adapter != null) {
                            // read adapter.dateTabs
                            adapterDateTabs = adapter.getDateTabs();
                        }
                        updateLiveDataRegistration(0, adapterDateTabs);
                        if (adapterDateTabs != null) {
                            // read adapter.dateTabs.getValue()
                            adapterDateTabsGetValue = (List) adapterDateTabs.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        LiveData adapterSelectedDate = null;
                        if (adapter != null) {
                            // read adapter.selectedDate
                            adapterSelectedDate = adapter.getSelectedDate();
                        }
                        updateLiveDataRegistration(2, adapterSelectedDate);
                        if (adapterSelectedDate != null) {
                            // read adapter.selectedDate.getValue()
                            adapterSelectedDateGetValue = (String) adapterSelectedDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        LiveData adapterSchedule = null;
                        if (adapter != null) {
                            // read adapter.schedule
                            adapterSchedule = adapter.getSchedule();
                        }
                        updateLiveDataRegistration(4, adapterSchedule);
                        if (adapterSchedule != null) {
                            // read adapter.schedule.getValue()
                            adapterScheduleGetValue = (List) adapterSchedule.getValue();
                        }
                }
                // Mask 0x1a8 also holds the loading bit, so a loading change re-reads the title
                // source too. A null title value counts as false and picks branch 0x400.
                if ((dirtyFlags & 0x1a8L) != 0) {
                        LiveData dateTitleSource = null;
                        if (adapter != null) {
                            // read adapter.dateTitleSource
                            dateTitleSource = adapter.getDateTitleSource();
                        }
                        updateLiveDataRegistration(5, dateTitleSource);
                        Boolean dateTitleSourceGetValue = null;
                        if (dateTitleSource != null) {
                            // read adapter.dateTitleSource.getValue()
                            dateTitleSourceGetValue = (Boolean) dateTitleSource.getValue();
                        }
                        if (dateTitleSourceGetValue != null) {
                            adapterDateTitleSourceGetValue = dateTitleSourceGetValue;
                        } else {
                            adapterDateTitleSourceGetValue = false;
                        }
                        // read !adapter.dateTitleSource
                        notAdapterDateTitleSource = !adapterDateTitleSourceGetValue;
                        if (notAdapterDateTitleSource) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }
        boolean selectedDateTextVisible = false;
        // isLoading is registered and read only when the title source is false; otherwise slot 3
        // keeps its earlier registration. A null loading value unboxes to false, counting as not
        // loading.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData adapterIsLoading = null;
            if (adapter != null) {
                // read adapter.isLoading
                adapterIsLoading = adapter.isLoading();
            }
            updateLiveDataRegistration(3, adapterIsLoading);
            selectedDateTextVisible = !ViewDataBinding.safeUnbox(adapterIsLoading != null ? (Boolean) adapterIsLoading.getValue() : null);
        }
        // the selected date is shown only without a date title and while not loading
        long selectedDateTextDirty = dirtyFlags & 0x1a8L;
        // Example: title false and loading false make errorText visible; a true title hides it
        // whatever the loading state.
        if (selectedDateTextDirty == 0 || !notAdapterDateTitleSource) {
            selectedDateTextVisible = false;
        }
        // The header string is constant, so only a full refresh sets it.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setTextResource(this.emptyText, R.string.tvSchedule_header);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setItems(this.scheduleRecycler, adapterScheduleGetValue, false);
        }
        if (selectedDateTextDirty != 0) {
            BindingAdapters.setVisible(this.errorText, selectedDateTextVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindings.setTextIfChanged(this.errorText, adapterSelectedDateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setItems(this.dateTabsRecycler, adapterDateTabsGetValue, false);
        }
        // The error overlay shows exactly when the title source value is true, with null counting
        // as false.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setVisible(this.errorBinding.getRoot(), adapterDateTitleSourceGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Only a full refresh or a new banner item rebinds dateTabLayout.
            BannerAdBinder.bindBannerAd(this.dateTabLayout, viewModel);
        }
        // The included binding's pending work runs at the end of this pass.
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh passes every mask through bit 0x100 and cascades to the included
            // binding.
            mDirtyFlags = 0x100L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData needs the same owner to be observed.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }
}
