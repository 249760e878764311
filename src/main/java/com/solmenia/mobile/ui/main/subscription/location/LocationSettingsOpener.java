package com.solmenia.mobile.ui.main.subscription.location;

import android.content.Context;

import mo.u_2;

import navigation.NavHostFinder;

import zo.k_2;
import zo.m_2;

import yo.a_2;

/**
 * Passes the fragment's context to NavHostFinder.navigateToSettings. requireContext throws if the
 * fragment is detached when this runs.
 */
public final class LocationSettingsOpener extends m_2 implements a_2 {
    public final LocationPermissionRequiredFragment $this_null;

    public LocationSettingsOpener(LocationPermissionRequiredFragment locationFragment) {
        super(0);
        this.$this_null = locationFragment;
    }

    @Override
    public final Object invoke() {
        Context it = this.$this_null.requireContext();
        k_2.e(it, "requireContext()");
        NavHostFinder.navigateToSettings(it);
        return u_2.a;
    }
}
