/*
 * Keeps a map from each player source to the cast media queue item id at the same position, so
 * callers can translate in both directions. The map is rebuilt from scratch when the tracker is
 * built, when a cast session starts and whenever the queue reports a change, and it is cleared on
 * destroy. Every write goes through an observable delegate that runs the callback set by
 * whenReady. Cast start and stop listeners go on the emitter in the constructor, while the queue
 * callback is registered whenever a queue is available.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CastSourceTracker extends MediaQueue.Callback implements CastSourcesMapper {
    /**
     * Property descriptor handed to the delegate on every get and set; its single entry stands for
     * the source-to-item-id map.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(CastSourceTracker.class, "sourceCastIdMapping",
            "getSourceCastIdMapping()Ljava/util/Map;", 0))};
    private final CastContext castContext;
    private final EventEmitter2 eventEmitter;
    /**
     * Single callback run after each mapping write; whenReady replaces it, and it stays null until
     * then.
     */
    private Function0<Unit> onMappingChanged;
    private final SourceProvider sourceProvider;
    /**
     * Holds the current mapping, starting as an empty map, and notifies through
     * SourceMappingObserver on each write.
     */
    private final ReadWriteProperty sourceCastIdMapping$delegate;

    public CastSourceTracker(CastContext castContext, EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
        super();
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.castContext = castContext;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        Map emptyMap = MapsKt.emptyMap();
        this.sourceCastIdMapping$delegate = new SourceMappingObserver(emptyMap, this);
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), new CastStartedListener(this));
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), new CastStoppedListener(this));
        // The queue can be absent here; then only the event listeners are in place until a cast
        // start registers the callback.
        MediaQueue mediaQueue = CastSessions.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            mediaQueue.registerCallback(this);
        }
        // Runs before any whenReady callback can be set, so this first mapping is built without
        // notifying anyone.
        refreshMapping();
    }

    private final void onCastStarted(PlayerEvent.CastStarted castStarted) {
        // Clearing first makes the callback fire with an empty map, and the mapping stays empty
        // when no queue exists yet.
        setSourceCastIdMapping(MapsKt.emptyMap());
        MediaQueue mediaQueue = CastSessions.getMediaQueue(this.castContext);
        if (mediaQueue == null) {
            return;
        }
        // Re-register so the callback is present exactly once.
        mediaQueue.unregisterCallback(this);
        mediaQueue.registerCallback(this);
        refreshMapping();
    }

    // Pairs every source with the cast queue item id at the same position.
    private final void refreshMapping() {
        MediaQueue mediaQueue = CastSessions.getMediaQueue(this.castContext);
        if (mediaQueue == null) {
            return;
        }
        List<? extends Source2> sources = this.sourceProvider.getSources();
        int[] ids = mediaQueue.getItemIds();
        int length = ids.length;
        Integer[] itemIds = new Integer[length];
        int index = 0;
        for (int i = 0; i < ids.length; i++) {
            itemIds[i] = ids[i];
        }
        Map mapping;
        // Pairing only happens when both counts match: sources A, B, C with item ids 7, 9, 12 give
        // {A=7, B=9, C=12}, while two ids for three sources give an empty map.
        if (length == sources.size()) {
            ArrayList pairs = new ArrayList<>(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10), length));
            for (Object source : sources) {
                if (index >= length) {
                    break;
                }
                pairs.add(new Pair(source, itemIds[index]));
                index++;
            }
            // toMap keeps the last id for a repeated source, so the map then has fewer entries
            // than sources and isInitialized returns false.
            mapping = kotlin.collections.MapsKt.toMap(pairs);
        } else {
            mapping = MapsKt.emptyMap();
        }
        // Assigning always triggers the observer, even when the new map equals the old one.
        setSourceCastIdMapping(mapping);
    }

    private final void onCastStopped(PlayerEvent.CastStopped castStopped) {
        MediaQueue mediaQueue = CastSessions.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            // Only the queue callback is removed; the last mapping stays until the next cast start
            // or destroy.
            mediaQueue.unregisterCallback(this);
        }
    }

    /**
     * Static entry points let the separate listener and remover classes reach the private
     * handlers.
     */
    public static final void dispatchCastStarted(CastSourceTracker tracker, PlayerEvent.CastStarted castStarted) {
        tracker.onCastStarted(castStarted);
    }

    public static final void dispatchCastStopped(CastSourceTracker tracker, PlayerEvent.CastStopped castStopped) {
        tracker.onCastStopped(castStopped);
    }

    private final void setSourceCastIdMapping(Map<Source2, Integer> map) {
        this.sourceCastIdMapping$delegate.setValue(this, $$delegatedProperties[0], map);
    }

    private final Map<Source2, Integer> getSourceCastIdMapping() {
        return (Map) this.sourceCastIdMapping$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public Source2 getSourceAt(int itemId) {
        // Linear scan over entries by value; with repeated item ids the first entry in the map's
        // iteration order wins, and an unknown id gives null.
        Iterator<Map.Entry<Source2, Integer>> it = getSourceCastIdMapping().entrySet().iterator();
        Map.Entry<Source2, Integer> found = null;
        while (it.hasNext()) {
            Map.Entry<Source2, Integer> entry = it.next();
            if (entry.getValue().intValue() == itemId) {
                found = entry;
                break;
            }
        }
        return found != null ? found.getKey() : null;
    }

    @Override
    public Integer itemIdOfSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Looks up by key equality; a source missing from the map, including every source while
        // the map is empty, gives null.
        return getSourceCastIdMapping().get(source);
    }

    @Override
    public void whenReady(Function0<Unit> value) {
        this.onMappingChanged = value;
    }

    @Override
    public boolean isInitialized() {
        // True only when every current source has an entry; an empty source list never counts,
        // because the map must also be non-empty.
        return !getSourceCastIdMapping().isEmpty() && getSourceCastIdMapping().size() == this.sourceProvider.getSources().size();
    }

    public Function0<Unit> getOnMappingChanged$bitmovin_player_core_release() {
        return this.onMappingChanged;
    }

    @Override
    public void destroy() {
        // New function references bound to this tracker are handed to off for both event types.
        this.eventEmitter.off(new CastStartedRemover(this));
        this.eventEmitter.off(new CastStoppedRemover(this));
        MediaQueue mediaQueue = CastSessions.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            mediaQueue.unregisterCallback(this);
        }
        // The clear still runs the whenReady callback, since that callback is not reset here.
        setSourceCastIdMapping(MapsKt.emptyMap());
    }

    @Override
    public void itemsInsertedInRange(int positionStart, int itemCount) {
        // Every queue callback ignores its arguments and rebuilds the whole mapping from the
        // current sources and item ids.
        refreshMapping();
    }

    @Override
    public void itemsRemovedAtIndexes(int[] indexes) {
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        refreshMapping();
    }

    @Override
    public void itemsUpdatedAtIndexes(int[] indexes) {
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        refreshMapping();
    }

    @Override
    public void mediaQueueChanged() {
        refreshMapping();
    }
}
