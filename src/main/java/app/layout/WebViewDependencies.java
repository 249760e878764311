/*
 * Declares the objects a host must supply to run a layout web view. This lets one implementation
 * hand out the activity, the client factories and URL loading together.
 */
package app.layout;

import android.app.Activity;
import android.webkit.WebChromeClient;

import javax.inject.Provider;
import app.ui.listeners.Factory;
import app.ui.listeners.UrlLoader;
import app.web.WebClient;
import app.webview.WebViewHandler;

/**
 * Layout webview dependencies.
 */
public interface WebViewDependencies {

	Provider<Activity> getActivityProvider();

	WebViewHandler getWebViewHandler();

	Factory<WebChromeClient> getChromeClientFactory();

	Factory<WebClient> getWebViewClientFactory();

	UrlLoader getUrlLoader();

}
