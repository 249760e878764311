/*
 * Loads the first 50 episodes of the section into the view model's fallbackEpisodes; a null result
 * keeps the previous list.
 */
package app.watch.fullscreenplayer

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenViewModel

internal class RecentVodsLambda(private val viewModel: FullScreenViewModel, private val sectionId: String) {
    suspend operator fun invoke() {
        viewModel.fallbackEpisodes = viewModel.repository.fetchEpisodes(
            sectionId = sectionId,
            page = "1",
            pageSize = "50",
        ) ?: return
    }
}
