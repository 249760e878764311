/*
 * Answers WebView media permission requests for MainActivity. The request is saved on the
 * activity. Each requested audio or video capture is granted if the matching Android permission is
 * already held; otherwise that Android permission is requested from the system.
 */
package com.solmenia.mobile.ui.main;

import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MainChromeClient extends WebChromeClient {

    public final MainActivity activity;

    public MainChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        // Saved before any check, so even a null request replaces the previous pending one.
        this.activity.pendingPermissionRequest = request;
        if (request != null) {
            ArrayList<String> permissionsToRequestFromSystem = new ArrayList<>();
            ArrayList<String> permissionsToGrant = new ArrayList<>();
            // Only what the page asked for is granted or asked of the system.
            List<String> requested = Arrays.asList(request.getResources());
            if (requested.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                permissionsToGrant.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
            } else if (requested.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                permissionsToRequestFromSystem.add("android.permission.RECORD_AUDIO");
            }
            if (requested.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                permissionsToGrant.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
            } else if (requested.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionsToRequestFromSystem.add("android.permission.CAMERA");
            }
            // Any missing permission defers the whole request. For example, a page asking for
            // audio and video with only the microphone held triggers a CAMERA prompt with code
            // 1001 and grants nothing yet. When nothing is missing, the held resources are
            // granted; this is an empty array if the page asked for neither capture type.
            if (permissionsToRequestFromSystem.size() > 0) {
                ActivityCompat.requestPermissions(activity, permissionsToRequestFromSystem.toArray(new String[0]), 1001);
            } else {
                request.grant(permissionsToGrant.toArray(new String[0]));
            }
        }
    }
}
