package com.solmenia.mobile.ui.main.subscription.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the app's settings, where a permission refused for good can be granted. */
public final class LocationSettingsHandler extends Lambda implements Function1 {
    public final LocationPermissionRequiredFragment fragment;

    public LocationSettingsHandler(LocationPermissionRequiredFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        new LocationSettingsOpener(this.fragment).invoke();
        return Unit.INSTANCE;
    }
}
