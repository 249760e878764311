// A stand-in for Adobe Streaming Media (com.adobe.marketing.mobile:media), which is not served.
package com.adobe.marketing.mobile;

import java.util.HashMap;

/**
 * Covers only part of Streaming Media's Media class. It has no chapter events (ChapterStart,
 * ChapterComplete, ChapterSkip) and no createChapterObject, and createTracker has no overload that
 * takes a tracker configuration.
 */
public final class Media {
    private Media() {}

    public enum MediaType { Audio, Video }

    public enum Event {
        StateStart, StateEnd,
        // the player's analytics events
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, SeekStart, SeekComplete,
        BufferStart, BufferComplete, BitrateChange
    }

    /** Standard player states. */
    public static final class PlayerState {
        public static final String Mute = "mute";
        public static final String PictureInPicture = "pictureInPicture";
    }

    /** The media object a session starts with (the SDK's keys). */
    public static HashMap<String, Object> createMediaObject(String name, String id, Double length, String streamType, MediaType mediaType) {
        HashMap<String, Object> media = new HashMap<>();
        // the SDK returns an empty map for a missing name or id or a negative length
        if (name == null || name.isEmpty() || id == null || id.isEmpty() || length == null || length < 0) {
            return media;
        }
        media.put("media.id", id);
        media.put("media.name", name);
        media.put("media.length", length);
        media.put("media.streamtype", streamType);
        media.put("media.type", mediaType == MediaType.Video ? "video" : "audio");
        return media;
    }

    public static HashMap<String, Object> createAdBreakObject(String name, Long position, Double startTime) {
        HashMap<String, Object> adBreak = new HashMap<>();
        adBreak.put("adbreak.name", name);
        adBreak.put("adbreak.position", position);
        adBreak.put("adbreak.starttime", startTime);
        return adBreak;
    }

    public static HashMap<String, Object> createAdObject(String name, String id, Long position, Double length) {
        HashMap<String, Object> ad = new HashMap<>();
        ad.put("ad.name", name);
        ad.put("ad.id", id);
        ad.put("ad.position", position);
        ad.put("ad.length", length);
        return ad;
    }

    public static HashMap<String, Object> createQoEObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        HashMap<String, Object> qoe = new HashMap<>();
        qoe.put("qoe.bitrate", bitrate);
        qoe.put("qoe.startuptime", startupTime);
        qoe.put("qoe.fps", fps);
        qoe.put("qoe.droppedframes", droppedFrames);
        return qoe;
    }

    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createStateObject(String stateName) {
        HashMap<String, Object> state = new HashMap<>();
        state.put("state.name", stateName);
        return state;
    }
}
