/*
 * Stateless no-argument function that returns Unit and does nothing else; the shared INSTANCE
 * serves wherever such an empty callback is needed.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyResultProvider extends Lambda implements Function0 {
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    public EmptyResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
