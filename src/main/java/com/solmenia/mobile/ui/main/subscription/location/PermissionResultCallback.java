/*
 * Receives the permission launcher's Boolean answer. It passes the view model whether the
 * permission was granted and whether the system would show a rationale now.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;

/** The answer to the location permission request, handed to the screen's view model. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final LocationPermissionRequiredFragment fragment;

    public PermissionResultCallback(LocationPermissionRequiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals counts a null answer as not granted. The rationale flag is false
        // both before a first ask and after a permanent refusal. So granted false with rationale
        // false marks a refusal for good.
        this.fragment.getViewModel().onPermissionResult(Boolean.TRUE.equals(granted),
                this.fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
