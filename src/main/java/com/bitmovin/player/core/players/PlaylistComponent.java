/*
 * Interface to a component built for one PlaylistConfig through its nested Factory. It exposes a
 * SourceComponent factory, a SourceRegistry and a PlaybackApi.
 */
package com.bitmovin.player.core.players;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.model.PlaybackApi;
import com.bitmovin.player.core.model.SourceRegistry;

public interface PlaylistComponent {
    SourceComponent.Factory getSourceFactory();
    SourceRegistry getCoreComponent();
    PlaybackApi getStateComponent();

    interface Factory {
        /**
         * Each call receives the PlaylistConfig that the new component is created for.
         */
        PlaylistComponent create(PlaylistConfig playlistConfig);
    }
}
