/*
 * Dagger Factory that exposes the CastSourcesManager owned by a PlayerComponent. get() forwards
 * the stored component to the static provideFromComponent, which asks the component for it.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastSourcesManager;

import dagger.internal.Factory;

public final class ComponentAFactory implements Factory<CastSourcesManager> {
    private final PlayerComponent component;

    public ComponentAFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentAFactory create(PlayerComponent playerComponent) {
        return new ComponentAFactory(playerComponent);
    }

    public static CastSourcesManager provideFromComponent(PlayerComponent componentA) {
        // No null check is made, so a null from the component reaches the consumer unchanged.
        return componentA.getCastSourcesManager();
    }

    @Override
    public CastSourcesManager get() {
        return provideFromComponent(this.component);
    }
}
