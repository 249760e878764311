/*
 * Routes the plugin's broadcasts to state changes on its ViewPlugin. Player readiness creates the
 * WebView, and bridge creation triggers a load. A permissions result completes the WebView's
 * pending web permission request.
 */
package it;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PluginEventReceiver extends BroadcastReceiver {
	public final ViewPlugin plugin;

	public PluginEventReceiver(ViewPlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null action becomes "" and falls to the default case.
		String action = intent.getAction() != null ? intent.getAction() : "";

		switch (action) {
			case "ixlelor.view.permissions": {
				ExtendedWebView webView = plugin.webView;
				if (webView != null) {
					List<String> granted = new ArrayList<>();
					// Permissions are checked again after the user has answered, and only the
					// resources now allowed are granted; an empty grant is possible.
					List<String> requested = Arrays.asList(webView.pendingRequest.getResources());
					if (requested.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && webView.context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
						granted.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
					}
					if (requested.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && webView.context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
						granted.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
					}
					webView.pendingRequest.grant(granted.toArray(new String[0]));
					webView.pendingRequest = null;
				}
				break;
			}
			case "ixlelor.bridge.created": {
				plugin.bridgeCreated = true;
				// load does nothing until playerReady is also set, so this step depends on
				// player.ready having arrived first or arriving later with its own create call.
				plugin.load();
				break;
			}
			case "ixlelor.bridge.ready": {
				plugin.bridgeReady = true;
				break;
			}
			case "ixlelor.player.ready": {
				plugin.playerReady = true;
				// create builds the WebView only once, so repeated player.ready broadcasts do not
				// add a second view.
				plugin.create();
				break;
			}
			default: {
				break;
			}
		}
	}
}
