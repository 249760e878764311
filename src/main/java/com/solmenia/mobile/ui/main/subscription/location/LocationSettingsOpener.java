/*
 * No-argument function that opens the system app-details settings screen for this app, where the
 * user can change its permissions, and returns Unit.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.content.Context;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LocationSettingsOpener extends Lambda implements Function0 {
    public final LocationPermissionRequiredFragment $this_null;

    public LocationSettingsOpener(LocationPermissionRequiredFragment locationFragment) {
        super(0);
        this.$this_null = locationFragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is detached, so invoke must run while it is
        // attached.
        Context it = this.$this_null.requireContext();
        Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
        // The package: URI names this app's own package.
        it.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.getPackageName(), null)));
        return Unit.INSTANCE;
    }
}
