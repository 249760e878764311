/*
 * Pops the subscription-unavailable screen's back stack when invoked, ignoring its argument and
 * returning Unit. The action is the same as UnavailableBackHandler's and
 * UnavailableCloseHandler's.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Goes back, so the purchase flow checks the region again. */
public final class UnavailableRetryHandler extends Lambda implements Function1 {
    /**
     * The screen whose nav controller is popped.
     */
    public final SubscriptionUnavailableFragment fragment;

    public UnavailableRetryHandler(SubscriptionUnavailableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
