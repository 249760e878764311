package app.watch

import app.base.ViewModelBase

/**
 * Loads more items and appends them to the existing list.
 */
internal suspend fun WatchViewModel.loadMoreAction() {
    state.value = ViewModelBase.UiState.loadingState

    val newItems = repository.loadMore(
        onSeeMore = { container -> WatchViewModel.openContainer(this, container) },
        onPlayItem = { episode, containerId ->
            WatchViewModel.playEpisode(this, episode, containerId)
        },
        onError = { exception, post -> handleError(exception, post) }
    )

    // Rows are appended, never replaced, so earlier pages stay and the full list is republished
    // below.
    rows.addAll(newItems)

    // Push updates only after all data is available
    searchResultsLiveData.value = rows
    state.value = ViewModelBase.UiState.idleState
}
