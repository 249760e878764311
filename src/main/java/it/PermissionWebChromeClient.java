/*
 * Answers a page's camera and microphone requests by checking the matching Android permissions.
 * When every needed permission is already held, the request is granted at once for those
 * resources. Otherwise the request stays pending on the WebView, and PermissionActivity is started
 * to ask the user; PluginEventReceiver finishes it when view.permissions arrives.
 */
package it;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.ixlelor.easelivesdk.view.PermissionActivity;

public final class PermissionWebChromeClient extends WebChromeClient {
	public final ExtendedWebView webView;

	public PermissionWebChromeClient(ExtendedWebView webView) {
		this.webView = webView;
	}

	// Grants directly when all needed Android permissions are held, otherwise asks for them via PermissionActivity
	@Override
	public void onPermissionRequest(PermissionRequest request) {
		// Stored before any check so PluginEventReceiver can grant it after the permission
		// activity returns.
		webView.pendingRequest = request;
		List<String> request_resources = Arrays.asList(request.getResources());
		List<String> granted = new ArrayList<>();
		List<String> denied = new ArrayList<>();

		if (request_resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
			if (webView.context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
				granted.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
			} else {
				// denied collects Android permission names for the activity, while granted
				// collects web resource names for the request.
				denied.add(Manifest.permission.RECORD_AUDIO);
			}
		}

		if (request_resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
			if (webView.context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				granted.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
			} else {
				denied.add(Manifest.permission.CAMERA);
			}
		}

		// A single missing permission defers the whole request, even if the other resource is
		// already allowed.
		if (denied.size() > 0) {
			String[] permissions = denied.toArray(new String[0]);
			Intent intent = new Intent(webView.context, PermissionActivity.class);
			intent.putExtra("permissions", permissions);
			webView.context.startActivity(intent);
		} else {
			// If the page asked only for other resources, granted is empty and an empty grant is
			// sent.
			request.grant(granted.toArray(new String[0]));
		}
	}
}
