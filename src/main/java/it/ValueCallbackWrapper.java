/*
 * Forwards a script result to an optional callback as a String, and does nothing when no callback
 * was given.
 */
package it;

import android.webkit.ValueCallback;

public final class ValueCallbackWrapper implements ValueCallback {
	public final ValueCallback callback;
	public ValueCallbackWrapper(ValueCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onReceiveValue(Object value) {
		if (callback != null) {
			String r = (String) value;
			callback.onReceiveValue(r);
		}
	}
}
