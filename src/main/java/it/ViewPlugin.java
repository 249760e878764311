/*
 * Owns one WebView inside a container and drives it through broadcasts. The constructor registers
 * PluginEventReceiver. That receiver calls create on player.ready, which adds the WebView, and
 * load on bridge.created. On the main thread, load sets url only when playerReady and
 * bridgeCreated are both true and the WebView shows a different address. Errors raised here, by
 * the WebView client, or by JavaScript requests go out as view.error broadcasts carrying an
 * ErrorInfo.
 */
package it;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.Log2;

public final class ViewPlugin implements Plugin2 {
	public final String tag = Log2.makeTag("ViewPlugin");

	public final Context context;
	public final ViewGroup container;

	public PluginEventReceiver receiver;

	public ExtendedWebView webView;
	public boolean playerReady = false;
	public boolean bridgeCreated = false;
	public boolean bridgeReady = false;
	public String url = null;

	public ViewPlugin(Context context, ViewGroup container) {
		this.context = context;
		this.container = container;

		// The receiver is registered for the plugin's lifetime and must be released by destroy.
		receiver = new PluginEventReceiver(this);
		IntentFilter intents = new IntentFilter();
		intents.addAction("ixlelor.player.ready");
		intents.addAction("ixlelor.bridge.created");
		intents.addAction("ixlelor.bridge.ready");
		intents.addAction("ixlelor.view.permissions");
		BroadcastHelper.registerReceiver(context, receiver, intents);
	}

	@Override
	public void destroy() {
		BroadcastHelper.unregisterReceiver(this.context, receiver);

		if (this.webView != null) {
			// The view is detached and its loading stopped before the clients are cleared. This
			// way no late callbacks reach the plugin while the WebView is being destroyed.
			container.removeView(this.webView);         //TODO: check if necessary
			this.webView.removeAllViews();
			this.webView.stopLoading();
			this.webView.setWebChromeClient(null);
			this.webView.setWebViewClient(null);
			this.webView.destroy();
			this.webView = null;
		}
		// playerReady is kept, so a later create and load can run without a new player.ready
		// broadcast.
		bridgeCreated = false;
		bridgeReady = false;
	}

	@Override
	public void create() {
		if (this.webView == null) {
			// With no WebView provider on the device, an error is emitted and webView stays null.
			// evaluateJs then reports that it is not ready.
			if (WebView.getCurrentWebViewPackage() == null) {
				emitError(new ErrorInfo(100, 205, 300, "WebView not available"));
			} else {
				this.webView = new ExtendedWebView(this.context, this);

				container.addView(this.webView);        //TODO: check if necessary

				Intent createdEvt = new Intent("ixlelor.view.created");
				BroadcastHelper.sendBroadcast(this.context, createdEvt);
			}
		}
	}

	@Override
	public void load() {
		if (!playerReady) {
			return;
		}
		// WebView calls must run on the main thread, so calls from other threads are posted there.
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			reloadIfChanged();
		} else {
			new Handler(this.context.getMainLooper()).post(new Runnable() {
				public void run() {
					reloadIfChanged();
				}
			});
		}
	}

	public void reloadIfChanged() {
		if (bridgeCreated) {
			if (null != webView) {
				if (null != this.url) {
					// Prefixing "" turns a null original URL into "null", so the comparisons below
					// cannot throw.
					String current = "" + webView.getOriginalUrl();

					boolean strict = current.equals(url);
					boolean nonStrict = !current.replace("/?", "?").equals(url);

					if (!strict && nonStrict) {
						bridgeReady = false;
						webView.loadUrl(url);
					}
				}
			}
		}
	}

	public void emitError(ErrorInfo err) {
		Log2.log(tag, "onError: " + err.toString());
		Intent errorEvt = new Intent("ixlelor.view.error");
		errorEvt.putExtra("error", err);
		BroadcastHelper.sendBroadcast(context, errorEvt);
	}

	public void evaluateJs(final String script, final ValueCallback<String> callback) {
		if (null == webView) {
			emitError(new ErrorInfo(101, 205, 300, "plugin not ready for JS: " + script));
			return;
		}
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			webView.evaluateJavascript(script, new ValueCallbackWrapper(callback));
		} else {
			// run the script on the main thread
			new Handler(this.webView.getContext().getMainLooper()).post(new Runnable() {
				public void run() {
					if (null == webView) {
						return;
					}
					webView.evaluateJavascript(script, new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							if (callback != null) {
								String r = (String) value;
								callback.onReceiveValue(r);
							}
						}
					});
				}
			});
		}
	}
}
