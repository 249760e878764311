package tv.ixlelor.easelivesdk.model;

import org.json.JSONObject;

/**
 * The status of an overlay program or project ("enabled", "disabled", ...). The backend sends it
 * either as a string or as an object with a "value".
 */
public final class StreamStatus {
    public final String value;

    public StreamStatus(String value) {
        this.value = value;
    }

    static StreamStatus fromJson(JSONObject json) {
        if (json == null || !json.has("status") || json.isNull("status")) {
            return null;
        }
        JSONObject object = json.optJSONObject("status");
        if (object != null) {
            return new StreamStatus(object.optString("value", null));
        }
        return new StreamStatus(json.optString("status"));
    }
}
