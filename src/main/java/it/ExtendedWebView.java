/*
 * A full-screen, transparent WebView for a plugin. It turns on JavaScript, DOM storage and media
 * playback without a user gesture, and installs ExtendedWebViewClient for page loads and
 * PermissionWebChromeClient for camera and microphone requests. Whenever it gains focus, it
 * broadcasts the direction the focus came from.
 */
package it;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.Log2;

public final class ExtendedWebView extends WebView {
	public Context context;
	public PermissionRequest pendingRequest;
	public ViewPlugin plugin;

	public ExtendedWebView(Context context, ViewPlugin plugin) {
		super(context);
		Log2.makeTag("ExtendedWebView");

		this.context = context;
		this.plugin = plugin;

		setWebViewClient(new ExtendedWebViewClient());
		// The chrome client gets this view so it can store pendingRequest here and use context to
		// check permissions.
		setWebChromeClient(new PermissionWebChromeClient(this));
		// A transparent background lets the container's content show through wherever the page
		// draws nothing.
		setBackgroundColor(Color.TRANSPARENT);

		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);

		settings.setMediaPlaybackRequiresUserGesture(false);
		int cacheMode = WebSettings.LOAD_DEFAULT;
		settings.setCacheMode(cacheMode);
	}

	public ViewPlugin getViewPlugin() {
		return plugin;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The layout params exist only once the view has been added to a parent, as
		// ViewPlugin.create does. Both sizes are set in place to fill that parent.
		ViewGroup.LayoutParams params = getLayoutParams();
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
	}

	@Override
	public boolean onCheckIsTextEditor() {
		// Any Throwable from the platform check is turned into false, so the view then reports
		// itself as not a text editor.
		try {
			return super.onCheckIsTextEditor();
		} catch (Throwable e) {
			return false;
		}
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		if (focused) {
			Intent intent = new Intent("ixlelor.app.focus");
			String dir = null;
			// Focus moves other than the four arrow directions (such as FOCUS_FORWARD) leave dir
			// null, and it is sent as a null extra.
			switch (direction) {
				case View.FOCUS_LEFT: dir = "left"; break;
				case View.FOCUS_UP: dir = "up"; break;
				case View.FOCUS_RIGHT: dir = "right"; break;
				case View.FOCUS_DOWN: dir = "down"; break;
			}
			intent.putExtra("direction", dir);
			BroadcastHelper.sendBroadcast(context, intent);
		}
	}
}
