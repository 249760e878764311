/*
 * Loads the first page of a collection's catalog into the shared ListViewModel. It marks the view
 * model busy, requests page 1 with the configured page size, and on success stores the header's
 * row and total counts. It then replaces the episode list with items whose tap handler asks the
 * view model for a playable asset. On failure the error is reported and the busy flag cleared; any
 * other result leaves isLoading set to true.
 */
package app.fenrinia

import app.analytics2.StreamType
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ViewModelBase
import app.vod.FenriNiaItemData
import com.solmenia.networking.model.quickplay.QuickPlayCatalogDetailsResponse

class CollectionLoader(
    private val viewModel: ListViewModel,
) {
    suspend fun load() {
        viewModel.isLoading = true

        val api = QuickPlayApiHolder.INSTANCE.buildAuthApi()
        val res = api.fetchCatalogDetails(
            id = viewModel.collectionId,
            searchReg = viewModel.appContext.configuration?.quickPlayApi?.search?.reg ?: "",
            partner = "androidmobile",
            xClientId = viewModel.appContext.configuration?.quickPlayApi?.xClientId ?: "",
            page = "1",
            pageSize = "${viewModel.pageSize}",
        )

        if (res is Result.Success) {
            val r = res.data as QuickPlayCatalogDetailsResponse?
            viewModel.currentOffset = r?.header?.rows?.toInt() ?: 0
            val count = r?.header?.count ?: 0L
            // A zero or missing count keeps the earlier responseCount, so an empty reply does not
            // overwrite a previous total.
            if (count > 0L) {
                viewModel.responseCount = count.toInt()
            }
            // This replaces the whole list, and a null body publishes null.
            viewModel.episodes.value = r?.data?.map { item ->
                val ep = item.toEpisode()
                FenriNiaItemData(
                    ep,
                    viewModel.appContext.configuration?.quickPlayApi?.imageSize ?: "300",
                    viewModel.appContext.configuration?.quickPlayApi?.freePackage ?: "free",
                    {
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
            viewModel.isLoading = false
        } else if (res is Result.Failure) {
            // The false flag here differs from the pagination path, which passes true.
            viewModel.handleError(res.exception, false)
            viewModel.isLoading = false
        }
    }
}
