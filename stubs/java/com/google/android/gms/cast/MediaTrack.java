// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

import java.util.List;

/**
 * Keeps the id, type, subtype, content id and type, name, language and roles, and its builder has
 * no setContentType, unlike the real one.
 */
public class MediaTrack {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;

    private final long id;
    private final int type;
    private String contentId;
    private String name;
    private String language;
    private int subtype;
    private List<String> roles;
    private String contentType;

    private MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    /** The framework's full form (the core builds its subtitle tracks with it). */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype,
            List<String> roles, org.json.JSONObject customData) {
        // The custom data argument is dropped, whereas the real MediaTrack returns it from
        // getCustomData.
        this(id, type);
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.subtype = subtype;
        this.roles = roles;
    }

    public long getId() { return id; }
    public int getType() { return type; }
    public int getSubtype() { return subtype; }
    public String getContentId() { return contentId; }
    public String getName() { return name; }
    public String getLanguage() { return language; }
    public List<String> getRoles() { return roles; }
    public String getContentType() { return contentType; }

    public static class Builder {
        private final MediaTrack track;

        public Builder(long trackId, int trackType) { track = new MediaTrack(trackId, trackType); }
        public Builder setContentId(String contentId) { track.contentId = contentId; return this; }
        public Builder setName(String name) { track.name = name; return this; }
        public Builder setLanguage(String language) { track.language = language; return this; }
        public Builder setSubtype(int subtype) { track.subtype = subtype; return this; }
        public Builder setRoles(List<String> roles) { track.roles = roles; return this; }
        public MediaTrack build() { return track; }
    }
}
