/*
 * Handles a pull-to-refresh on the schedule screen. It hides the layout's refresh spinner at once,
 * then asks the view model to reload. The fragment's binding must be a ListScreenBinding2.
 */
package app.schedule;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBinding2;

import com.solmenia.mobile.ui.main.schedule.ScheduleFragment;

public final class ScheduleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScheduleFragment fragment;

    public ScheduleRefreshListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onRefresh() {
        ScheduleFragment fragment = this.fragment;
        ((ListScreenBinding2) fragment.getBinding()).refreshLayout.setRefreshing(false);
        fragment.getViewModel().onRefresh();
    }
}
