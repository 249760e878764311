package app.schedule

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.RemoteLocalization
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.schedule.items.DateTab
import app.schedule.items.ScheduleItem
import com.solmenia.mobile.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleViewModel(application: Application, val repository: ScheduleRepository) : ViewModelBase(application) {

    val tag = "ScheduleViewModel"

    private val mutableSchedule = MutableLiveData<List<ScheduleItem>?>()
    val schedule: LiveData<List<ScheduleItem>?> = mutableSchedule

    private val mutableSelectedDate = SingleLiveEvent<String>()
    val selectedDate: LiveData<String> = mutableSelectedDate

    private val mutableDateTabs = MutableLiveData<List<DateTab>>()
    val dateTabs: LiveData<List<DateTab>> = mutableDateTabs

    val dateFormatter by lazy {
        DateFormatter()
    }

    /**
     * True while the schedule is null or empty.
     */
    val dateTitleSource : LiveData<Boolean> = schedule.map {
      it.isNullOrEmpty()
    }

    val isLoading = MutableLiveData(false)

  /**
   * A suspended call to update the schedule's data to match the timezone provided
   * @param timezone actual offset value of 0, 1, 2, 3 ...
   */
    suspend fun loadScheduleForSelectedDate(timezone: Int) {
        // Make API call
        val schedule = repository.getEpgItem(timezone, appContext)

        // Show the data (none on failure), and handle the error if there is one
        schedule?.let { mutableSchedule.value = it.result; if(!it.isSuccess) it.exception?.let{error->handleError(error)} }
    }
    /**
     * Always loads today (offset 0) and sets today's title, whatever tab was selected.
     */
    suspend fun getScheduleDates() {
        Log.d(
            tag,
            "When getScheduleDates is called"
        )

        // Update title
        updateDateTitle(0)

        // Update schedule data to start at today
        val schedule = repository.getEpgItem( 0, appContext)

        // Check response: show the data (none on failure), and handle the error if there is one
        schedule?.let {
            // A failure clears the previous schedule; one without an exception (no data) is not
            // reported.
            mutableSchedule.value = it.result
            if(!it.isSuccess) it.exception?.let {
                err -> handleError(err)
            }
        }

    }

    /**
     * Builds seven date tabs, today plus six days, selects the first, then loads today's schedule
     * before going idle.
     */
    fun onRefresh() {
      state.value = UiState.loadingState
        // Make the API call
        viewModelScope.launch {
            // Initialize lists
            val tabs = mutableListOf<DateTab>()
            val days = mutableListOf<String>()
            val calendar = Calendar.getInstance()

            // Add today
            days.add(SimpleDateFormat("MMM\nd", Locale.getDefault()).format(calendar.time).replace(".", ""))

            // Add next 6 days
            for (i in 1..6) {
                // Calendar.add rolls over the month and year, so the week can span a month end.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                // Periods are stripped because some locales end month abbreviations with one.
                days.add(SimpleDateFormat("MMM\nd", Locale.getDefault()).format(calendar.time).replace(".", ""))
            }

            // Create DateTab items, only the first one starts selected
            days.forEachIndexed { index, day ->
                val tab = DateTab(index, day, appContext, SelectDateAction(this@ScheduleViewModel))
                // Tab index equals its day offset from today, and only index 0 starts selected.
                val isSelected = index == 0
                // Change notifications go out only when the selection differs from the tab's
                // initial value.
                if (isSelected != tab.isSelected) {
                    tab.isSelected = isSelected
                    tab.notifyPropertyChanged(8)
                    tab.notifyPropertyChanged(10)
                }
                tabs.add(tab)
            }

            // Assign live data
            mutableDateTabs.value = tabs

            // Call second flow; the loading state ends however it returns
            try {
                getScheduleDates()
            } finally {
                // Update loading state
              state.value = UiState.idleState
            }
        }
    }

  /**
   * Update date title text in relation to the tab offset value
   * @param timezone actual offset value on tab
   */
    fun updateDateTitle(timezone: Int) {
        // Update current selected date text
        mutableSelectedDate.value =
            // Check day
            if (timezone == 0) {
                // Today shows the localized today text followed by ", MMMM d", while other days
                // show the full weekday name instead.
                RemoteLocalization.getLocalizedString(R.string.tvSchedule_today) + dateFormatter.formatDateOffset(timezone, ", MMMM d")
            } else {
                dateFormatter.formatDateOffset(timezone, "EEEE, MMMM d")
            }
    }
}
