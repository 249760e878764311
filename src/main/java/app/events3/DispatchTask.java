/*
 * Runs one of four unrelated callbacks, chosen by the kind passed to the constructor, and casts
 * payload and target to the types that kind expects. Kind 0 adds an event to the shared store and
 * then either schedules a delayed flush or flushes at once. Kinds 1 and 2 forward DRM
 * notifications. Any other kind runs a config load and completes a task source with the result or
 * the error.
 */
package app.events3;

import android.util.Pair;

import app.config.ConfigLoader;
import app.crash.CrashReporter;
import app.drm.DrmListener;
import app.lang.ParamChecks;
import app.player.MediaSourceRegistry;
import app.source.PlayableSource;
import app.store.EventStore;
import app.tasks.TaskSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DispatchTask implements Runnable {
    /**
     * Must match the types given as payload and target, or the casts in run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        // The kind selects which of the merged callbacks this task runs
        switch (this.kind) {
            case 0: {
                final AccessTokenAppId accessTokenAppId = (AccessTokenAppId) this.payload;
                final IdentityState appEvent = (IdentityState) this.target;

                if (CrashReporter.isDisabled(TokenStore.class)) {
                    return;
                }
                try {
                    ParamChecks.checkNotNull(accessTokenAppId, "$accessTokenAppId");
                    ParamChecks.checkNotNull(appEvent, "$appEvent");
                    final EventStore store = TokenStore.store;
                    // The store stays locked while the event is added; if it has no event list for
                    // this key, the event is dropped.
                    synchronized (store) {
                        final Formatter formatter = store.getEvents(accessTokenAppId);
                        if (formatter != null) {
                            formatter.addEvent(appEvent);
                        }
                    }
                    // With explicit-only flushing, or a store size of 100 or less, one flush is
                    // scheduled 15 seconds out unless one is already pending. At 101 or more under
                    // any other behaviour, the store flushes immediately with the event-threshold
                    // reason.
                    if (FullScreenPlayerViewModel.Companion.getFlushBehavior() == EventsLogger.FlushBehavior.EXPLICIT_ONLY || TokenStore.store.size() <= 100) {
                        if (TokenStore.flushFuture == null) {
                            TokenStore.flushFuture = TokenStore.scheduler.schedule(TokenStore.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } else {
                        FlushStatistics flushStatistics = FlushStatistics.EVENT_THRESHOLD;
                        TokenStore.flush(flushStatistics);
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t, TokenStore.class);
                }
                return;
            }
            case 2: {
                final DrmListener.Dispatcher loadError = (DrmListener.Dispatcher) this.payload;
                final DrmListener manager = (DrmListener) this.target;

                manager.onDrmSessionReleased(loadError.windowIndex, loadError.periodId);
                return;
            }
            case 1: {
                final MediaSourceRegistry.ForwardingListener loadError = (MediaSourceRegistry.ForwardingListener) this.payload;
                final Pair pair = (Pair) this.target;

                loadError.this$0.listener.onDrmKeysLoaded((Integer) pair.first, (PlayableSource.PeriodId) pair.second);
                return;
            }
            default: {
                final ConfigLoader request = (ConfigLoader) this.payload;
                final TaskSource completer = (TaskSource) this.target;

                // A null request fails here, outside the try, so the exception leaves run instead
                // of reaching the completer.
                Objects.requireNonNull(request);
                try {
                    completer.setResult(request.load());
                } catch (Exception e) {
                    completer.setError(e);
                }
                return;
            }
        }
    }

    public DispatchTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
