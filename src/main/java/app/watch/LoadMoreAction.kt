package app.watch

import app.base.ViewModelBase

/**
 * Loads more items and appends them to the existing list.
 */
internal suspend fun WatchViewModel.loadMoreAction() {
    state.value = ViewModelBase.UiState.loadingState

    val newItems = repository.loadMore(
        onContainerClick = { container -> onSeeMore(container) },
        onEpisodeClick = { episode, containerId ->
            onVodItemPlay(episode, containerId)
        },
        onError = { exception, post -> handleError(exception, post) }
    )

    // Rows are appended, never replaced, so earlier pages stay and the full list is republished
    // below.
    rows.addAll(newItems)

    // Push updates only after all data is available
    searchResultsMutable.value = rows
    state.value = ViewModelBase.UiState.idleState
}
