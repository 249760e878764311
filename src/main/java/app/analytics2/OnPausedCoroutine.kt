/*
 * Reports a player pause only if it lasts, waiting half a second and doing nothing if playback has
 * resumed by then. Otherwise it calls the tracker's pause handler, marks the tracker paused,
 * closes the media helper's tracker and sends a Segment paused event built from playback info,
 * video quality and session state.
 */
package app.analytics2

import android.util.Log
import app.analytics.VideoEvent
import com.solmenia.mobile.R
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.delay

suspend fun AdobeMediaAnalyticsTracker.onPause(
  handler: AdobeMediaAnalyticsTracker.BitmovinPlayerEventHandler
) {
  // Report the pause only if the player is still paused after a short delay.
  delay(500L)
  // If playback resumed during the delay, the pause is treated as brief and nothing is reported or
  // changed.
  if (handler.player.isPlaying) {
    return
  }

  Log.d("AdobeMediaAnalyticsTracker", "onPaused")
  AdobeMediaAnalyticsTracker.handlePause(this)
  isPaused = true

  mediaHelper?.apply {
    tracker.close()
  }
  segmentTracker?.run {
    val title = playbackInfo?.title
    val assetId = playbackInfo?.assetId
    // VOD streams use the player's current time, while any other or null stream type falls back to
    // playbackTime.
    val position =
      if (playbackInfo?.streamTypeName?.lowercase() == "VOD".lowercase()) {
        bitmovinPlayer?.currentTime
      } else {
        playbackTime?.toDouble()
      }
    val length = playbackInfo?.duration
    val fullScreen = playbackInfo?.fullScreen == true
    val inMute = getVolume()

    val streamName = playbackInfo?.streamTypeName
    val bitrate = videoQuality?.bitrate
    val framerate = videoQuality?.frameRate
    val sessionId = this@onPause.sessionId
    val quality = videoQuality?.label

    val segmentProperties =
      Properties().apply {
        put("session_id", sessionId)
        put("content_asset_id", assetId)
        put("position", position?.toInt())
        put("total_length", length?.toInt())
        // Missing bitrate or framerate is sent as -1 rather than left out.
        put("bitrate", bitrate ?: -1)
        put("framerate", framerate ?: -1)
        put("video_player", "Bitmovin")
        put("sound", inMute)
        put("full_screen", fullScreen)
        quality?.let { put("quality", it) }
        streamName?.let {
          // The livestream key is sent only when the stream type is known, so "vod" gives false
          // and "live" gives true.
          put("livestream", it.lowercase() != "VOD".lowercase())
        }
        put(
          "player_name",
          if (context.resources.getBoolean(R.bool.is_tablet))
            "Acme-AndroidTablet"
          else "Acme-AndroidPhone"
        )

        put("title", title)
      }

    Analytics.with(context)
      .track(VideoEvent.VIDEO_PLAYBACK_PAUSED.event, segmentProperties)
  }
}
