/*
 * Adapts player ad events to an IMA VideoAdPlayerCallback: each AdEventsListener method forwards
 * to one method of the wrapped callback, passing the ad media info current at that moment, while
 * onContentComplete passes none. Equality and hashing delegate to the wrapped callback.
 */
package com.bitmovin.player.core.setup

import com.bitmovin.player.core.ads.AdEventsListener
import com.bitmovin.player.core.util.TimeUtils
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

class ImaAdPlayerAdapter(
    private val imaCallback: VideoAdPlayer.VideoAdPlayerCallback,
    // The IMA callbacks receive no ad media info unless a provider is given
    private val adMediaInfoProvider: () -> AdMediaInfo? = { null },
) : AdEventsListener {

    // A getter, so the provider is invoked anew on each event rather than read once; with the
    // default provider every callback receives null.
    private val currentAdMediaInfo get() = adMediaInfoProvider()

    override fun onAdResumed() = imaCallback.onLoaded(currentAdMediaInfo)

    override fun onAdBreakStarted() = imaCallback.onError(currentAdMediaInfo)

    override fun onAdBreakEnded() = imaCallback.onPlay(currentAdMediaInfo)

    override fun onAdCompleted() = imaCallback.onEnded(currentAdMediaInfo)

    override fun onTimeUpdate(time: Double) = imaCallback.onResume(currentAdMediaInfo)

    override fun onSeek(time: Double, progress: Double) {
        // Both values go through TimeUtils.toVideoTime before being packed into the
        // VideoProgressUpdate.
        imaCallback.onAdProgress(
            currentAdMediaInfo,
            VideoProgressUpdate(TimeUtils.toVideoTime(time), TimeUtils.toVideoTime(progress)),
        )
    }

    override fun onVolumeChanged(volume: Double) = imaCallback.onPause(currentAdMediaInfo)

    override fun onContentComplete() = imaCallback.onContentComplete()

    // Compared against the wrapped IMA callback itself
    override fun equals(other: Any?): Boolean = imaCallback == other

    // Uses the wrapped callback's hash code, matching equals, which also delegates to it.
    override fun hashCode(): Int = imaCallback.hashCode()
}
