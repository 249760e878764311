package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.SourceStore;

public final class SourceTimelineListenerFactory implements ko.b_2<SourceTimelineListener> {
    private final lo.a_2<PlayerEngine> exoPlayerProvider;
    private final lo.a_2<String> sourceIdProvider;
    private final lo.a_2<SourceStore> storeProvider;

    public SourceTimelineListenerFactory(lo.a_2<String> sourceIdProvider2, lo.a_2<SourceStore> storeProvider2, lo.a_2<PlayerEngine> exoPlayerProvider2) {
        this.sourceIdProvider = sourceIdProvider2;
        this.storeProvider = storeProvider2;
        this.exoPlayerProvider = exoPlayerProvider2;
    }

    public static SourceTimelineListener create(String str, SourceStore sourceStore, PlayerEngine playerEngine) {
        return new SourceTimelineListener(str, sourceStore, playerEngine);
    }

    public static SourceTimelineListenerFactory create(lo.a_2<String> sourceIdProvider2, lo.a_2<SourceStore> storeProvider2, lo.a_2<PlayerEngine> exoPlayerProvider2) {
        return new SourceTimelineListenerFactory(sourceIdProvider2, storeProvider2, exoPlayerProvider2);
    }

    @Override
    public SourceTimelineListener get() {
        return create(this.sourceIdProvider.get(), this.storeProvider.get(), this.exoPlayerProvider.get());
    }
}
