/*
 * Dagger factory for ThumbnailTrackHolder. create always returns the one shared factory from the
 * nested holder class, while get and newInstance build a new, empty holder on every call.
 */
package com.bitmovin.player.core.thumbnail;

import dagger.internal.Factory;

public final class ThumbnailTrackHolderFactory implements Factory<ThumbnailTrackHolder> {

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first used, per JVM class initialization.
         */
        private static final ThumbnailTrackHolderFactory INSTANCE = new ThumbnailTrackHolderFactory();

        public static ThumbnailTrackHolderFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ThumbnailTrackHolderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ThumbnailTrackHolder newInstance() {
        return new ThumbnailTrackHolder();
    }

    @Override // lo.Provider
    public ThumbnailTrackHolder get() {
        return newInstance();
    }
}
