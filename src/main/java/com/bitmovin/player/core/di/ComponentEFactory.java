/*
 * Dagger Factory that exposes the CastPlayer held by a PlayerComponent. get() hands the stored
 * component to the static provideFromComponent.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.model.CastPlayer;

import dagger.internal.Factory;

public final class ComponentEFactory implements Factory<CastPlayer> {
    private final PlayerComponent component;

    public ComponentEFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentEFactory create(PlayerComponent playerComponent) {
        return new ComponentEFactory(playerComponent);
    }

    public static CastPlayer provideFromComponent(PlayerComponent componentE) {
        // The player is read from the component on each call and is not checked for null.
        return componentE.getCastPlayer();
    }

    @Override
    public CastPlayer get() {
        return provideFromComponent(this.component);
    }
}
