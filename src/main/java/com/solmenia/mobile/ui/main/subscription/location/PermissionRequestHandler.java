/*
 * When invoked, launches the fragment's permission launcher for ACCESS_FINE_LOCATION, ignoring its
 * argument and returning Unit.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.Manifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Asks for the fine location permission; the answer goes to PermissionResultCallback. */
public final class PermissionRequestHandler extends Lambda implements Function1 {
    public final LocationPermissionRequiredFragment fragment;

    public PermissionRequestHandler(LocationPermissionRequiredFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // Returns at once; the system dialog's answer arrives later, asynchronously.
        this.fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        return Unit.INSTANCE;
    }
}
