/*
 * Decides whether events may go to a remote service. The method returns true only when crash
 * reporting has not disabled this class, usage is not limited, processing is not restricted, and a
 * lookup for the remote service finds it. The lookup result is stored in the static
 * RemoteService.available field, so later calls reuse it instead of searching again. Any throwable
 * is reported to CrashReporter under the class that raised it, and the answer becomes false.
 */
package app.events;

import app.common.CollectionUtils;
import app.crash.CrashReporter;
import app.session.SettingsProvider;
import app.settings.PlatformUtils;

import java.util.Set;

public final class EventGate {
    public static final EventGate INSTANCE = new EventGate();
    /**
     * Fixed set of three event names, built once in the static initializer below.
     */
    public static final Set<String> RESTRICTED_EVENT_NAMES;

    static {
        RESTRICTED_EVENT_NAMES =
                CollectionUtils.setOf(
                        new String[] {
                            "fb_mobile_purchase",
                            "StartTrial",
                            "Subscribe"
                        });
    }

    public static final boolean isEventBlocked() {
        boolean enabled = false;
        if (CrashReporter.isDisabled(EventGate.class)) {
            return false;
        }
        // Every failure path returns false, so callers never see an exception from this check.
        try {
            SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
            if (!SettingsProvider.isUsageLimited(SettingsProvider.getApplicationContext())
                    && !PlatformUtils.isProcessingRestricted()) {
                RemoteService remoteService = RemoteService.INSTANCE;
                boolean available;
                // When crash reporting has disabled RemoteService, the lookup is skipped and the
                // service counts as unavailable.
                if (!CrashReporter.isDisabled(RemoteService.class)) {
                    try {
                        // The lookup result is cached after the first call.
                        if (RemoteService.available == null) {
                            RemoteService.available =
                                    remoteService.findService(SettingsProvider.getApplicationContext()) != null;
                        }
                        Boolean cached = RemoteService.available;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable th) {
                        // A lookup that throws never assigns the cache, so it stays null and the
                        // next call searches again.
                        CrashReporter.reportCrash(th, RemoteService.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, EventGate.class);
            return false;
        }
    }
}
