/*
 * Pairs the overlay backend's base URL with a Volley request queue that has a disk cache and an
 * HTTP network stack.
 */
package tv.ixlelor.easelivesdk.model;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The overlay backend: its base URL and the request queue the lookups go through.
 */
public final class RequestContext {
    public final String baseUrl;
    public final RequestQueue queue;

    public RequestContext(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
        // The application context keeps the queue from holding the caller's context, and the cache
        // goes under an "overlay" folder in the app cache directory.
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "overlay");
        this.queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        // Requests added to a Volley queue are only dispatched after start() has been called.
        this.queue.start();
    }
}
