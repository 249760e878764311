package com.bitmovin.player.core.di;

import com.bitmovin.player.base.internal.util.ScopeProvider;

/**
 * The module that provides the player's coroutine scopes: a new default ScopeProvider on each call.
 */
public final class ScopeModule {
    public static final ScopeModule instance = new ScopeModule();

    private ScopeModule() {
    }

    public ScopeProvider provideValue() {
        return ScopeProvider.create();
    }
}
