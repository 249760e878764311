/*
 * Runs when a date is chosen, with the chosen index as its argument. It updates the date title and
 * marks the tabs whose index matches as selected, with all others unselected. It then puts the
 * screen into the loading state and launches the schedule load for that index.
 */
package app.schedule;

import app.schedule.items.DateTab;
import app.base.ViewModelBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SelectDateAction extends Lambda implements Function1 {
    public final ScheduleViewModel viewModel;

    public SelectDateAction(ScheduleViewModel scheduleViewModel) {
        super(1);
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws before anything is updated.
        int selectedIndex = ((Number) obj).intValue();
        boolean bool;
        this.viewModel.updateDateTitle(selectedIndex);
        List<DateTab> list = (List) this.viewModel.getDateTabs().getValue();
        // If the tab list has not been published yet, the selection marks are skipped, but the
        // title update and the load still run.
        if (list != null) {
            for (DateTab dateTab : list) {
                if (selectedIndex == dateTab.index) {
                    bool = true;
                } else {
                    bool = false;
                }
                // Only tabs whose flag actually changes notify their views. Moving from index 2 to
                // index 3 notifies just those two tabs, so other bound views are not rebound.
                if (bool != dateTab.selected) {
                    dateTab.selected = bool;
                    // notify bound views of the selection change
                    dateTab.notifyPropertyChanged(8);
                    dateTab.notifyPropertyChanged(10);
                }
            }
        }
        // Loading is set before the load is launched, so the screen shows progress for the whole
        // fetch.
        this.viewModel.state.setValue(ViewModelBase.UiState.loadingState);
        LoadScheduleForSelectedDateKt.launchLoadScheduleForSelectedDate(this.viewModel, selectedIndex);
        return Unit.INSTANCE;
    }
}
