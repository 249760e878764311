package app.schedule

import app.base.ViewModelBase

/**
 * Resets the UI state to idle once the load returns, success or not.
 */
suspend fun ScheduleViewModel.loadScheduleForSelectedDateThenIdle(timezone: Int) {
  loadScheduleForSelectedDate(timezone).also {
    state.value = ViewModelBase.UiState.idleState
  }
}
