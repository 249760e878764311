/*
 * Looks up sources by id in the registry's list, and derives the active source and the ordered
 * source list from the store's playback state. Each lookup is a linear scan comparing ids with
 * null-tolerant equality.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.state.PlayerStore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Resolves {@link Source} instances by their ids.
 */
public final class SourceResolver implements SourceProvider {
    private final PlayerStore store;
    private final SourceRegistry sourceRegistry;

    public SourceResolver(
            PlayerStore store,
            SourceRegistry sourceRegistry
    ) {
        this.store = store;
        this.sourceRegistry = sourceRegistry;
    }

    /**
     * The active source.
     *
     * @throws IllegalStateException If there is no active source.
     */
    @Override
    public Source getActiveSource() {
        Source source = getCurrentSource();

        if (source == null) {
            throw new IllegalStateException("There is no active source");
        }

        return source;
    }

    /**
     * Throws NoSuchElementException when no registered source has the id; findSource is the
     * variant that returns null instead.
     */
    @Override
    public Source getSource(String id) {
        for (Source source : sourceRegistry.getSources()) {
            if (Intrinsics.areEqual(source.getId(), id)) {
                return source;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Source getCurrentSource() {
        // Returns null when the store's active id matches no registered source; getActiveSource
        // turns that null into an IllegalStateException.
        return findSource(store.getPlaybackState().getActiveSourceId().getValue());
    }

    @Override
    public Source findSource(String id) {
        for (Source source : sourceRegistry.getSources()) {
            if (Intrinsics.areEqual(source.getId(), id)) {
                return source;
            }
        }
        return null;
    }

    @Override
    public List<Source> getSources() {
        // The order follows the store's source id list, not the registry's. An id present in the
        // store but missing from the registry makes getSource throw.
        List<String> sourceIds = store.getPlaybackState().getSourceIds().getValue();

        // collectionSizeOrDefault sizes the list to the id count, falling back to 10 only for
        // iterables that are not collections.
        List<Source> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIds, 10));
        for (String sourceId : sourceIds) {
            sources.add(getSource(sourceId));
        }
        return sources;
    }
}
