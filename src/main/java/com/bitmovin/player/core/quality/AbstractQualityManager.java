package com.bitmovin.player.core.quality;

import android.annotation.SuppressLint;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.InternalEventListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.drm2.QualityLabelFormatter;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.util.Equality;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Manages Quality tracks.
 *
 * @param <E> the type of the quality managed by this manager
 */

@SuppressLint("UnsafeOptInUsageError")
public abstract class AbstractQualityManager<E extends Quality> implements Disposable {

    /**
     * The list of qualities
     */
    public List<E> qualities;

    /**
     * Flag indicating if cast is ready
     */
    public boolean isCastReady = false;

    /**
     * The currently selected quality
     */
    public E selectedQuality;

    /**
     * Read in updateQualities to format labels. A null source hands a null config to the
     * formatter.
     */
    public SourceProvider sourceProvider;

    /**
     * The value used for the default quality setting
     */
    private final E defaultQuality;

    /**
     * The current player state from Cast
     */
    public PlayerState castPlayerState;

    public CastMessagingService castManager;
    public EventEmitter2 eventEmitter;

    /**
     * Default constructor
     *
     * @param defaultQuality the quality to be used in case the track selection is set to auto
     * @param castManager    the instance of the CastManager
     * @param eventEmitter   the EventEmitter
     * @param provider       the provider of the current source
     */
    public AbstractQualityManager(
            E defaultQuality,
            CastMessagingService castManager,
            EventEmitter2 eventEmitter,
            SourceProvider provider
    ) {
        // Must be non-null: reset() puts it into selectedQuality, and findQualityById returns it
        // for "auto".
        Objects.requireNonNull(defaultQuality);
        this.castManager = castManager;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = provider;
        this.defaultQuality = defaultQuality;
        qualities = new ArrayList<>();

        // Listeners are not attached here; registerListeners attaches them and dispose detaches
        // them.
        reset();
    }

    /**
     * Listener for state updates from Cast
     */
    private final InternalEventListener<PrivateCastEvent.PlayerState> castStateListener = new InternalEventListener<PrivateCastEvent.PlayerState>() {
        @Override
        public void onEvent(PrivateCastEvent.PlayerState event) {
            PlayerState playerState = event.getPlayerState();

            // A null state is ignored and the last known state is kept.
            if (playerState == null) return;

            castPlayerState = playerState;
            // Latches true on the first ready state; only reset() sets it back to false.
            if (!isCastReady && playerState.isReady()) {
                isCastReady = true;
            }
        }
    };

    /**
     * Handler for the Cast stopped event. Resets the manager
     *
     * @param event the Cast stopped event
     */
    private void onCastStopped(PlayerEvent.CastStopped event) {
        reset();
    }

    private final EventListener<PlayerEvent.CastStopped> stoppedListener = this::onCastStopped;

    /**
     * Handler for the source unloaded event. Resets the manager
     *
     * @param event the source unloaded event
     */
    private void onSourceUnloaded(SourceEvent.Unloaded event) {
        reset();
    }

    private final EventListener<SourceEvent.Unloaded> unloadedListener = this::onSourceUnloaded;

    /**
     * Resets the quality manager to its initial state, removing all stored qualities
     */
    public void reset() {
        // Clears the same list instance, so any holder of that reference sees it emptied.
        qualities.clear();
        selectedQuality = defaultQuality;
        isCastReady = false;
        castPlayerState = null;
    }

    /**
     * Update the qualities with {@code newQualities}. Diffs the newQualities against the stored qualities.
     *
     * @param qualities the new qualities
     */
    public void updateQualities(E[] qualities) {
        // qualityCopy starts as all stored qualities, and every incoming id already stored is
        // struck off it. What is left is stored qualities missing from the input, which are
        // removed below.
        List<E> qualityCopy = new ArrayList<>(this.qualities);
        List<E> newQualities = new ArrayList<>();
        for (int i = 0; i < qualities.length; i++) {
            if (qualities[i] == null) continue;
            // A known id keeps its stored instance and the incoming one is dropped, even if its
            // label differs.
            if (removeQuality(qualityCopy, qualities[i])) continue;
            // Assign proper label to the quality
            Source source = this.sourceProvider.getCurrentSource();
            String formattedLabel = QualityLabelFormatter.format(source == null ? null : source.getConfig(), qualities[i]);
            // Only new qualities are relabeled. The slot in the caller's array is overwritten in
            // place.
            if (!formattedLabel.equals(qualities[i].getLabel())) {
                qualities[i] = this.relabelQuality(qualities[i], formattedLabel);
            }
            newQualities.add(qualities[i]);
        }

        // don't change anything if quality list did not change
        if (newQualities.size() == 0 && qualityCopy.size() == 0) {
            return;
        }

        for (E quality : qualityCopy) {
            this.qualities.remove(quality);
        }

        for (E quality : newQualities) {
            this.qualities.add(quality);
        }

        // Ready is emitted once per call whenever anything was added or removed.
        eventEmitter.emit(new PlayerEvent.Ready());
    }

    @Override
    public void dispose() {
        // Detaches the same listener instances registerListeners attached; it does not call reset.
        this.castManager.removeListener(castStateListener);
        this.eventEmitter.off(stoppedListener);
        this.eventEmitter.off(unloadedListener);
    }

    /**
     * Returns a copy of the quality with the label set to the new value.
     *
     * @param quality the quality to change
     * @param label   the new label of the quality
     * @return A copy of the quality with the new label
     */
    public abstract E relabelQuality(E quality, String label);

    /**
     * If a quality with the same ID already exists, that quality is removed from the list.
     * If not, nothing happens, false is returned.
     *
     * @param qualities the list of qualities
     * @param newQuality  the new quality
     * @return true, if an existing quality was removed, false otherwise.
     */
    public static <T extends Quality> boolean removeQuality(List<T> qualities, T newQuality) {
        // Removes only the first match, and from the passed list itself.
        Iterator<T> iterator = qualities.iterator();
        while (iterator.hasNext()) {
            if (Equality.areEqual(newQuality.getId(), iterator.next().getId())) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    public void registerListeners() {
        castManager.addListener(PrivateCastEvent.PlayerState.class, castStateListener);
        eventEmitter.on(PlayerEvent.CastStopped.class, stoppedListener);
        eventEmitter.on(SourceEvent.Unloaded.class, unloadedListener);
    }

    /**
     * "auto" returns defaultQuality before the list is searched. An unknown id returns null.
     */
    public E findQualityById(String qualityId) {
        if (Equality.areEqual(qualityId, "auto")) {
            return this.defaultQuality;
        }
        for (E quality : this.qualities) {
            if (Equality.areEqual(quality.getId(), qualityId)) {
                return quality;
            }
        }

        return null;
    }
}
