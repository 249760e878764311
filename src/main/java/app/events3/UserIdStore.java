/*
 * Loads the stored user id from the default shared preferences once and keeps it in a static field
 * guarded by a read-write lock. The volatile loaded flag lets later calls return without taking
 * the lock.
 */
package app.events3;

import android.content.Context;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UserIdStore {
    public static volatile boolean loaded = false;
    public static final UserIdStore instance = null;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static String userId;

    public static final void loadUserId() {
        if (UserIdStore.loaded) {
            return;
        }

        // Checked again under the write lock so the preference is read only once
        final ReentrantReadWriteLock lock = UserIdStore.lock;
        lock.writeLock().lock();
        try {
            if (!UserIdStore.loaded) {
                final Context applicationContext = FacebookSdk.getApplicationContext();
                UserIdStore.userId = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                // Set only after userId is assigned, so a thread that sees true on the fast path
                // also sees the value.
                UserIdStore.loaded = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
