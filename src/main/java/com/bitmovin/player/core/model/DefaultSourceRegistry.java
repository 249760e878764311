/*
 * Keeps the ordered list of playback sources and, for each source, an error listener and a
 * session, both keyed by source id. initialize must run first: it stores the playlist component
 * whose source factory builds sessions, then adds the configured sources without store actions.
 * Until then, addSource and removeSource throw. Each change replaces the sources list with a new
 * list rather than mutating it, dispatches matching store actions and emits SourceAdded or
 * SourceRemoved on the player emitter. dispose removes every source through removeSource.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.players.PlaylistComponent;
import com.bitmovin.player.core.setup.PlayerFactory;
import com.bitmovin.player.core.state.PlaybackStateStore;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceStateActions;
import com.bitmovin.player.core.state.StoreActions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DefaultSourceRegistry implements SourceRegistry {

    private final EventEmitter2 playerEventEmitter;
    private final PlayerStore store;
    private final PlaylistConfig playlistConfig;
    /**
     * Null until initialize, and isInitialized checks only this field. It is never reset, so after
     * dispose a second initialize call still throws.
     */
    private PlaylistComponent playbackSessionComponent;

    /**
     * Replaced on every add or remove and never mutated in place, so a list returned by getSources
     * stays a stable snapshot.
     */
    private List<Source> sources;
    /**
     * Holds the listener for each source id, so removal can pass the same function instance to
     * off().
     */
    private final Map<String, Function1<SourceEvent.Error, Unit>> errorListeners;
    private final Map<String, SourceSession> sessions;

    @SuppressWarnings("unchecked")
    public DefaultSourceRegistry(
            EventEmitter2 playerEventEmitter,
            PlayerStore store,
            PlaylistConfig playlistConfig
    ) {
        this.playerEventEmitter = playerEventEmitter;
        this.store = store;
        this.playlistConfig = playlistConfig;
        this.errorListeners = new LinkedHashMap<>();
        this.sessions = new LinkedHashMap<>();
        // Starts empty; sources only arrive through insertSource, which refuses to run before
        // initialize.
        this.sources = (List) EmptyList.INSTANCE;
    }

    private void insertSource(Source source, int index, boolean shouldMuteEvents) {
        if (!isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
        }

        SourceValidator.validate(source);
        registerErrorListener(source);

        // List.add throws IndexOutOfBoundsException for an index below 0 or above the current
        // size; an index equal to the size appends.
        List<Source> updatedSources = CollectionsKt.toMutableList(getSources());
        updatedSources.add(index, source);
        sources = CollectionsKt.toList(updatedSources);

        // Muting skips only the store action; the SourceAdded event below is still emitted.
        if (!shouldMuteEvents) {
            store.dispatch(new StoreActions.AddSourceAction(source.getId(), index));
        }

        // The session is also stored by source id in the sessions map, so removeSource can find
        // and dispose it later.
        final SourceSession sourceSession = playbackSessionComponent
                .getSourceFactory()
                .create(source.getId(), source.getEventEmitter())
                .getPlaylistSource();
        source.setSession(sourceSession);

        sessions.put(source.getId(), sourceSession);

        playerEventEmitter.emit(new PlayerEvent.SourceAdded(source, index));
    }

    /**
     * @param source The source to register listeners on.
     */
    private void registerErrorListener(Source source) {
        final Function1<SourceEvent.Error, Unit> onError = createErrorListener(source);
        errorListeners.put(source.getId(), onError);

        source
                .getEventEmitter()
                .on(Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), onError);
    }

    /**
     * @param source The source to unregister listeners from.
     */
    private void unregisterErrorListener(Source source) {
        Function1<SourceEvent.Error, Unit> onError = errorListeners.remove(source.getId());

        if (onError != null) {
            source
                    .getEventEmitter()
                    .off(onError);
        }
    }

    /**
     * Creates a function to be used when error listeners are registered for source events.
     * <p>
     * This error listener will cause the player to emit an event if the source for which this
     * listener is registered is not the currently active one.
     *
     * @param source The source to register a listener on.
     */
    private Function1<SourceEvent.Error, Unit> createErrorListener(Source source) {
        return event -> {
            if (!source.isActive()) {
                playerEventEmitter.emit(event);
            }

            // A Kotlin Function1 must return a value, so the lambda returns Unit.
            return Unit.INSTANCE;
        };
    }

    private boolean isInitialized() {
        return playbackSessionComponent != null;
    }

    @Override
    public void removeSource(Source source) {
        if (!isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
        }

        // Sources not in the list are ignored, so a second removal of the same source returns here
        // without side effects.
        if (!getSources().contains(source)) {
            return;
        }

        unregisterErrorListener(source);

        SourceSession session = sessions.remove(source.getId());
        if (session != null) {
            session.dispose();
        }

        // Activity, loading state and position are read before the store actions, unload() and the
        // list rebuild. The checks and the SourceRemoved index below therefore describe the source
        // as it was when removal began.
        boolean wasActive = source.isActive();
        LoadingState oldLoadingState = source.getLoadingState();
        int index = getSources().indexOf(source);

        store.dispatch(new SourceStateActions.LoadingStateAction(source.getId(), LoadingState.Unloaded));
        store.dispatch(new StoreActions.RemoveSourceAction(source.getId()));

        this.store.remove(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), source.getId());

        // minus returns a new list without the first element equal to source.
        sources = CollectionsKt.minus(getSources(), source);
        source.unload();

        // Unloaded is emitted only if the source was not already unloaded. The same event instance
        // goes to the source's emitter and, for the active source, also to the player emitter.
        if (oldLoadingState != LoadingState.Unloaded) {
            final SourceEvent.Unloaded unloadedEvent = new SourceEvent.Unloaded();
            source
                    .getEventEmitter()
                    .emit(unloadedEvent);

            if (wasActive) {
                playerEventEmitter.emit(unloadedEvent);
            }
        }

        playerEventEmitter.emit(new PlayerEvent.SourceRemoved(source, index));
    }

    @Override
    public void addSource(Source source, int index) {
        insertSource(source, index, false);
    }

    @Override
    public void initialize(PlaylistComponent playbackSessionComponent) {
        if (isInitialized()) {
            throw new IllegalStateException("Source registry is already initialized");
        }

        // Set before the loop because insertSource throws while this is null.
        this.playbackSessionComponent = playbackSessionComponent;

        for (Source source : PlayerFactory.toInternalSources(playlistConfig)) {
            // lastIndex + 1 equals the current size, so each configured source is appended: an
            // empty list has lastIndex -1, giving index 0, then 1, 2 and so on. Store actions are
            // muted for these inserts.
            insertSource(source, CollectionsKt.getLastIndex(getSources()) + 1, true);
        }
    }

    @Override
    public void dispose() {
        // The loop walks the list captured at its start; removeSource assigns a new list to
        // sources, so the iteration is unaffected. Before initialize the list is empty and nothing
        // happens.
        for (Source source : getSources()) {
            removeSource(source);
        }
    }

    @Override
    public List<Source> getSources() {
        return sources;
    }

}
