/*
 * Drives the watch list screen from a WatchViewModel. Search results go to watchList; recommended
 * rows, live rows and a loading flag go to secondaryList. Visibility flags switch between the
 * empty-results layout and secondaryList and show or hide the floating action button. LiveData
 * changes land in onFieldChange, which sets one dirtyFlags bit per registration; setVariable and
 * invalidateAll set their own bits, and executeBindings consumes the bits to read and apply only
 * the affected values. A FAB click launches OnClickCoroutine on the view model's scope, and the
 * included empty-results binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewModelBase;
import app.listeners2.ClickCallbackListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.list.WatchRecyclerView;
import app.binding.BindingAdapters;
import watch.OnClickCoroutine;
import app.watch.WatchViewModel;

import java.util.List;

public final class WatchListBinding2 extends WatchListBinding implements ClickCallbackListener.ClickCallback
{
    /**
     * Seven slots; the container at index 3 includes the empty-results layout, whose binding goes
     * to index 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The swipe container has an id but no binding expression, so mapBindings locates it by id and
     * stores it at index 6.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickCallbackListener clickListener;
    public final EmptyBindingBase emptyResultsBinding;
    /**
     * Bits 0x1 to 0x40 follow registrations 0 to 6: progressVisible, emptySearchResults, loading,
     * results, recommended, stateView and liveRows. Bit 0x80 marks a view model change and 0x100 a
     * full rebind; 0x200 and 0x400 exist only in the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final FrameLayout emptyContainer;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        WatchListBinding2.INCLUDES.setIncludes(3, new String[] { "empty_search_results_layout" }, new int[] { 5 }, new int[] { R.layout.empty_search_results_layout });
        VIEW_ID_MAP = new SparseIntArray();
        WatchListBinding2.VIEW_ID_MAP.put(R.id.swipeContainer, 6);
    }

    public WatchListBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, WatchListBinding2.INCLUDES, WatchListBinding2.VIEW_ID_MAP));
    }

    // The layout's views are mapped once and shared by the base binding and this one.
    private WatchListBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Array indices: 2 is watchList, 1 is the fab, 4 is secondaryList and 6 is the swipe
        // container; 0 is the root and 3 the empty container.
        super(bindingComponent, view,
                (WatchRecyclerView)bindings[2],
                (FloatingActionButton)bindings[1],
                (WatchRecyclerView)bindings[4],
                (SwipeRefreshLayout)bindings[6]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((WatchRecyclerView)this.watchList).setTag((Object)null);
        ((FloatingActionButton)this.fab).setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.emptyContainer = (FrameLayout)bindings[3]).setTag((Object)null);
        final EmptyBindingBase emptyResultsBinding = (EmptyBindingBase)bindings[5];
        // Makes this the containing binding, so the included layout's rebind requests go through
        // it.
        if ((this.emptyResultsBinding = emptyResultsBinding) != null) {
            emptyResultsBinding.mContainingBinding = this;
        }
        ((WatchRecyclerView)this.secondaryList).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // The source id is not checked: onClick launches the same coroutine for any id.
        this.clickListener = new ClickCallbackListener(this, 1);
        // Last step, so the first pass sees the click listener created above.
        this.invalidateAll();
    }

    /**
     * Clears the flags under the lock. For each group it reads and re-registers only the LiveData
     * whose own bit, 0x80 or 0x100 is set, then writes only the views those values feed. Values
     * not read in a pass stay null or false, but each is applied only under the same mask that
     * reads it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WatchViewModel viewModel = super.viewModel;
        boolean progressVisibleValue;
        boolean emptyResultsValue;
        boolean showSecondaryList;
        Boolean loadingValue;
        List searchResultsValue;
        List recommendedRowsValue;
        List liveRowsValue;
        // 0x1FF is every bit that onFieldChange, setVariable or invalidateAll can set; with none
        // of them set nothing is read.
        if ((dirtyFlags & 0x1FFL) != 0L) {
            // 0x1A1 combines progressVisible, stateView, a new view model and a full rebind: every
            // change that can alter FAB visibility.
            final long progressFlags = dirtyFlags & 0x1A1L;
            if (progressFlags != 0L) {
                LiveData progressVisible;
                if (viewModel != null) {
                    progressVisible = viewModel.getProgressVisible();
                }
                else {
                    progressVisible = null;
                }
                this.updateLiveDataRegistration(0, progressVisible);
                progressVisibleValue = ViewDataBinding.safeUnbox(progressVisible != null ? (Boolean)progressVisible.getValue() : null);
                if (progressFlags != 0L) {
                    // Bit 0x400 records that progress is visible, and it alone gates the stateView
                    // read below.
                    if (progressVisibleValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                progressVisibleValue = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData emptyResults;
                if (viewModel != null) {
                    emptyResults = viewModel.getEmptySearchResults();
                }
                else {
                    emptyResults = null;
                }
                this.updateLiveDataRegistration(1, emptyResults);
                Boolean emptyResultsBoxed;
                if (emptyResults != null) {
                    emptyResultsBoxed = (Boolean)emptyResults.getValue();
                }
                else {
                    emptyResultsBoxed = null;
                }
                if (emptyResultsBoxed != null) {
                    emptyResultsValue = emptyResultsBoxed;
                }
                else {
                    emptyResultsValue = false;
                }
                // A null value counts as false: the empty-results layout hides and secondaryList
                // shows.
                showSecondaryList = !emptyResultsValue;
            }
            else {
                emptyResultsValue = false;
                showSecondaryList = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    loadingValue = (Boolean)loading.getValue();
                }
                else {
                    loadingValue = null;
                }
            }
            else {
                loadingValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData searchResults;
                if (viewModel != null) {
                    searchResults = viewModel.getResults();
                }
                else {
                    searchResults = null;
                }
                this.updateLiveDataRegistration(3, searchResults);
                if (searchResults != null) {
                    searchResultsValue = (List)searchResults.getValue();
                }
                else {
                    searchResultsValue = null;
                }
            }
            else {
                searchResultsValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData recommendedRows;
                if (viewModel != null) {
                    recommendedRows = viewModel.getRecommended();
                }
                else {
                    recommendedRows = null;
                }
                this.updateLiveDataRegistration(4, recommendedRows);
                if (recommendedRows != null) {
                    recommendedRowsValue = (List)recommendedRows.getValue();
                }
                else {
                    recommendedRowsValue = null;
                }
            }
            else {
                recommendedRowsValue = null;
            }
            if ((dirtyFlags & 0x1C0L) != 0L) {
                LiveData liveRows;
                if (viewModel != null) {
                    liveRows = viewModel.getLiveRows();
                }
                else {
                    liveRows = null;
                }
                this.updateLiveDataRegistration(6, liveRows);
                if (liveRows != null) {
                    liveRowsValue = (List)liveRows.getValue();
                }
                else {
                    liveRowsValue = null;
                }
            }
            else {
                liveRowsValue = null;
            }
        }
        else {
            emptyResultsValue = false;
            loadingValue = null;
            searchResultsValue = null;
            recommendedRowsValue = null;
            progressVisibleValue = false;
            liveRowsValue = null;
            showSecondaryList = false;
        }
        boolean showFab;
        // Registration 5 is made or refreshed only in a pass that finds progress visible. For
        // example, when stateView changes to an error while progress is visible, bit 0x20 re-reads
        // progressVisible, 0x400 gets set, the error is read and showFab ends false.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData stateView;
            if (viewModel != null) {
                stateView = viewModel.stateView;
            }
            else {
                stateView = null;
            }
            this.updateLiveDataRegistration(5, stateView);
            ViewModelBase.UiState uiState;
            if (stateView != null) {
                uiState = (ViewModelBase.UiState)stateView.getValue();
            }
            else {
                uiState = null;
            }
            // A null state counts as no error, so the FAB may show.
            showFab = !(uiState != null ? uiState.isErrorState : false);
        }
        else {
            showFab = false;
        }
        // The FAB is shown only while progress is visible and no error state is set.
        final long fabFlags = dirtyFlags & 0x1A1L;
        if (fabFlags == 0L || !progressVisibleValue) {
            showFab = false;
        }
        // Search results feed watchList; the lists below all target secondaryList.
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setItems(this.watchList, searchResultsValue, false);
        }
        // Only on a full rebind, so the click listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.fab.setOnClickListener(this.clickListener);
        }
        if (fabFlags != 0L) {
            BindingAdapters.setVisible(this.fab, showFab);
        }
        // The empty-results root and secondaryList always get opposite visibility, both derived
        // from the same value.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setVisible(this.emptyResultsBinding.getRoot(), emptyResultsValue);
            BindingAdapters.setVisible(this.secondaryList, showSecondaryList);
        }
        if ((dirtyFlags & 0x1C0L) != 0L) {
            BindingAdapters.setRows(this.secondaryList, liveRowsValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.setLoading(this.secondaryList, loadingValue);
        }
        // Recommended items and live rows are both applied to secondaryList, each only when its
        // own bit is set.
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setItems(this.secondaryList, recommendedRowsValue, false);
        }
        // Brings the included empty-results layout up to date in the same pass.
        executeBindingsOn(this.emptyResultsBinding);
    }

    /**
     * When the change id is 0, maps registration id n to the bit 1 << n, for n from 0 to 6.
     * Returning true makes the base class request a rebind; other ids return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final LiveData liveData2 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final LiveData liveData3 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final LiveData liveData4 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final LiveData liveData5 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final LiveData liveData6 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final LiveData liveData7 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * FAB click handler; without a bound view model the click is dropped.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        final WatchViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnClickCoroutine(viewModel, null));
        }
    }

    /**
     * Pending while any local bit is set or the empty-results binding has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyResultsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x100 is part of every mask in executeBindings, so the next pass reloads all values and
     * reattaches the click listener; the included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.emptyResultsBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Passes the owner to the included binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyResultsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 11, the WatchViewModel variable, is handled; 0x80 makes the next pass re-register
     * every LiveData on the new instance. Other ids return false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (11 == n) {
            super.viewModel = (WatchViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
