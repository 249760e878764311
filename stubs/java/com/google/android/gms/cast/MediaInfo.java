// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

import java.util.List;
import org.json.JSONObject;

/**
 * Keeps only the content id, stream type and duration, content type, tracks, custom data, metadata
 * and content URL.
 */
public class MediaInfo {
    public static final long UNKNOWN_DURATION = -1L;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType = STREAM_TYPE_BUFFERED;
    private String contentType;
    private long streamDuration = UNKNOWN_DURATION;
    private List<MediaTrack> mediaTracks;
    private JSONObject customData;
    private MediaMetadata metadata;
    private String contentUrl;

    private MediaInfo(String contentId) { this.contentId = contentId; }

    /** The framework's full form (the core builds its MediaInfo with it); the custom data comes as JSON text. */
    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
            List<MediaTrack> mediaTracks, Object textTrackStyle, String customDataJson, List<?> adBreaks, List<?> adBreakClips,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl,
            String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        // The text track style, ad breaks and clips, entity, VMAP request, start absolute time,
        // ATV entity and HLS formats are dropped here, though the real MediaInfo keeps them.
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
        this.mediaTracks = mediaTracks;
        try {
            this.customData = customDataJson != null ? new JSONObject(customDataJson) : null;
        } catch (org.json.JSONException e) {
            this.customData = null;
        }
        this.contentUrl = contentUrl;
    }

    public String getContentId() { return contentId; }
    public int getStreamType() { return streamType; }
    public String getContentType() { return contentType; }
    public long getStreamDuration() { return streamDuration; }
    public List<MediaTrack> getMediaTracks() { return mediaTracks; }
    public JSONObject getCustomData() { return customData; }
    public MediaMetadata getMetadata() { return metadata; }
    public String getContentUrl() { return contentUrl; }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) { info = new MediaInfo(contentId); }
        public Builder setStreamType(int streamType) { info.streamType = streamType; return this; }
        public Builder setContentType(String contentType) { info.contentType = contentType; return this; }
        public Builder setStreamDuration(long duration) { info.streamDuration = duration; return this; }
        public Builder setMediaTracks(List<MediaTrack> tracks) { info.mediaTracks = tracks; return this; }
        public Builder setCustomData(JSONObject customData) { info.customData = customData; return this; }
        public MediaInfo build() { return info; }
    }
}
