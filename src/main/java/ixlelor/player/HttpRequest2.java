package ixlelor.player;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A GET of one JSON object from the overlay backend.
 */
public final class HttpRequest2 extends JsonObjectRequest {
    public HttpRequest2(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }
}
