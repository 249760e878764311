package ixlelor.player;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands a failed request of one lookup step (kind) to that step's error listener.
 */
public final class ErrorAdapter implements Response.ErrorListener {
    public final Response.ErrorListener listener;
    public final int kind;

    public ErrorAdapter(Response.ErrorListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onErrorResponse(error);
    }
}
