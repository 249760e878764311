/*
 * Sets up the stored profile state for the tracker: one preference file backs six state objects,
 * and six persistent queues are each opened under their own name. In initialize, the queues are
 * placed in fields and every state object is loaded while a shared static lock is held. Recovery
 * runs when the loaded session reports that it is new. Each accessor reads its field under that
 * same lock. Fields stay null until initialize has run, so initialize must be called before any
 * accessor.
 */
package app.tracker;

import android.content.Context;
import androidx.annotation.NonNull;
import logging.Logger;
import module.TrackerModule;
import persistence.PersistentQueue;
import preferences.PreferenceStorage;

public final class ProfileTracker
		extends TrackerModule
		implements TrackerDef
{
	/**
	 * The lock is static, so every instance shares one monitor. It guards the field writes and
	 * loads in initialize and the read in each accessor.
	 */
	@NonNull public static final Object lock = new Object();

	/**
	 * This value goes unchanged to the session, identity and lifecycle objects, and to recovery.
	 */
	public final long startTime;

	public EventStore eventStore;
	public DeviceState deviceState;
	public SessionState session;
	public AdobeMediaAnalyticsTracker lifecycle;

	public TokenStore tokenStore;
	public IdentityState identityState;

	public PersistentQueue eventsQueue;
	public PersistentQueue updatesQueue;

	public PersistentQueue identityLinkQueue;
	public PersistentQueue tokenQueue;
	public PersistentQueue sessionQueue;
	public PersistentQueue clicksQueue;

	public ProfileTracker(
			@NonNull final Context context,
			@NonNull final Logger logger,
			final long startTime)
	{
		super(context, logger);
		this.startTime = startTime;
	}

	@Override
	public void initialize() {
		// This one preference store is shared by all six state objects built below.
		final PreferenceStorage prefs = new PreferenceStorage(
				context.getSharedPreferences("com.kochava.tracker.tracker.profile", Context.MODE_PRIVATE),
				logger);

		// The queues are built into locals outside the lock and only assigned to the fields inside
		// it, so the lock covers just publishing and loading.
		final PersistentQueue eventsQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.events_queue");
		final PersistentQueue updatesQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.updates_queue");

		final PersistentQueue identityLinkQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.identitylink_queue");
		final PersistentQueue tokenQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.token_queue");
		final PersistentQueue sessionQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.session_queue");
		final PersistentQueue clicksQueue =
				new PersistentQueue(context, logger, "com.kochava.tracker.tracker.profile.clicks_queue");

		// ==============
		// Initialize Stores
		// ==============

		session = new SessionState(prefs, startTime);
		identityState = new IdentityState(prefs, startTime);
		deviceState = new DeviceState(prefs);
		tokenStore = new TokenStore(prefs);
		eventStore = new EventStore(prefs);
		lifecycle = new AdobeMediaAnalyticsTracker(prefs, startTime);

		// ==============
		// Initialize Queues
		// ==============

		synchronized (lock) {
			this.eventsQueue = eventsQueue;
			this.updatesQueue = updatesQueue;

			this.identityLinkQueue = identityLinkQueue;
			this.tokenQueue = tokenQueue;
			this.sessionQueue = sessionQueue;
			this.clicksQueue = clicksQueue;

			// Loading runs after all six objects exist. A caller blocked on the lock in an
			// accessor therefore gets the objects only after load has finished for each.
			session.load();
			identityState.load();
			deviceState.load();
			tokenStore.load();
			eventStore.load();
			lifecycle.load();

			// Recovery runs only for a new session. It is given the session, device state and
			// event store that were just loaded.
			if (session.isNewSession()) {
				ProfileRecovery.recover(
						context,
						startTime,
						session,
						deviceState,
						eventStore);
			}
		}
	}

	// ==============
	// Accessors
	// ==============

	@Override
	@NonNull
	public PersistentQueue getEventsQueue() {
		// Each accessor calls getTracker() before taking the lock, then returns its field under
		// the lock.
		getTracker();
		synchronized (lock) {
			return eventsQueue;
		}
	}

	@Override
	@NonNull
	public PersistentQueue getUpdatesQueue() {
		getTracker();
		synchronized (lock) {
			return updatesQueue;
		}
	}

	@Override
	@NonNull
	public PersistentQueue getIdentityLinkQueue() {
		getTracker();
		synchronized (lock) {
			return identityLinkQueue;
		}
	}

	@Override
	@NonNull
	public PersistentQueue getTokenQueue() {
		getTracker();
		synchronized (lock) {
			return tokenQueue;
		}
	}

	@Override
	@NonNull
	public PersistentQueue getSessionQueue() {
		getTracker();
		synchronized (lock) {
			return sessionQueue;
		}
	}

	@Override
	@NonNull
	public PersistentQueue getClicksQueue() {
		getTracker();
		synchronized (lock) {
			return clicksQueue;
		}
	}

	@Override
	@NonNull
	public Session getSession() {
		getTracker();
		synchronized (lock) {
			return session;
		}
	}

	@Override
	@NonNull
	public AdobeMediaAnalyticsTracker getLifecycle() {
		getTracker();
		synchronized (lock) {
			return lifecycle;
		}
	}

	@Override
	@NonNull
	public IdentityState getIdentityState() {
		getTracker();
		synchronized (lock) {
			return identityState;
		}
	}

	@Override
	@NonNull
	public DeviceState getDeviceState() {
		getTracker();
		synchronized (lock) {
			return deviceState;
		}
	}

	@Override
	@NonNull
	public EventStore getEventStore() {
		getTracker();
		synchronized (lock) {
			return eventStore;
		}
	}

	@Override
	@NonNull
	public TokenStore getTokenStore() {
		getTracker();
		synchronized (lock) {
			return tokenStore;
		}
	}
}
