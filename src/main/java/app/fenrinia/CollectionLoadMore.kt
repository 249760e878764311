/*
 * Fetches a later page of a collection's catalog for the shared ListViewModel and publishes it as
 * a separate list, moreEpisodes. The one method builds an authenticated API client and requests
 * the page that startIndex falls in. It then either maps each entry to an item that can start
 * playback through the view model, or reports the failure. Both outcomes clear loadingMore and
 * isLoading, which this class never sets.
 */
package app.fenrinia

import app.analytics2.StreamType
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ViewModelBase
import app.vod.FenriNiaItemData
import com.solmenia.networking.model.quickplay.QuickPlayCatalogDetailsResponse

class CollectionLoadMore (
    private val viewModel: ListViewModel,

    private val startIndex: Int,
) {
    // loadMore - pagination
    suspend fun loadMore() {
        val api = QuickPlayApiHolder.INSTANCE.buildAuthApi()
        // Integer division picks the page, counted from 1 as the first load's: startIndex 45 with
        // pageSize 20 asks for page "3". A pageSize of 0 throws ArithmeticException.
        val res = api.fetchCatalogDetails(
            id = viewModel.collectionId,
            searchReg = viewModel.appContext.configuration?.quickPlayApi?.search?.reg ?: "",
            partner = "androidmobile",
            xClientId = viewModel.appContext.configuration?.quickPlayApi?.xClientId ?: "",
            page = "${startIndex / viewModel.pageSize + 1}",
            pageSize = "${viewModel.pageSize}",
        )

        // Only Success and Failure are handled; any other result leaves the loading flags and UI
        // state untouched.
        if (res is Result.Success) {
            viewModel.loadingMore.value = false
            viewModel.isLoading = false
            // The offset records the requested start index, not the header row count that the
            // first-page load stores.
            viewModel.currentOffset = startIndex
            // A null body or data list publishes null rather than an empty list, and only this
            // page's items go into moreEpisodes.
            viewModel.moreEpisodes.value = (res.data as QuickPlayCatalogDetailsResponse?)?.data?.map { item ->
                val ep = item.toEpisode()
                FenriNiaItemData(
                    ep,
                    viewModel.appContext.configuration?.quickPlayApi?.imageSize ?: "300",
                    viewModel.appContext.configuration?.quickPlayApi?.freePackage ?: "free",
                    {
                        // Tapping an item with no id does nothing; otherwise the item's fields are
                        // passed to the view model's player request.
                        ep.id?.let {
                            viewModel.getVideoAsset(
                                contentId = it,
                                assetId = ep.getFirstDirectorName(),
                                contentType = StreamType.VOD,
                                duration = ep.videoRunTime?.toDouble() ?: 0.0,
                                isFree = ep.hasFreePackageMatch(
                                    viewModel.appContext.configuration?.quickPlayApi?.freePackage ?: "free"
                                ),
                                subtitle = viewModel.collectionName,
                                thumbnailUrl = ep.contentType ?: "",
                                title = ep.getFirstLocalizedDescription(),
                                releaseDate = ep.catalogAvailabilityStartDateTime,
                            )
                        }
                    },
                )
            }
            viewModel.state.value = ViewModelBase.UiState.idleState
        } else if (res is Result.Failure) {
            viewModel.loadingMore.value = false
            viewModel.isLoading = false
            // Passes true here, where the first-page load passes false for the same kind of
            // failure.
            viewModel.handleError(res.exception, true)
        }
    }
}
