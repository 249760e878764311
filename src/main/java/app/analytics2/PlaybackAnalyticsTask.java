/*
 * Timer task that, on each run, gathers metadata, playback position and video quality from a
 * PlaybackSession and sends them as one Segment track event. Each run reads the session's info,
 * player, live time, quality, extra params and tracker again, so every event reflects the session
 * as it is when the timer fires. A run sends nothing when the session has no tracker. Most missing
 * values are passed to the properties as null, while bitrate and framerate fall back to -1.
 */
package app.analytics2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solmenia.mobile.R;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import app.analytics.VideoEvent;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

public final class PlaybackAnalyticsTask extends TimerTask {

    /**
     * Read again on every run, so changes made to the session between timer ticks show up in the
     * next event.
     */
    public final PlaybackSession session;

    public PlaybackAnalyticsTask(@NonNull PlaybackSession session) {
        this.session = session;
    }

    @Override public final void run() {
        SegmentEventTracker analytics = session.segmentTracker;

        // Without a tracker the whole run is skipped and nothing is sent.
        if (analytics != null) {
            HashMap<String, String> params = session.extraParams;

            PlaybackInfo metaInfo = session.info;
            // When the session has no info, title and duration stay null and are still passed to
            // put as null.
            String title = metaInfo != null ? metaInfo.title : null;
            Double captureDuration = metaInfo != null ? metaInfo.duration : null;

            PlaybackInfo playbackInfo = session.info;
            String streamType = playbackInfo != null ? playbackInfo.getStreamTypeName().toLowerCase(Locale.ROOT) : null;
            // VOD streams report the player time, live streams the session's live time
            Double position;
            if ("VOD".toLowerCase(Locale.ROOT).equals(streamType)) {
                Player player = session.player;
                // With no player, the position stays null and is sent as null.
                position = player != null ? player.getCurrentTime() : null;
            } else {
                Long liveTime = session.getLiveTime();
                // The long live time is widened to double so both branches share one type; for
                // example, 125L becomes 125.0 and is later truncated back to 125.
                position = liveTime != null ? (double) liveTime.longValue() : null;
            }
            PlaybackInfo streamInfo = session.info;
            String assetId = streamInfo != null ? streamInfo.assetId : null;
            String linearType = streamInfo != null ? streamInfo.getStreamTypeName().toLowerCase(Locale.ROOT) : null;
            String program;
            // Program is read only for linear streams. Every other stream type gets an empty
            // string, which the check below treats like null and leaves out.
            if ("LINEAR".toLowerCase(Locale.ROOT).equals(linearType)) {
                PlaybackInfo programSource = session.info;
                program = programSource != null ? programSource.program : null;
            } else {
                program = "";
            }
            PlaybackInfo programInfo = session.info;
            // The airdate is turned into text with String.valueOf only when it is present;
            // otherwise the airdate property is null.
            String airdate = programInfo != null && programInfo.airdate != null ? String.valueOf(programInfo.airdate) : null;
            String description = programInfo != null ? programInfo.description : null;
            // The raw stream type name, before lower-casing, drives the livestream flag below.
            String version = programInfo != null ? programInfo.getStreamTypeName() : null;
            String sessionId = session.sessionId;
            VideoQuality qaulity = session.quality;
            Integer bitrate = qaulity != null ? qaulity.getBitrate() : null;
            VideoQuality fps = session.quality;
            Float framerate = fps != null ? fps.getFrameRate() : null;

                Properties eventProperties =  new Properties();
                eventProperties.put("title", title);
                eventProperties.put("asset_id", assetId);
                // Both numbers are truncated by intValue; for example, a duration of 3599.7 is
                // sent as 3599.
                eventProperties.put("total_length", captureDuration != null ? captureDuration.intValue() : null);
                eventProperties.put("position", position != null ? position.intValue() : null);
            if (!(program == null || program.length() == 0)) {
                eventProperties.put("program", program);
            }
                eventProperties.put("airdate", airdate);
                eventProperties.put("description", description);
                eventProperties.put("session_id", sessionId);

            if (version != null) {
                String lowerCase = version.toLowerCase(Locale.ROOT);
                String lowerCase2 = "VOD".toLowerCase(Locale.ROOT);
                // Both sides are lower-cased, so the comparison ignores case. A type of "Linear"
                // gives true and "vod" gives false. The key is left out entirely when the session
                // has no info.
                eventProperties.put("livestream", !lowerCase.equals(lowerCase2));
            }

                Context context = analytics.context;
                // The player name is chosen from the is_tablet boolean resource, so tablets and
                // phones report different names.
                eventProperties.put("player_name",
                        context.getResources().getBoolean(R.bool.is_tablet) ? "Acme-AndroidTablet" : "Acme-AndroidPhone");
                eventProperties.put("publisher", "Acme Broadcasting");
            eventProperties.put("channel", "Acme Broadcasting");
            // A missing bitrate is sent as -1.
            eventProperties.put("bitrate", bitrate != null ? bitrate : -1);
            // The Object cast keeps the conditional from promoting to float, so a missing
            // framerate is sent as the Integer -1 instead of -1.0f.
            eventProperties.put("framerate", framerate != null ? (Object) framerate : -1);

            // Extra params are copied last, so a key such as "title" overwrites the value built
            // above.
            if( params != null ){
                for (String key : params.keySet()) {
                    eventProperties.put(key, params.get(key));
                }
            }

            // Analytics.with gets the Segment client for the tracker's context. The event name
            // comes from VideoEvent.VIDEO_CONTENT_PLAYING.
            Analytics.with(analytics.context).track(VideoEvent.VIDEO_CONTENT_PLAYING.getEvent(), eventProperties);
        }
    }
}
