/*
 * Declares one callback that receives a reporting event together with its context.
 */
package app.layout;

import app.events.ReportingEvent;

import com.urbanairship.android.layout.reporting.d_2;

/**
 * Listener for reporting events.
 */
public interface ReportListener {

	void onReport(ReportingEvent event, d_2 context);

}
