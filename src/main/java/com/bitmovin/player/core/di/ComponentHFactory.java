/*
 * Dagger Factory that exposes the CastMediaController held by a PlayerComponent. get() delegates
 * to the static provideFromComponent with the stored component.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastMediaController;

import dagger.internal.Factory;

public final class ComponentHFactory implements Factory<CastMediaController> {
    private final PlayerComponent component;

    public ComponentHFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentHFactory create(PlayerComponent playerComponent) {
        return new ComponentHFactory(playerComponent);
    }

    public static CastMediaController provideFromComponent(PlayerComponent componentH) {
        // The controller is read on each call and passed on without a null check.
        return componentH.getCastMediaController();
    }

    @Override
    public CastMediaController get() {
        return provideFromComponent(this.component);
    }
}
