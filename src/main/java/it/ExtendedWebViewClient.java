/*
 * Decides which navigations leave the WebView for an external app, and turns page lifecycle and
 * load failures into broadcasts for the owning ViewPlugin. onPageStarted clears errorReported and
 * bridgeReady and sends view.load. onPageFinished sends view.ready only if no page-level error was
 * reported since then. Every error callback goes through reportError, which ignores cache misses,
 * reports a failure of the current page URL only once per load, and emits an ErrorInfo through the
 * plugin.
 */
package it;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.Log2;

public final class ExtendedWebViewClient extends WebViewClient {
	/**
	 * Set when the page URL itself fails; it blocks further page-level reports and the ready event
	 * until the next page start or finish.
	 */
	public boolean errorReported;
	public long pageStartTime;

	public ExtendedWebViewClient() {
		Log2.makeTag("ExtendedWebViewClient");
		pageStartTime = 0;
	}

	public boolean handleUrl(WebView view, String url, boolean hasGesture) {
		if (!URLUtil.isNetworkUrl(url)) {
			// it is a deeplink. let's try to open it in browser
		} else   {
			if (!hasGesture) {
				// it is coming from js evt. ignore
				return false;
			} else {
				// it is user click event. let's try to open it in browser
			}
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			view.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			if (view instanceof ExtendedWebView && ((ExtendedWebView) view).getViewPlugin() != null) {
				String msg = "Could not open deeplink. Please verify you have the deeplink target app installed. Details: " + e.getMessage();
				((ExtendedWebView) view).getViewPlugin().emitError(new ErrorInfo(101, 206, 301, msg));
			}
		}
		return true;
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		String url = request.getUrl().toString();
		boolean differentWebHost = false;

		// A missing original URL or host throws here, and the exception is swallowed, so
		// differentWebHost stays false and the link stays inside the WebView.
		try {
			String webUrlHost = request.getUrl().getHost();
			String originalUrlHost = Uri.parse(view.getOriginalUrl()).getHost();
			differentWebHost = !webUrlHost.equals(originalUrlHost);
		} catch (Exception e) {}

		boolean hasGesture = request.hasGesture();
		boolean isMainFrame = request.isForMainFrame();
		// Example: a page from a.com with a tapped main-frame link to b.com passes true and opens
		// externally; the same link on a.com, or a link in an iframe, passes false and loads
		// inside.
		return handleUrl(view, url, differentWebHost && hasGesture && isMainFrame);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The older callback has no gesture information, so network URLs always stay inside the
		// WebView and only deeplinks leave it.
		return handleUrl(view, url, false);
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		super.onPageStarted(webView, url, favicon);
		pageStartTime = System.currentTimeMillis();
		errorReported = false;

		if (webView instanceof ExtendedWebView && ((ExtendedWebView) webView).getViewPlugin() != null) {
			ViewPlugin plugin = ((ExtendedWebView) webView).getViewPlugin();
			// The bridge has to signal again for the new page; PluginEventReceiver sets
			// bridgeReady back to true on bridge.ready.
			plugin.bridgeReady = false;
			Intent loadingEvt = new Intent("ixlelor.view.load");
			BroadcastHelper.sendBroadcast(plugin.context, loadingEvt);
		}
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		// A page that failed, or a non-network URL such as about:blank, finishes without a ready
		// event.
		if (!errorReported && URLUtil.isNetworkUrl(url)) {
			if (pageStartTime > 0) {
				long duration = System.currentTimeMillis() - pageStartTime;
			}
			if (webView instanceof ExtendedWebView && ((ExtendedWebView) webView).getViewPlugin() != null) {
				ViewPlugin plugin = ((ExtendedWebView) webView).getViewPlugin();
				Intent readyEvt = new Intent("ixlelor.view.ready");
				BroadcastHelper.sendBroadcast(plugin.context, readyEvt);
			}
		}
		// Cleared after every finish, so a later load of the same page can report its error again.
		errorReported = false;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		reportError(view, errorCode, description, failingUrl);
	}

	// Reports a load error; a failure of the current page URL is reported only once per page load
	public void reportError(WebView view, int errorCode, String description, String failingUrl) {
		// These defaults apply to sub-resource failures; a failure of the page URL switches them
		// to 100 and 300.
		int code = 101;
		int duplicateFilter = 301;
		
		if (description != null) {
			if ("net::ERR_CACHE_MISS".equals(description)) {
				// ignore cache miss errors
				return;
			}
		}

		if (failingUrl != null) {
			// Only an exact match with view.getUrl() counts as the page failing; for example, a
			// broken image on the same page keeps the sub-resource codes and is reported each
			// time.
			if (failingUrl.equals(view.getUrl())) {
				// page url failure
				if (errorReported) {
					return;
				}
				errorReported = true;
				code = 100;
				duplicateFilter = 300;
			}
		}

		if (view instanceof ExtendedWebView && ((ExtendedWebView) view).getViewPlugin() != null) {
			String msg = "failed to load page. ErrorCode: " + errorCode + ". Description: " + description + ". URL: " + failingUrl;
			ViewPlugin plugin = ((ExtendedWebView) view).getViewPlugin();
			ErrorInfo err = new ErrorInfo(code, 206, duplicateFilter, msg);
			plugin.emitError(err);
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);

		if (error != null && request != null && request.getUrl() != null) {
			reportError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		if (errorResponse != null && request != null) {
			// The HTTP status, such as 404, is passed as the error code and the reason phrase as
			// the description.
			reportError(view, errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), request.getUrl().toString());
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		super.onReceivedSslError(view, handler, error);
		if (error != null) {
			// SSL failures have no numeric code, so 0 is used and the description is the
			// SslError's text.
			reportError(view, 0, error.toString(), error.getUrl());
		}
	}

	@TargetApi(value = Build.VERSION_CODES.O)
	@Override
	public boolean onRenderProcessGone (WebView view, RenderProcessGoneDetail detail) {
			// Returning true tells the system the app handled the render-process loss. Views with
			// no plugin fall back to the default handling.
			if (view instanceof ExtendedWebView && ((ExtendedWebView) view).getViewPlugin() != null) {
				String msg = (detail.didCrash() ? "Render process crashed." : "Render process was killed by system.");
				ViewPlugin plugin = ((ExtendedWebView) view).getViewPlugin();
				int errorCode = 100;
				ErrorInfo err = new ErrorInfo(errorCode, 206, 301, msg);
				plugin.emitError(err);
				return true;
			} else {
				return super.onRenderProcessGone(view, detail);
			}
	}
}
