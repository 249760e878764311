package tv.ixlelor.easelivesdk.model;

import org.json.JSONObject;

/**
 * The overlay backend's answer for a live program: the project it belongs to and its status.
 */
public final class StreamRequest {
    public final String projectId;
    public final StreamStatus status;

    public StreamRequest(String projectId, StreamStatus status) {
        this.projectId = projectId;
        this.status = status;
    }

    public static StreamRequest fromJson(JSONObject json) {
        String projectId = json.isNull("projectId") ? null : json.optString("projectId", null);
        return new StreamRequest(projectId, StreamStatus.fromJson(json));
    }
}
