/*
 * A SourceList that cannot change or seek anything: every add, remove and seek call only emits an
 * unsupported-operation notice naming the operation, and the source list is always empty.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.warning.UnsupportedOperations;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NoOpSourceList implements SourceList {
    private final EventEmitter2 eventEmitter;
    private final List<Source2> sources;

    public NoOpSourceList(EventEmitter2 eventEmitter2) {
        this.eventEmitter = eventEmitter2;
        // The shared empty-list singleton is read-only and is returned from getSources each time.
        this.sources = EmptyList.INSTANCE;
    }

    @Override
    public void add(Source source) {
        // Both add overloads report the same name, "add", whatever the index.
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "add");
    }

    @Override
    public void add(Source source, int index) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "add");
    }

    @Override
    public List<Source2> getSources() {
        return this.sources;
    }

    @Override
    public void remove(int index) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "remove");
    }

    @Override
    public void remove(Source source) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "remove");
    }

    @Override
    public void seek(Source source, double position) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "seek");
    }
}
