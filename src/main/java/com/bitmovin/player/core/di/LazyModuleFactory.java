/*
 * Stateless Dagger Factory for an ExoPlayer DASH BaseUrlExclusionList, obtained from SharedModule
 * with no inputs. One shared factory instance lives in InstanceHolder and is created when that
 * nested class is first loaded through getInstance.
 */
package com.bitmovin.player.core.di;

import java.util.Objects;

public final class LazyModuleFactory implements dagger.internal.Factory<com.google.android.exoplayer2.source.dash.BaseUrlExclusionList> {

    public static final class InstanceHolder {
        private static final LazyModuleFactory instance = new LazyModuleFactory();

        public static LazyModuleFactory getInstance() {
            return instance;
        }
    }

    public static LazyModuleFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static com.google.android.exoplayer2.source.dash.BaseUrlExclusionList provideValue() {
        // SharedModule is asked again on every call. A null result throws NullPointerException on
        // the next line.
        com.google.android.exoplayer2.source.dash.BaseUrlExclusionList value = SharedModule.instance.provideValue();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public com.google.android.exoplayer2.source.dash.BaseUrlExclusionList get() {
        return provideValue();
    }
}
