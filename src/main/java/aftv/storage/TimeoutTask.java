/*
 * Timer task that ends a RemoteStorageMap wait when no reply has arrived within the map's timeout.
 */
package aftv.storage;

import android.util.Log;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final RemoteStorageMap storage;

    public TimeoutTask(RemoteStorageMap storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        // Acts only if no reply set the flag first; setting it stops awaitReply's loop, and
        // releasing the permit stands in for the release the reply handler would have done.
        if (!storage.replyReceived.get()) {
            Log.d("AFTVAuthStorage", "Wait Timeout");
            storage.replyReceived.set(true);
            storage.lock.release();
        }
    }
}
