package app.schedule

import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import kotlinx.coroutines.launch

/**
 * Resets the UI state to idle once the load returns, success or not.
 */
suspend fun ScheduleViewModel.loadScheduleForSelectedDateThenIdle(timezone: Int) {
  try {
    loadScheduleForSelectedDate(timezone)
  } finally {
    state.value = ViewModelBase.UiState.idleState
  }
}

/**
 * Loads the selected day's schedule in the view model's scope.
 */
fun ScheduleViewModel.launchLoadScheduleForSelectedDate(timezone: Int) {
  viewModelScope.launch { loadScheduleForSelectedDateThenIdle(timezone) }
}
