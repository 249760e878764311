/*
 * Dagger factory that supplies a DeviceState by calling provideEventEmitter on its PlayerModule;
 * get forwards through the static provideEventEmitter and passes the module's result on unchecked,
 * with no caching between calls.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.device.DeviceState;

public final class EventEmitterProvider implements dagger.internal.Factory<DeviceState> {
    private final PlayerModule module;

    public EventEmitterProvider(PlayerModule playerModule) {
        this.module = playerModule;
    }

    public static EventEmitterProvider create(PlayerModule playerModule) {
        return new EventEmitterProvider(playerModule);
    }

    public static DeviceState provideEventEmitter(PlayerModule playerModule) {
        return playerModule.provideEventEmitter();
    }

    @Override
    public DeviceState get() {
        return provideEventEmitter(this.module);
    }
}
