package app.watch

import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.vod.FenriNiaItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads more search results from the API and updates the rows.
 *
 * @param page The number of results already loaded; divided by the limit to get the page to request.
 */
internal fun WatchViewModel.loadMoreSearchResults(page: Int) {
    viewModelScope.launch {
        viewModelScope.launch {
            // Without a previous query there is nothing to page; loading flags stay untouched.
            if (lastQuery.isEmpty()) return@launch

            state.value = ViewModelBase.UiState.loadingState
            loadingLiveData.value = true
            isSearching = true
            val liveRows = mutableListOf<FenriNiaItemData>()

            // Calculate offset based on page and limit
            val offset = (page / searchLimit).toString()

            // Offset is a page index, not an item count: page 40 with searchLimit 20 requests
            // offset "2".
            val (searchResults, _) = repository.searchVodData(
                offset,
                searchLimit.toString(),
                lastQuery
            )

            // A null result is not empty, so it takes the else branch and publishes an empty list.
            if (searchResults?.isEmpty() == true) {
                loadingLiveData.value = false
                state.value = ViewModelBase.UiState.idleState
            } else {
                searchResults?.let { results ->
                    state.value = ViewModelBase.UiState.idleState

                    // Update result count
                    resultCount = page

                    // Add results to live rows
                    results.forEach { episode ->
                        val configuration = appContext.configuration
                        liveRows.add(
                            FenriNiaItemData(
                                episode,
                                configuration?.quickPlayApi?.imageSize ?: "300",
                                configuration?.quickPlayApi?.freePackage ?: "free",
                                {
                                    viewModelScope.launch(block = PerformSearchCoroutine(this@loadMoreSearchResults, episode, null) as suspend CoroutineScope.() -> Unit)
                                }
                            )
                        )
                    }
                }

                // The published list holds only this page's rows; earlier live rows are replaced,
                // not appended.
                loadingLiveData.value = false
                state.value = ViewModelBase.UiState.idleState
                // Update UI with new data
                liveRowsLiveData.value = ArrayList<FenriNiaItemData>().apply {
                    addAll(liveRows)
                }
            }

            // Reached on empty and null results too; the early return above never set it.
            isSearching = false
        }
    }
}
