/*
 * Builds the full-screen player info for one asset and publishes it on the view model's
 * playerInfo, keeping the UI state at loading while it builds. The constructor values are
 * forwarded to PlayerInfo.build. The fields assetId, assetType, isLive and contentId also go into
 * the Bitmovin analytics data.
 */
package app.watch

import app.analytics2.StreamType
import app.base.ViewModelBase.UiState
import app.player.BitmovinAnalyticsData
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.networking.model.quickplay.LiveEvent
import java.util.Date

class PlayAssetFullScreenJob(
    private val viewModel: WatchViewModel,
    private val assetId: String,
    private val assetType: String?,
    private val isLive: Boolean?,
    private val contentId: String?,
    private val name: String,
    private val description: String,
    private val thumbnailUrl: String,
    private val drmConfig: StreamType,
    private val duration: Double,
    private val categoryName: String,
    private val liveEvent: LiveEvent?,
    private val isPremium: Boolean?,
    private val channelId: String,
    private val channelName: String,
    private val programId: String,
    private val programName: String,
    private val autoPlay: Boolean,
    private val league: String?,
    private val team: String?,
    private val startTime: Date?
) {
    suspend operator fun invoke() {
        // Loading is set before building so observers see it for the whole build.
        viewModel.state.value = UiState.loadingState
        viewModel.playerInfo.value = FullScreenPlayerFragment.PlayerInfo.build(
            assetId = name,
            id = description,
            app = viewModel.appContext,
            videoName = thumbnailUrl,
            streamType = drmConfig,
            duration = duration,
            series = categoryName,
            liveEvent = liveEvent,
            isDrm = isPremium,
            catalogType = channelId,
            sectionId = channelName,
            invitationId = programId,
            thumbNail = programName,
            isReplay = autoPlay,
            startTime = league,
            endTime = team,
            airDate = startTime,
            analyticsData = BitmovinAnalyticsData(
                assetId,
                assetType,
                isLive,
                contentId, null, null,
            )
        ) {
            // Build errors are passed to handleError. If build yields null, the method returns
            // before assigning playerInfo, so the state goes back to idle only after a successful
            // build.
            viewModel.handleError(it)
        } ?: return
        viewModel.state.value = UiState.idleState
    }
}
