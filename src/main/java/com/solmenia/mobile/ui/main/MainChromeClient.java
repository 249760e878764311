package com.solmenia.mobile.ui.main;

import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class MainChromeClient extends WebChromeClient {

    public final MainActivity activity;

    public MainChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        this.activity.pendingPermissionRequest = request;
        if (request != null) {
            ArrayList<String> permissionsToRequestFromSystem = new ArrayList<>();
            ArrayList<String> permissionsToGrant = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                permissionsToGrant.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
            } else {
                permissionsToRequestFromSystem.add("android.permission.RECORD_AUDIO");
            }
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                permissionsToGrant.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
            } else {
                permissionsToRequestFromSystem.add("android.permission.CAMERA");
            }
            if (permissionsToRequestFromSystem.size() > 0) {
                ActivityCompat.requestPermissions(activity, permissionsToRequestFromSystem.toArray(new String[0]), 1001);
            } else {
                request.grant(permissionsToGrant.toArray(new String[0]));
            }
        }
    }
}
