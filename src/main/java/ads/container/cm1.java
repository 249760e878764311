package ads.container;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * One request to the ad service. Its response arrives in k; c reports an event with its code and the
 * time since the request began.
 */
public final class cm1 {
    public final Context a;
    public final int b;
    public final String d;
    public final String e;
    public final xl1 f;
    public final LinkedBlockingQueue<fn1> k = new LinkedBlockingQueue<>();
    public final long n;

    public cm1(Context context, int id, String first, String second, xl1 tracker) {
        this.a = context;
        this.b = id;
        this.d = first;
        this.e = second;
        this.f = tracker;
        this.n = System.currentTimeMillis();
    }

    public final void c(int code, long startTime, Exception exception) {
        Log.d("AdRequest", "event " + code + " after " + (System.currentTimeMillis() - startTime) + " ms", exception);
    }
}
