package com.bitmovin.player.core.threading;

/**
 * Singleton entry point that hands out the three JSON formats (kotlinx Json) kept by Logger2.
 */
public final class ThreadingHelper {
    public static final ThreadingHelper INSTANCE = new ThreadingHelper();

    private ThreadingHelper() {
    }

    public final kotlinx.serialization.json.Json mainScope() {
        return Logger2.mainScope();
    }

    public final kotlinx.serialization.json.Json ioScope() {
        return Logger2.ioScope();
    }

    public final kotlinx.serialization.json.Json defaultScope() {
        return Logger2.defaultScope();
    }
}
