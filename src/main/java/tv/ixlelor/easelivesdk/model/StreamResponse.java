package tv.ixlelor.easelivesdk.model;

import org.json.JSONObject;

/**
 * The overlay backend's answer for a live project: the URL of its web app and its status.
 */
public final class StreamResponse {
    public final String url;
    public final StreamStatus status;

    public StreamResponse(String url, StreamStatus status) {
        this.url = url;
        this.status = status;
    }

    public static StreamResponse fromJson(JSONObject json) {
        String url = json.isNull("url") ? null : json.optString("url", null);
        return new StreamResponse(url, StreamStatus.fromJson(json));
    }
}
