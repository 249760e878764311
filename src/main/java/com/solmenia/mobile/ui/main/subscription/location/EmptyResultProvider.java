package com.solmenia.mobile.ui.main.subscription.location;

import mo.u_2;

import yo.a_2;

import zo.m_2;

/**
 * Shared stateless instance. invoke does no work and always returns the same constant result.
 */
public final class EmptyResultProvider extends m_2 implements a_2 {
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    public EmptyResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return u_2.a;
    }
}
