/*
 * Worker-thread job that reconciles an incoming push token and push-enabled flag with the values
 * held in the tracker's event store. Changed values are written to the event store, shared
 * preferences and the data-points instance. The job then skips sending when push is disabled
 * app-wide, queues a token add or remove payload, or keeps the token for later when the device is
 * disabled. A null token or flag means that value carries no update.
 */
package app.push;

import app.tracker.EventStore;
import app.tracker.ProfileTracker;
import app.tracker.Session;
import app.tracker.Tracker;

import datapoints.DataPoints;
import datapoints.DataPointsApi;
import datapoints.Instance;
import datapoints.InstanceApi;

import job.Job;
import job.JobCompletedListener;

import logconfig.LogConfigs;

import logging.LogSettings;
import logging.Logger;

import payload.Payload;
import payload.PayloadApi;
import payload.PayloadType;

import source.DefaultSourceInfo;
import source.SourceInfo;

import state.InstanceState;

import storage.SharedPreferenceStorage;

import threading.ThreadType;

import time.TimeUtil;

import util.Strings;

public final class PushJob extends Job {
    public static final Logger LOG;
    public final Boolean pushEnabled;
    public final InstanceState config;
    public final SourceInfo pushTokenSource;
    public final DataPointsApi store;
    public final String token;
    public final Tracker tracker;

    static {
        LogSettings settings = LogConfigs.get();
        LOG = Strings.createLogger(settings, settings, "Tracker", "JobPush");
    }

    public PushJob(JobCompletedListener listener, Tracker tracker, InstanceState instanceState, DataPointsApi dataPoints,
            SourceInfo sourceInfo, String token, Boolean pushEnabled) {
        super("JobPush", instanceState.taskManager, ThreadType.Worker, listener);
        this.tracker = tracker;
        this.config = instanceState;
        this.pushTokenSource = sourceInfo;
        this.store = dataPoints;
        this.token = token;
        this.pushEnabled = pushEnabled;
    }

    @Override
    public final long getDelayMillis() {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void execute() {
        Logger log = LOG;
        log.debug("Started at " + TimeUtil.toSeconds(this.config.startTimeMillis) + " seconds");
        String savedToken = ((ProfileTracker) this.tracker).getEventStore().getPushToken();
        boolean savedEnabled = ((ProfileTracker) this.tracker).getEventStore().isPushEnabled();
        String newToken = this.token;
        // The token counts as changed only when it is non-null and differs from the saved one;
        // with a null token and pushEnabled TRUE against a saved false, tokenChanged is false and
        // enabledChanged is true.
        boolean tokenChanged = newToken != null && !newToken.equals(savedToken);
        Boolean enabled = this.pushEnabled;
        boolean enabledChanged = enabled != null && enabled.booleanValue() != savedEnabled;
        boolean tokenSent;
        EventStore eventStore = ((ProfileTracker) this.tracker).getEventStore();
        synchronized (eventStore) {
            // A positive sent time means a token was sent on an earlier run.
            tokenSent = eventStore.pushTokenSentTimeMillis > 0;
        }
        // When neither value differs from storage, nothing is written or sent.
        if (tokenChanged || enabledChanged) {
            if (enabledChanged) {
                EventStore pushStore = ((ProfileTracker) this.tracker).getEventStore();
                // Unboxing cannot hit null here, because enabledChanged being true requires
                // pushEnabled to be non-null.
                boolean enabledValue = this.pushEnabled;
                // The in-memory flag and the engagement.push_enabled preference are written
                // together under the store's lock, so they stay in step.
                synchronized (pushStore) {
                    pushStore.pushEnabled = enabledValue;
                    ((SharedPreferenceStorage) pushStore.storage).setBoolean("engagement.push_enabled", enabledValue);
                }
            }
            if (tokenChanged) {
                ((ProfileTracker) this.tracker).getEventStore().setPushToken(this.token);
                // The instance gets the same token as the event store, set under the instance's
                // own lock.
                InstanceApi instanceApi = ((DataPoints) this.store).getInstance();
                String updatedToken = this.token;
                Instance instance = (Instance) instanceApi;
                synchronized (instance) {
                    instance.pushToken = updatedToken;
                }
            }
            // When the init response disables push for the app, the sent time is reset to 0, so a
            // later run sees the token as unsent and sends it.
            if (!((ProfileTracker) this.tracker).getIdentityState().getInitResponse().push.enabled) {
                ((ProfileTracker) this.tracker).getEventStore().setPushTokenSentTimeMillis(0);
                log.info("Push disabled for the app, saving token until enabled");
            } else if (savedEnabled || enabledChanged || !tokenSent) {
                // A payload is sent when the device was enabled before this run, the flag just
                // changed, or no token was sent yet. The type follows the stored flag after the
                // update above, so switching to false queues PushTokenRemove, and the sent time is
                // stamped after queuing.
                PayloadApi payload = Payload.create(((ProfileTracker) this.tracker).getEventStore().isPushEnabled() ? PayloadType.PushTokenAdd : PayloadType.PushTokenRemove, this.config.startTimeMillis, ((Session) ((ProfileTracker) this.tracker).getSession()).getUptimeMillis(), System.currentTimeMillis(), ((DefaultSourceInfo) this.pushTokenSource).getVersion(), ((DefaultSourceInfo) this.pushTokenSource).getBuild(), ((DefaultSourceInfo) this.pushTokenSource).getInstanceId());
                ((Payload) payload).fill(this.config.context, this.store);
                ((ProfileTracker) this.tracker).getTokenQueue().add(payload);
                ((ProfileTracker) this.tracker).getEventStore().setPushTokenSentTimeMillis(System.currentTimeMillis());
            } else {
                // Reached only when the device was disabled, the flag is unchanged and a token was
                // already sent, so the changed token is kept in storage but not sent.
                log.info("Push disabled for this device, saving token until enabled");
            }
        } else {
            log.info("Push duplicate value, ignoring");
        }
    }
}
