package app.media.session;

import app.storage2.HttpResponse;
import app.storage2.Logger;
import app.storage2.NetworkResponse;
import app.storage2.ResponseCallback;

/**
 * Handles the response of a completed session report.
 */
public final class ReportCallback implements ResponseCallback {
	public final OfflineService owner;
	
	public ReportCallback(OfflineService owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(HttpResponse response) {
		OfflineService owner=this.owner;
		boolean next;
		// Only the report state changes under the lock. Release and scheduling happen outside it.
		synchronized(owner.lock) {
			// Update report state ...
			if(response == null) {
				Logger.error("Media","MediaOfflineService","ReportCompletedSessions - Http request error, connection was null");
				next = false;
			}
			else {
				// Check response status code ...
				int statusCode = ((NetworkResponse)response).getStatusCode();
				Logger.debug("Media","MediaOfflineService","ReportCompletedSessions - Http request completed for session %s with status code %s.",
						owner.sessionId, statusCode);
				// Only 2xx counts as success. A null response or any other code stops the chain
				// until the timer fires again.
				next = statusCode >= 200 && statusCode < 300;

				// Check whether we can flush ...
				ReportOutcome.Status report = next ? ReportOutcome.Status.Reported : ReportOutcome.Status.Failed;
				owner.reportStore.setStatus(owner.sessionId, report);
				// Persisted pings are dropped only once the store says the session may be cleared.
				if(owner.reportStore.isReadyToClear(owner.sessionId)) {
					// Clear persisted events ...
					Logger.debug("Media","MediaOfflineService","ReportCompletedSessions - Clearing persisted pings for session %s.", owner.sessionId);
					owner.pingStore.clear(owner.sessionId);
				}
			}

			// Reset report state ...
			owner.reporting = false;
			owner.sessionId = null;			
		}

		// Release http connection ...
		if(response != null) {
			((NetworkResponse)response).release();
		}

		// Continue with the next session ...
		if(next) {
			owner.scheduleNext();
		}
	}
}
