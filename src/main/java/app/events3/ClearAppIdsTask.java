/*
 * Collects the distinct application ids from the keys of the shared event store and reloads the
 * settings for each one with the true flag.
 */
package app.events3;

import app.crash.CrashReporter;
import app.internal.AppSettingsLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ClearAppIdsTask implements Runnable {
    public static final ClearAppIdsTask instance = new ClearAppIdsTask();

    @Override
    public final void run() {
        Set set;
        // A set, so an application id shared by several user ids is loaded only once.
        final Set<String> accessTokenAppIds = new HashSet<>();

        // If crash reporting has disabled the store class, or reading its keys throws, the set
        // stays null and the task returns without loading anything.
        if (CrashReporter.isDisabled(TokenStore.class)) {
            set = null;
        } else {
            try {
                set = TokenStore.store.keySet();
            } catch (Throwable t) {
                CrashReporter.report(t, TokenStore.class);
                set = null;
            }
        }

        if (set == null) {
            return;
        }

        for (final Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            final AccessTokenAppId accessTokenAppId = (AccessTokenAppId) iterator.next();
            accessTokenAppIds.add(accessTokenAppId.applicationId);
        }

        for (final Iterator iterator = accessTokenAppIds.iterator(); iterator.hasNext(); ) {
            final String s = (String) iterator.next();
            final AppSettingsLoader appLogger = AppSettingsLoader.instance;
            AppSettingsLoader.load(s, true);
        }
    }
}
