package com.solmenia.mobile.ui.main.subscription.location;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Notes in the log that the screen was shown (no analytics state exists for it). */
public final class UnavailableShownHandler extends Lambda implements Function1 {
    public final SubscriptionUnavailableFragment fragment;

    public UnavailableShownHandler(SubscriptionUnavailableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        Log.d("SubscriptionUnavailable", "subscription unavailable in the viewer's region");
        return Unit.INSTANCE;
    }
}
