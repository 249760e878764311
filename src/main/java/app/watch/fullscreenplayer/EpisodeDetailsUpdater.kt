/*
 * Fills the full-screen player's episode details (runtime, availability date, director and poster)
 * from an Episode, then shows the container and starts polling. A null episode does nothing, not
 * even polling. Each view is set only when the binding and that view are present, so a missing
 * view is skipped without stopping the rest.
 */
package app.watch.fullscreenplayer

import android.view.View
import com.bumptech.glide.Glide
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.networking.model.quickplay.Episode
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import app.base.ApplicationBase
import app.util.DurationFormatter

class EpisodeDetailsUpdater(private val fragment: FullScreenPlayerFragment): (Episode?) -> Unit{
    override fun invoke(episode: Episode?) {
        if (episode == null) return

        fragment.binding?.runtimeView?.let {
            // A null run time sets the text to null rather than leaving the old value.
            it.text = episode.videoRunTime?.let { runTime -> DurationFormatter.formatDuration(runTime.toLong()) }
        }
        fragment.binding?.dateView?.let {
            val pattern = "MMMM dd, yyyy"
            // The start date-time string is parsed as ISO date-time; Instant.from needs an offset
            // or zone in it to produce an instant.
            val nextAvailabilityDate = Date.from(
                    Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(
                            (episode).catalogAvailabilityStartDateTime
                    ))
            ).formatDate(pattern)
            it.text = nextAvailabilityDate
        }
        fragment.binding?.directorView?.let {
            it.text = episode.firstDirectorName
        }
        fragment.binding?.posterView?.let {
            // The image size comes from configuration, with "300" when the configuration or size
            // is absent; a null URL loads an empty string.
            Glide.with(fragment.requireContext())
                    .load(episode.buildImageUrl(
                            (fragment.requireActivity().application as ApplicationBase).configuration?.quickPlayApi?.imageSize ?: "300"
                    ) ?: "")
                    .into(it)
        }
        fragment.binding?.containerView?.visibility = View.VISIBLE
        // Polling starts only after the views are filled, and its job is stored in pollJob.
        fragment.pollJob = fragment.startPolling(10000)
    }
}
