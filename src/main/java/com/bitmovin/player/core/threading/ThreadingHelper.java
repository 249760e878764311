package com.bitmovin.player.core.threading;

/**
 * Singleton entry point that hands out the main, IO and default scopes supplied by Logger2.
 */
public final class ThreadingHelper {
    public static final ThreadingHelper INSTANCE = new ThreadingHelper();

    private ThreadingHelper() {
    }

    public final es.a_2 mainScope() {
        return Logger2.mainScope();
    }

    public final es.a_2 ioScope() {
        return Logger2.ioScope();
    }

    public final es.a_2 defaultScope() {
        return Logger2.defaultScope();
    }
}
