/*
 * Interface to a component that its nested Factory builds from a playlist source id and an
 * EventEmitter. It exposes that source's SourceSession.
 */
package com.bitmovin.player.core.players;

import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.model.SourceSession;

public interface SourceComponent {
    SourceSession getPlaylistSource();

    interface Factory {
        SourceComponent create(String playlistSourceId, EventEmitter scopedEmitter);
    }
}
