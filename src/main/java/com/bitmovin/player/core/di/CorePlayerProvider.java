/*
 * Dagger factory that supplies a VolumeController by calling corePlayer on the
 * RegisterWithEmailViewModel held as its module; get forwards through the static
 * provideCorePlayer, adds no null check and keeps no cached instance, so each get reaches the
 * module again.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads.VolumeController;

public final class CorePlayerProvider implements dagger.internal.Factory<VolumeController> {
    private final RegisterWithEmailViewModel module;

    public CorePlayerProvider(RegisterWithEmailViewModel registerWithEmailViewModel) {
        this.module = registerWithEmailViewModel;
    }

    public static CorePlayerProvider create(RegisterWithEmailViewModel registerWithEmailViewModel) {
        return new CorePlayerProvider(registerWithEmailViewModel);
    }

    public static VolumeController provideCorePlayer(RegisterWithEmailViewModel registerWithEmailViewModel) {
        return registerWithEmailViewModel.corePlayer();
    }

    @Override
    public VolumeController get() {
        return provideCorePlayer(this.module);
    }
}
