package app.media.session;

import java.util.TimerTask;

/**
 * Timer task that reports completed sessions.
 */
public final class TimeoutTask extends TimerTask {
	public final OfflineService owner;
	
	/**
	 * Runs on the Timer's thread, not the caller's.
	 */
	public TimeoutTask(OfflineService owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		OfflineService owner=this.owner;
		
		// Flush events when time elapses ...
		owner.reportCompletedSessions();
	}
}
