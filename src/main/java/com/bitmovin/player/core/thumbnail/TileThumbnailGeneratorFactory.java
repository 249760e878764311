/*
 * Dagger factory for TileThumbnailGenerator. create returns the single shared factory kept in the
 * nested holder class, and get and newInstance return a new generator on every call.
 */
package com.bitmovin.player.core.thumbnail;

import dagger.internal.Factory;

public final class TileThumbnailGeneratorFactory implements Factory<TileThumbnailGenerator> {

    public static final class SingletonHolder {
        /**
         * Initialized when SingletonHolder is first accessed.
         */
        private static final TileThumbnailGeneratorFactory INSTANCE = new TileThumbnailGeneratorFactory();

        public static TileThumbnailGeneratorFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TileThumbnailGeneratorFactory create() {
        return SingletonHolder.getInstance();
    }

    public static TileThumbnailGenerator newInstance() {
        return new TileThumbnailGenerator();
    }

    @Override // lo.Provider
    public TileThumbnailGenerator get() {
        return newInstance();
    }
}
