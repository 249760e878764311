/*
 * Prepares playback for one catalog item. It switches the shared view model to the loading state
 * and builds the player info from the constructor values plus an analytics record keyed by the
 * content id. It then publishes that info. Errors raised while building go to the view model's
 * handler through the onError callback.
 */
package app.fenrinia

import app.analytics2.StreamType
import app.base.ViewModelBase
import app.player.BitmovinAnalyticsData
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import java.util.Date

class VideoAssetLoader (
    private val viewModel: ListViewModel,
    private val contentId: String,
    private val assetId: String,
    private val contentType: StreamType,
    private val duration: Double,
    private val isFree: Boolean,
    private val subtitle: String,
    private val thumbnailUrl: String,
    private val title: String,
    private val description: String,
    private val releaseDate: Date?,
) {
    // getVideoAsset - loads asset data
    suspend fun getVideoAsset() {
        viewModel.state.value = ViewModelBase.UiState.loadingState
        val ctx = viewModel.appContext
        // Only the content id is given to the analytics record; its other five fields are null.
        val analytics = BitmovinAnalyticsData(contentId, null, null, null, null, null)
        val info = FullScreenPlayerFragment.PlayerInfo.build(
            assetId = assetId,
            id = contentId,
            app = ctx,
            videoName = title,
            streamType = contentType,
            duration = duration,
            series = subtitle,
            liveEvent = null,
            isDrm = isFree,
            catalogType = "",
            thumbNail = thumbnailUrl,
            isReplay = false,
            startTime = null,
            endTime = null,
            airDate = releaseDate,
            analyticsData = analytics,
            isFromCarousel = false,
            onError = { viewModel.handleError(it, false) },
        )
        // A null result leaves the state at loading; idle is restored only when player info
        // exists.
        if (info != null) {
            viewModel.state.value = ViewModelBase.UiState.idleState
            viewModel.playerInfo.value = info
        }
    }
}
