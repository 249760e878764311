/*
 * When invoked, builds a LocationHelper on the application of the fragment's activity and shows
 * its location permission dialog in the fragment's context. The argument is ignored.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import location.LocationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tells the viewer that the location is needed to go on with a subscription. */
public final class LocationErrorHandler extends Lambda implements Function1 {
    public final LocationPermissionRequiredFragment fragment;

    public LocationErrorHandler(LocationPermissionRequiredFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached.
        new LocationHelper(this.fragment.requireActivity().getApplication()).showLocationPermissionDialog(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
