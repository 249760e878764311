/*
 * Drives the loading state of one source id. load marks it Loading in the store and emits a Load
 * event; onPrepared sets the prepared flag, runs the registered callbacks, then marks it Loaded
 * and emits Loaded; onReleased clears the flag. The source object in each event is looked up by id
 * when the event is emitted.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.PlayerEvents;
import com.bitmovin.player.core.state.SourceStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceLifecycle implements SourceStateListener {

    private final String sourceId;

    private final EventEmitter3 eventEmitter;

    private final SourceStore store;

    private final SourceProvider sourceProvider;

    private final List<kotlin.jvm.functions.Function0<kotlin.Unit>> onPreparedCallbacks = new ArrayList();

    private boolean isPrepared;

    public SourceLifecycle(String sourceId, EventEmitter3 eventEmitter, SourceStore store, SourceProvider sourceProvider) {
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final void load() {
        this.store.dispatch(new PlayerEvents.LoadingStateAction(this.sourceId, LoadingState.Loading));
        this.eventEmitter.emit(new SourceEvent.Load(this.sourceProvider.getSource(this.sourceId)));
    }

    @Override
    public final synchronized void onPrepared() {
        this.isPrepared = true;
        Iterator<kotlin.jvm.functions.Function0<kotlin.Unit>> it = this.onPreparedCallbacks.iterator();
        while (it.hasNext()) {
            it.next().invoke();
        }
        this.store.dispatch(new PlayerEvents.LoadingStateAction(this.sourceId, LoadingState.Loaded));
        this.eventEmitter.emit(new SourceEvent.Loaded(this.sourceProvider.getSource(this.sourceId)));
    }

    @Override
    public final synchronized void onReleased() {
        this.isPrepared = false;
    }
}
