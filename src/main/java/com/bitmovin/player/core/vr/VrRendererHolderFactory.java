/*
 * Dagger factory that reads a VrRenderer from its provider on each get() call and wraps it in a
 * new VrRendererHolder that has no listener set.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VrRendererHolderFactory implements Factory<VrRendererHolder> {
    private final Provider<VrRenderer> rendererProvider;

    public VrRendererHolderFactory(Provider<VrRenderer> provider) {
        this.rendererProvider = provider;
    }

    public static VrRendererHolderFactory of(Provider<VrRenderer> provider) {
        return new VrRendererHolderFactory(provider);
    }

    @Override // ko.Factory, lo.Provider
    public VrRendererHolder get() {
        return create(this.rendererProvider.get());
    }

    /**
     * Static path for wrapping a renderer that is already at hand.
     */
    public static VrRendererHolder create(VrRenderer vrRenderer) {
        return new VrRendererHolder(vrRenderer);
    }
}
