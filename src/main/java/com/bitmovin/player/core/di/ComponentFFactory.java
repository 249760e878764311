/*
 * Dagger Factory that exposes the AudioSession of a PlayerComponent. get() hands the stored
 * component to the static provideFromComponent.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.audio.AudioSession;

import dagger.internal.Factory;

public final class ComponentFFactory implements Factory<AudioSession> {
    private final PlayerComponent component;

    public ComponentFFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentFFactory create(PlayerComponent playerComponent) {
        return new ComponentFFactory(playerComponent);
    }

    public static AudioSession provideFromComponent(PlayerComponent componentF) {
        // The session is read from the component on each call and returned without a null check.
        return componentF.getAudioSession();
    }

    @Override
    public AudioSession get() {
        return provideFromComponent(this.component);
    }
}
