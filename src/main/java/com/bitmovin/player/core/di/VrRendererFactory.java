/*
 * Stateless Dagger Factory that returns the VrRenderer from VrModule, reached through a single
 * shared instance in InstanceHolder.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.vr.VrRenderer;

import dagger.internal.Factory;

public final class VrRendererFactory implements Factory<VrRenderer> {

    public static final class InstanceHolder {
        private static final VrRendererFactory instance = new VrRendererFactory();

        public static VrRendererFactory getInstance() {
            return instance;
        }
    }

    public static VrRendererFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static VrRenderer provideVrRenderer() {
        // Unlike the other module-backed factories here, no null check is made, so a null renderer
        // is passed through.
        return VrModule.instance.provideValue();
    }

    @Override
    public VrRenderer get() {
        return provideVrRenderer();
    }
}
