/*
 * Refetches the current live info, clears liveInfoUpdated and reports any playbackError, showing
 * loading meanwhile. It returns silently without live info.
 */
package app.watch

import app.base.ViewModelBase.UiState

class ReloadLiveDataItemJob(private val viewModel: WatchViewModel) {
    suspend operator fun invoke() {
        val it = viewModel.getCurrentLiveInfo() ?: return
        viewModel.state.value = UiState.loadingState
        WatchViewModel.fetchLiveInfo(viewModel, it)
        viewModel.liveInfoUpdated.value = null
        it.playbackError?.let { err ->
            viewModel.handleError(err)
        }
        viewModel.state.value = UiState.idleState
    }
}
