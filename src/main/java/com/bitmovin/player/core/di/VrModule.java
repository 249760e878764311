package com.bitmovin.player.core.di;

import com.bitmovin.player.api.vr.VrRenderer;

/**
 * The module of the player's VR renderer: there is none until a view sets one on the player's
 * VrRendererHolder, so the initial renderer is null.
 */
public final class VrModule {
    public static final VrModule instance = new VrModule();

    private VrModule() {
    }

    public VrRenderer provideValue() {
        return null;
    }
}
