/*
 * Reports a failed project request to the player as an error whose message carries the HTTP
 * status, falling back to "no response". It has the same shape as ErrorCallback; only the message
 * prefix differs.
 */
package ixlelor.player;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import tv.ixlelor.easelivesdk.model.ErrorInfo;

/**
 * A failed lookup step after the program (kind 5: the project): posted as a fatal overlay error.
 */
public final class PlayerErrorHandler implements Response.ErrorListener {
    public final IxleLorPlayer player;
    public final int kind;

    public PlayerErrorHandler(IxleLorPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error and a request that never got an answer both end up as "no response".
        NetworkResponse response = error != null ? error.networkResponse : null;
        String status = response != null ? String.valueOf(response.statusCode) : "no response";
        player.postError(new ErrorInfo(100, 205, 300, "project request failed: " + status));
    }
}
