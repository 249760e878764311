/*
 * Sends four playback analytics events to Segment, each built from loose arguments rather than a
 * shared object. Every method rejects a null sessionId and truncates position and total length to
 * whole numbers. Each also turns a null bitrate or framerate into -1, derives a livestream flag
 * when a stream type is given, and sets player_name from the is_tablet boolean resource before
 * calling Analytics.with(context).track. The two content events use asset_id and accept extra
 * properties, while the two playback events use content_asset_id and add sound, full_screen and an
 * optional quality.
 */
package app.analytics2;

import android.content.Context;

import com.solmenia.mobile.R;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics.VideoEvent;

/**
 * Each method fills a fresh property map and tracks it with the event name through Segment.
 * The methods differ in key names and optional fields.
 */
public final class SegmentEventTracker {
    /**
     * Used both to read the is_tablet resource and to obtain the Analytics instance on every track
     * call.
     */
    public final Context context;

    public SegmentEventTracker(Context context) {
        this.context = context;
    }

    /**
     * Only sessionId is required. A null title, assetId, description, airdate, position or
     * totalLength is stored as a null value. A null or empty program and a null streamType leave
     * their keys out, and a null bitrate or framerate becomes -1.
     */
    public final void trackContentStarted(HashMap<String, String> extraProperties, String title, Double totalLength, Double position, String assetId, String program, String airdate, String description, String streamType, String sessionId, Integer bitrate, Float framerate) {
        // Throws before any property is set if sessionId is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "session_id");
        Properties properties = new Properties();
        Map map = (Map) properties;
        map.put("session_id", sessionId);
        map.put("asset_id", assetId);
        if (program != null && program.length() != 0) {
            map.put("program", program);
        }
        map.put("title", title);
        map.put("description", description);
        // The cast drops the fraction, so 12.9 becomes 12, and a null position is stored as null
        // rather than 0.
        map.put("position", position != null ? (int) position.doubleValue() : null);
        map.put("total_length", totalLength != null ? (int) totalLength.doubleValue() : null);
        map.put("airdate", airdate);
        // The comparison ignores case, so "VOD" or "vod" gives livestream false while "LIVE" or
        // "LINEAR" gives true. stream_type is then stored lower-cased, for example "linear".
        if (streamType != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = streamType.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "VOD".toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            map.put("livestream", Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, lowerCase2)));
            String lowerCase3 = streamType.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            map.put("stream_type", lowerCase3);
        }
        // These identifying values are fixed and do not depend on any argument.
        map.put("ovp", "Harmonics");
        map.put("publisher", "Acme Sports");
        map.put("rating", "TV-G");
        // -1 marks a missing value. Framerate keeps its Float when present but falls back to an
        // Integer -1, so the stored type differs between the two cases.
        map.put("bitrate", bitrate != null ? bitrate : -1);
        map.put("framerate", framerate == null ? (Object) Integer.valueOf(-1) : framerate);
        map.put("channel", "Acme Sports");
        map.put("player_name", context.getResources().getBoolean(R.bool.is_tablet) ? "Acme-AndroidTablet" : "Acme-AndroidPhone");
        // Extra properties are copied last, so a key such as "title" in extraProperties replaces
        // the value set above.
        if (extraProperties != null) {
            for (String next : extraProperties.keySet()) {
                Map map2 = (Map) properties;
                map2.put(next, extraProperties.get(next));
            }
        }
        Analytics.with(context).track(VideoEvent.VIDEO_CONTENT_STARTED.getEvent(), properties);
    }

    /**
     * Same shape as trackContentStarted under the completed event name, but without stream_type
     * and the ovp, publisher and rating keys.
     */
    public final void trackContentCompleted(HashMap<String, String> extraProperties, String title, Double totalLength, Double position, String assetId, String program, String airdate, String description, String streamType, String sessionId, Integer bitrate, Float framerate) {
        Integer bitrateValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "session_id");
        Properties properties = new Properties();
        Map map = (Map) properties;
        map.put("title", title);
        map.put("asset_id", assetId);
        map.put("total_length", totalLength != null ? (int) totalLength.doubleValue() : null);
        map.put("position", position != null ? (int) position.doubleValue() : null);
        if (program != null && program.length() != 0) {
            map.put("program", program);
        }
        map.put("airdate", airdate);
        map.put("description", description);
        map.put("session_id", sessionId);
        if (streamType != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = streamType.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "VOD".toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            map.put("livestream", Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, lowerCase2)));
        }
        // Unlike trackContentStarted, extras are copied before player_name, bitrate, framerate and
        // channel, so extraProperties cannot override those four keys.
        if (extraProperties != null) {
            for (String next : extraProperties.keySet()) {
                Map map2 = (Map) properties;
                map2.put(next, extraProperties.get(next));
            }
        }
        Map map3 = (Map) properties;
        map3.put("player_name", context.getResources().getBoolean(R.bool.is_tablet) ? "Acme-AndroidTablet" : "Acme-AndroidPhone");
        Integer valueOf = Integer.valueOf(-1);
        if (bitrate != null) {
            bitrateValue = bitrate;
        } else {
            bitrateValue = valueOf;
        }
        map3.put("bitrate", bitrateValue);
        map3.put("framerate", framerate == null ? (Object) Integer.valueOf(-1) : framerate);
        map3.put("channel", "Acme Sports");
        Analytics.with(context).track(VideoEvent.VIDEO_CONTENT_COMPLETED.getEvent(), properties);
    }

    /**
     * Unlike the content events, this uses content_asset_id, records the player library name and
     * the caller's method value, and takes no extra properties.
     */
    public final void trackPlaybackInterrupted(String title, String assetId, Double position, Double totalLength, boolean fullScreen, Integer sound, String streamType, Integer bitrate, Float framerate, String sessionId, String quality, String method) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "session_id");
        Properties properties = new Properties();
        Map map = (Map) properties;
        map.put("session_id", sessionId);
        map.put("content_asset_id", assetId);
        map.put("position", position != null ? (int) position.doubleValue() : null);
        map.put("total_length", totalLength != null ? (int) totalLength.doubleValue() : null);
        map.put("bitrate", bitrate != null ? bitrate : -1);
        map.put("framerate", framerate == null ? (Object) Integer.valueOf(-1) : framerate);
        map.put("video_player", "Bitmovin");
        // sound is stored as given, including null, while full_screen is boxed from a primitive
        // and so always has a value.
        map.put("sound", sound);
        map.put("full_screen", Boolean.valueOf(fullScreen));
        // quality is left out entirely when null rather than stored as a null value.
        if (quality != null) {
            map.put("quality", quality);
        }
        map.put("title", title);
        if (streamType != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = streamType.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "VOD".toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            map.put("livestream", Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, lowerCase2)));
        }
        map.put("player_name", context.getResources().getBoolean(R.bool.is_tablet) ? "Acme-AndroidTablet" : "Acme-AndroidPhone");
        // method is put even when null, unlike quality.
        map.put("method", method);
        Analytics.with(context).track(VideoEvent.VIDEO_PLAYBACK_INTERRUPTED.getEvent(), properties);
    }

    /**
     * Same fields as trackPlaybackInterrupted minus video_player and method, sent under the
     * playback-exited event name.
     */
    public final void trackPlaybackExited(String title, String assetId, Double position, Double totalLength, boolean fullScreen, Integer sound, String streamType, Integer bitrate, Float framerate, String sessionId, String quality) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "session_id");
        Properties properties = new Properties();
        Map map = (Map) properties;
        map.put("session_id", sessionId);
        map.put("content_asset_id", assetId);
        map.put("position", position != null ? (int) position.doubleValue() : null);
        map.put("total_length", totalLength != null ? (int) totalLength.doubleValue() : null);
        map.put("bitrate", bitrate != null ? bitrate : -1);
        map.put("framerate", framerate == null ? (Object) Integer.valueOf(-1) : framerate);
        map.put("full_screen", Boolean.valueOf(fullScreen));
        map.put("sound", sound);
        if (quality != null) {
            map.put("quality", quality);
        }
        map.put("title", title);
        if (streamType != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = streamType.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "VOD".toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            map.put("livestream", Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, lowerCase2)));
        }
        map.put("player_name", context.getResources().getBoolean(R.bool.is_tablet) ? "Acme-AndroidTablet" : "Acme-AndroidPhone");
        Analytics.with(context).track(VideoEvent.VIDEO_PLAYBACK_EXITED.getEvent(), properties);
    }
}
