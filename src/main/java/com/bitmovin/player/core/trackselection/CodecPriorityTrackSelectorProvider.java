/*
 * Dagger factory that builds a new CodecPriorityTrackSelector on every get(). It pulls an r.b_2
 * from the injected provider each time, so no selector instance is reused between calls.
 */
package com.bitmovin.player.core.trackselection;

import ja.r;

public final class CodecPriorityTrackSelectorProvider implements dagger.internal.Factory<CodecPriorityTrackSelector>{
    public static CodecPriorityTrackSelector newTrackSelector(r.b_2 factory) {
        return new CodecPriorityTrackSelector(factory);
    }

    public static CodecPriorityTrackSelectorProvider newProvider(javax.inject.Provider<r.b_2> liveConfiguration) {
        return new CodecPriorityTrackSelectorProvider(liveConfiguration);
    }

    private final javax.inject.Provider<r.b_2> provider;

    public CodecPriorityTrackSelectorProvider(javax.inject.Provider<r.b_2> provider) {
        this.provider = provider;
    }

    @Override
    public CodecPriorityTrackSelector get() {
        return newTrackSelector(this.provider.get());
    }
}
