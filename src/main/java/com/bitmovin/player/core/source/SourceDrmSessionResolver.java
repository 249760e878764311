/*
 * Supplies the DRM session manager for the single source named by sourceId. Both get paths end in
 * getDrmSessionManager, which looks up the source and hands reuseOrCreateDrmSession a lazy
 * supplier of the preceding source's manager. Reuse is only tried when the tweak for DRM sessions
 * on clear sources is on and the source has no DRM config. In every other case, or when no earlier
 * manager is found, a new manager comes from DrmSessionManagerProvider, and an actual reuse is
 * announced with an Info event.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.drm.DrmSessionManagerProvider;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.model.Source;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class SourceDrmSessionResolver implements DrmManagerProvider {
    private final PlayerConfig playerConfig;
    private final PlayerStore playbackSessionStore;
    private final SourceProvider sourceProvider;
    /**
     * Set once at construction. Every lookup in this class finds the source and its predecessor
     * relative to this id.
     */
    private final String sourceId;
    private final DrmSessionManagerProvider drmSessionManagerProvider;
    private final EventEmitter eventEmitter;

    public SourceDrmSessionResolver(String sourceId, PlayerConfig playerConfig, PlayerStore store, SourceProvider sourceProvider, DrmSessionManagerProvider drmSessionManagerProvider, EventEmitter eventEmitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "playbackSessionStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.playbackSessionStore = store;
        this.sourceProvider = sourceProvider;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.eventEmitter = eventEmitter;
    }

    /**
     * The supplier is only invoked when reuse is allowed, so the store and the previous source are
     * never touched for sources with a DRM config or when the tweak is off. Example: with the
     * tweak on and a clear source whose predecessor has a manager, that manager is returned and an
     * Info event is emitted. If the predecessor has no DrmManagerProvider, the supplier gives null
     * and a fresh manager is created.
     */
    private final DrmSessionManager reuseOrCreateDrmSession(Source source, kotlin.jvm.functions.Function0<? extends DrmSessionManager> previousSessionSupplier) {
        DrmSessionManager drmSessionManager;
        if (this.playerConfig.getTweaksConfig().getUseDrmSessionForClearSources() && source.getConfig().getDrmConfig() == null) {
            drmSessionManager = previousSessionSupplier.invoke();
        } else {
            drmSessionManager = null;
        }
        // The Info event fires only when a manager is actually reused, not whenever reuse is
        // merely enabled.
        if (drmSessionManager != null) {
            this.eventEmitter.emit(new SourceEvent.Info("Reusing DRM session from previous source for current clear source."));
        }
        if (drmSessionManager == null) {
            return this.drmSessionManagerProvider.getDrmSessionManager(source);
        }
        return drmSessionManager;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // The media item is only null-checked, so the result depends on sourceId alone and every
        // item is resolved the same way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        return getDrmSessionManager();
    }

    @Override
    public DrmSessionManager getDrmSessionManager() {
        return reuseOrCreateDrmSession(this.sourceProvider.getSource(this.sourceId), new kotlin.jvm.functions.Function0<DrmSessionManager>() {
            @Override
            public DrmSessionManager invoke() {
                // Source ids are read from the store at call time, so the predecessor reflects the
                // order at that moment.
                Iterable<String> sourceIds = (Iterable<String>) playbackSessionStore.getPlaybackState().getSourceIds().getValue();
                Iterator<String> iterator = sourceIds.iterator();
                Iterable previousSourceIds;
                // With no ids the candidate list is empty. With a single id the loop never runs
                // and the list is empty as well, so no predecessor is found in either case.
                if (!iterator.hasNext()) {
                    previousSourceIds = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    // For each pair of neighbouring ids, keeps the first one only when the second is this source
                    ArrayList<String> list = new ArrayList<>();
                    String previous = iterator.next();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        list.add(kotlin.jvm.internal.Intrinsics.areEqual(next, sourceId) ? previous : null);
                        previous = next;
                    }
                    previousSourceIds = list;
                }
                String previousSourceId = null;
                // Takes the first non-null entry, which is the id just before the first occurrence
                // of sourceId. Example: ids [A, B, C] with sourceId C give [null, B], so B is
                // chosen; with sourceId A they give [null, null], so nothing is chosen.
                for (Object id : previousSourceIds) {
                    if (id != null) {
                        previousSourceId = (String) id;
                        break;
                    }
                }
                if (previousSourceId != null) {
                    // If the previous source has no DrmManagerProvider, null is returned and the
                    // caller creates a new manager instead.
                    DrmManagerProvider drmManagerProvider = sourceProvider.getSource(previousSourceId).getDrmManagerProvider();
                    if (drmManagerProvider != null) {
                        return drmManagerProvider.getDrmSessionManager();
                    }
                }
                return null;
            }
        });
    }
}
