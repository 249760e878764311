/*
 * Holds the view handles for a screen made of two RecyclerViews, a SwipeRefreshLayout, a date-tab
 * LinearLayout, empty and error TextViews and a nested ScheduleErrorBaseBinding. Subclasses pass
 * them all in through the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.items.BannerAdItemData;
import app.schedule.ScheduleViewModel;
import app.viewbinding.ViewBinder;

public abstract class ListScreenBinding2 extends ViewDataBinding
{
    public final LinearLayout dateTabLayout;
    public final ConstraintLayout contentLayout;
    public final ScheduleErrorBaseBinding errorBinding;
    public final RecyclerView dateTabsRecycler;
    public final RecyclerView scheduleRecycler;
    public final ViewBinder viewBinder;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final TextView errorText;
    /**
     * Typed as BannerAdItemData, and setViewModel below takes the same type, not
     * ScheduleViewModel. Nothing in this class assigns scheduleViewModel.
     */
    public BannerAdItemData viewModel;
    public ScheduleViewModel scheduleViewModel;
    
    public ListScreenBinding2(final Object o, final View view, final LinearLayout dateTabLayout, final ConstraintLayout contentLayout, final ScheduleErrorBaseBinding errorBinding, final RecyclerView dateTabsRecycler, final RecyclerView scheduleRecycler, final ViewBinder viewBinder, final SwipeRefreshLayout refreshLayout, final TextView emptyText, final TextView errorText) {
        // The 6 is the number of observable-field slots the base class sets aside for this
        // layout's updateRegistration calls.
        super(o, view, 6);
        this.dateTabLayout = dateTabLayout;
        this.contentLayout = contentLayout;
        this.errorBinding = errorBinding;
        this.dateTabsRecycler = dateTabsRecycler;
        this.scheduleRecycler = scheduleRecycler;
        this.viewBinder = viewBinder;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }
    
    public abstract void setViewModel(final BannerAdItemData p0);
}
