/*
 * Pops the location permission screen's navigation back stack when invoked, ignoring its argument
 * and returning Unit. Its body matches BackHandler's.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Leaves the screen. */
public final class CloseHandler extends Lambda implements Function1 {
    public final LocationPermissionRequiredFragment fragment;

    public CloseHandler(LocationPermissionRequiredFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
