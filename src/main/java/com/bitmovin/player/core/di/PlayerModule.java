/*
 * Module whose provideEventEmitter is what EventEmitterProvider calls for a DeviceState.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.device.DeviceState;

public final class PlayerModule {
    public final DeviceState provideEventEmitter() {
        return null;
    }
}
