/*
 * Fills the view model's episodes from the container whose id matches sectionId, fetching
 * containers only when none are cached; with no match or no cd list, episodes becomes empty.
 */
package app.watch.fullscreenplayer

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenViewModel

internal class SectionVodsLambda(private val viewModel: FullScreenViewModel, private val sectionId: String) {
    suspend operator fun invoke() {
        if (viewModel.containers.isNullOrEmpty()) {
            viewModel.containers = viewModel.repository.fetchContainers().orEmpty()
        }
        val containers = viewModel.containers ?: return
        viewModel.episodes = containers.firstOrNull { it.id ==  sectionId}?.cd?.map {
            it.toEpisode()
        } ?: emptyList()
    }
}
