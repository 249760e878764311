// A stand-in for Airship's PendingResult (com.urbanairship, not served): a result that arrives later; each
// callback runs on the looper of the thread that added it (the main looper otherwise).
package com.urbanairship;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PendingResult<T> {

    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T result;

    public synchronized void setResult(T result) {
        if (done) {
            return;
        }
        this.result = result;
        this.done = true;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        pending.clear();
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized PendingResult<T> addResultCallback(ResultCallback<T> callback) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        Runnable deliver = () -> handler.post(() -> callback.onResult(getResult()));
        if (done) {
            deliver.run();
        } else {
            pending.add(deliver);
        }
        return this;
    }
}
