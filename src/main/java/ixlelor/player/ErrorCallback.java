/*
 * Reports a failed program request to the player as an error. The error's message carries the HTTP
 * status code, or "no response" when the error has no network response.
 */
package ixlelor.player;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import tv.ixlelor.easelivesdk.model.ErrorInfo;

/**
 * A failed program lookup: posted as a fatal overlay error.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final IxleLorPlayer player;

    public ErrorCallback(IxleLorPlayer player) {
        this.player = player;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error != null ? error.networkResponse : null;
        // A timeout or a connection failure leaves networkResponse null, hence the fallback text.
        String status = response != null ? String.valueOf(response.statusCode) : "no response";
        player.postError(new ErrorInfo(100, 205, 300, "program request failed: " + status));
    }
}
