/*
 * Dagger factory for BufferLoadControl: every get() or createPlayerEngine() call builds a new
 * instance with no arguments. The factory itself is one shared object, created when InstanceHolder
 * is first loaded.
 */
package com.bitmovin.player.core.buffer2;

public final class PlayerEngineProvider implements dagger.internal.Factory<BufferLoadControl> {

    public static final class InstanceHolder {
        private static final PlayerEngineProvider INSTANCE = new PlayerEngineProvider();

        public static PlayerEngineProvider getInstance() {
            return INSTANCE;
        }
    }

    public static PlayerEngineProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static BufferLoadControl createPlayerEngine() {
        return new BufferLoadControl();
    }

    @Override
    public BufferLoadControl get() {
        return createPlayerEngine();
    }
}
