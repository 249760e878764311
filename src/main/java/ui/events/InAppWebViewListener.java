/*
 * Bridges a web view client state callback to a static call on the in-app message manager. It
 * passes along the view wrapper, manager and activity captured at construction, each cast only
 * when a() runs.
 */
package ui.events;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;

public final class InAppWebViewListener implements IWebViewClientStateListener {

	public final Object viewWrapper;

	public final Object manager;

	public final Object activity;

	public InAppWebViewListener(Object viewWrapper, Object manager, Object activity) {
		this.viewWrapper = viewWrapper;
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public final void a() {
		BrazeInAppMessageManager.c((IInAppMessageViewWrapper) viewWrapper,
				(BrazeInAppMessageManager) manager, (Activity) activity);
	}
}
