package com.solmenia.mobile.ui.main.subscription.location;

import android.content.Context;

import kotlin.Unit;

import navigation.NavHostFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Passes the fragment's context to NavHostFinder.navigateToSettings. requireContext throws if the
 * fragment is detached when this runs.
 */
public final class LocationSettingsOpener extends Lambda implements Function0 {
    public final LocationPermissionRequiredFragment $this_null;

    public LocationSettingsOpener(LocationPermissionRequiredFragment locationFragment) {
        super(0);
        this.$this_null = locationFragment;
    }

    @Override
    public final Object invoke() {
        Context it = this.$this_null.requireContext();
        Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
        NavHostFinder.navigateToSettings(it);
        return Unit.INSTANCE;
    }
}
