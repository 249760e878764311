package ixlelor.player;

import com.android.volley.Response;

import org.json.JSONObject;

import tv.ixlelor.easelivesdk.model.StreamRequest;
import tv.ixlelor.easelivesdk.model.StreamResponse;

/**
 * Turns the backend's JSON into the model a lookup step expects: kind 2 is the program answer
 * (StreamRequest), kind 5 the project answer (StreamResponse).
 */
public final class ResponseAdapter implements Response.Listener<JSONObject> {
    public final Response.Listener listener;
    public final int kind;

    public ResponseAdapter(Response.Listener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(JSONObject response) {
        if (response == null) {
            listener.onResponse(null);
        } else if (kind == 2) {
            listener.onResponse(StreamRequest.fromJson(response));
        } else {
            listener.onResponse(StreamResponse.fromJson(response));
        }
    }
}
