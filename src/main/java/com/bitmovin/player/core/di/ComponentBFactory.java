/*
 * Dagger Factory that exposes the CastPlaybackController of a PlayerComponent. get() passes the
 * stored component to the static provideFromComponent, which asks the component for the
 * controller.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastPlaybackController;

import dagger.internal.Factory;

public final class ComponentBFactory implements Factory<CastPlaybackController> {
    private final PlayerComponent component;

    public ComponentBFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentBFactory create(PlayerComponent playerComponent) {
        return new ComponentBFactory(playerComponent);
    }

    public static CastPlaybackController provideFromComponent(PlayerComponent componentB) {
        // The component's result is returned unchecked, so a null controller reaches the consumer
        // as null.
        return componentB.getCastPlaybackController();
    }

    @Override
    public CastPlaybackController get() {
        return provideFromComponent(this.component);
    }
}
