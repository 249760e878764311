/*
 * Saves the current shared event store and replaces it with a newly built one, unless crash
 * reporting has disabled the store class. A throwable from either step is reported, and if saving
 * throws, the old store is kept.
 */
package app.events3;

import app.crash.CrashReporter;
import app.store.EventStore;

public final class ResetUserIdStoreTask implements Runnable {
    public static final ResetUserIdStoreTask instance = new ResetUserIdStoreTask();

    @Override
    public final void run() {
        if (CrashReporter.isDisabled(TokenStore.class)) {
            return;
        }
        try {
            EventPersistence.persist(TokenStore.store);
            TokenStore.store = new EventStore(1);
        } catch (Throwable t) {
            CrashReporter.report(t, TokenStore.class);
        }
    }
}
