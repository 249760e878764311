package com.bitmovin.player.core.di;

import com.bitmovin.player.core.audio.AudioSession;

import ko.b_2;

/**
 * Hands out the AudioSession held by a PlayerComponent.
 */
public final class ComponentFFactory implements b_2<AudioSession> {
    private final PlayerComponent component;

    public ComponentFFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentFFactory create(PlayerComponent playerComponent) {
        return new ComponentFFactory(playerComponent);
    }

    /**
     * Queried on every call. A null result is passed on without a check.
     */
    public static AudioSession provideFromComponent(PlayerComponent componentF) {
        return componentF.getAudioSession();
    }

    @Override
    public AudioSession get() {
        return provideFromComponent(this.component);
    }
}
