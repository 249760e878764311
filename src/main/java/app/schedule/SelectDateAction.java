package app.schedule;

import app.schedule.model.DateTab;
import app.base.UiState;

import app.listeners.d0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sdk.util.c_2;

import kotlin.jvm.internal.Lambda;

public final class SelectDateAction extends Lambda implements Function1 {
    public final ScheduleViewModel viewModel;

    public SelectDateAction(ScheduleViewModel scheduleViewModel) {
        super(1);
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the chosen tab index; an index matching no tab simply deselects every
        // tab.
        int selectedIndex = ((Number) obj).intValue();
        boolean bool;
        this.viewModel.updateDateTitle(selectedIndex);
        List<DateTab> list = (List) this.viewModel.mutableDateTabs.d();
        if (list != null) {
            for (DateTab dateTab : list) {
                if (selectedIndex == dateTab.index) {
                    bool = true;
                } else {
                    bool = false;
                }
                // Only tabs whose selection flips are updated and notified; unchanged tabs trigger
                // no redraw.
                if (bool != dateTab.selected) {
                    dateTab.selected = bool;
                    // notify bound views of the selection change
                    dateTab.notifyPropertyChanged(8);
                    dateTab.notifyPropertyChanged(10);
                }
            }
        }
        // The loading state is set and the load launched even when no tab list exists yet.
        this.viewModel.state.k(UiState.Status.LOADING);
        d0.v(c_2.u(this.viewModel), null, 0, new LoadScheduleForSelectedDate(this.viewModel, selectedIndex, null), 3);
        return Unit.INSTANCE;
    }
}
