/*
 * Supplies playback timing while casting, taken from the latest player state pushed over the cast
 * messaging channel rather than from a local engine. The constructor subscribes to PlayerState
 * messages. Each message replaces the cached state and raises CastTimeUpdated when its timing
 * differs from the previous state. Duration, time shift and max time shift are read from that
 * cached state, while latency and low-latency settings are fixed values whose setters store
 * nothing. setPlaybackService must run before getDuration, and dispose drops the cached state and
 * unsubscribes.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.event.PrivateCastEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CastPlaybackAdapter implements TimeService {
    /**
     * Channel to the receiver: the constructor subscribes on it and dispose unsubscribes from it.
     */
    private final CastMessagingService castMessagingService;
    private final ConfigService configService;
    private final EventEmitter2 eventEmitter;
    /**
     * Set only through setPlaybackService, and getDuration asks it whether the stream is live.
     */
    private PlaybackController playbackService;
    /**
     * Latest receiver state, null before the first message and after dispose; every getter that
     * reads it falls back to a default when it is null.
     */
    private PlayerState playerState;

    public CastPlaybackAdapter(CastMessagingService castMessagingService, EventEmitter2 eventEmitter, ConfigService configService) {
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        // Registered in the constructor, so messages can arrive before setPlaybackService is
        // called; onPlayerState never touches playbackService, so that order is harmless.
        castMessagingService.on(Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), new AddedPlayerStateListener(this));
    }

    private final void onPlayerState(PrivateCastEvent.PlayerState event) {
        boolean isDurationChanged;
        // Compares the new state against the previous one before overwriting it; on the first
        // message the previous state is null.
        isDurationChanged = CastPlayerStateKt.hasTimeChanged(event.getPlayerState(), playerState);
        playerState = event.getPlayerState();
        if (isDurationChanged) {
            // Raised only after the new state is stored, so listeners that read the getters see
            // the updated values.
            eventEmitter.emit(new PlayerEvent.CastTimeUpdated());
        }
    }

    @Override
    public void setPlaybackService(PlaybackController newPlaybackService) {
        Intrinsics.checkNotNullParameter(newPlaybackService, "playbackService");
        playbackService = newPlaybackService;
    }

    @Override
    public double getLiveEdgeOffset() {
        // Fixed value: this adapter reports a live edge offset of 0, a latency of 0 and a target
        // latency of -1.
        return 0.0d;
    }

    @Override
    public void dispose() {
        // Cleared first, so once disposed the getters return defaults: time shift 0, max time
        // shift 0, and duration -1 unless the stream is live.
        playerState = null;
        // A fresh reference is passed, and removal relies on it equalling the one registered in
        // the constructor.
        castMessagingService.off(new RemovedPlayerStateListener(this));
    }

    @Override
    public LowLatencySynchronizationConfig getCatchupConfig() {
        return null;
    }

    @Override
    public double getDuration() {
        // Calling this before setPlaybackService throws the uninitialized-property exception
        // instead of a NullPointerException.
        if (playbackService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackService");
        }
        // Live status takes precedence over any receiver duration: a live stream reports Infinity
        // even when the state holds 3600.0.
        if (playbackService.isLive()) {
            return Double.POSITIVE_INFINITY;
        }
        final PlayerState pState = playerState;
        if (pState != null) {
            Double duration = pState.getDuration();
            if (duration != null) {
                return duration;
            }
        }
        // -1 marks an unknown duration: either no state has arrived yet or the state carries no
        // duration.
        return -1.0d;
    }

    @Override
    public LowLatencySynchronizationConfig getFallbackConfig() {
        return null;
    }

    @Override
    public double getLatency() {
        return 0.0d;
    }

    @Override
    public double getMaxTimeShift() {
        final PlayerState pState = playerState;
        // The receiver value is returned only when a state exists, time shift is enabled in the
        // playback config, and the value is at most the configured limit; otherwise the result is
        // 0. For example, a value of 30 with a limit of 60 gives 30, and with a limit of 20 gives
        // 0.
        return pState != null && configService.getConfig().getPlaybackConfig().isTimeShiftEnabled() && pState.getMaxTimeShift() <= configService.getMaxTimeShiftLimit() ? pState.getMaxTimeShift() : 0.0d;
    }

    @Override
    public double getTargetLatency() {
        return -1.0d;
    }

    @Override
    public double getTimeShift() {
        final PlayerState pState = playerState;
        return pState != null ? pState.getTimeShift() : 0.0d;
    }

    @Override
    public void setCatchupConfig(LowLatencySynchronizationConfig catchupConfig) {
        // Only the null check runs and the config is not stored, so getCatchupConfig keeps
        // returning null; setFallbackConfig behaves the same way.
        Intrinsics.checkNotNullParameter(catchupConfig, "catchupConfig");
    }

    @Override
    public void setFallbackConfig(LowLatencySynchronizationConfig fallbackConfig) {
        Intrinsics.checkNotNullParameter(fallbackConfig, "fallbackConfig");
    }

    @Override
    public void setTargetLatency(double targetLatency) {
    }

    // Bound reference to onPlayerState; function references compare equal by owner, name and receiver,
    // so a new instance can be used to remove the registered one.
    static final class AddedPlayerStateListener extends FunctionReferenceImpl implements Function1 {
        /**
         * Arity 1, bound to the adapter as receiver, naming onPlayerState together with its JVM
         * signature.
         */
        public AddedPlayerStateListener(Object adapter) {
            super(1, adapter, CastPlaybackAdapter.class, "onPlayerState",
                    "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
        }

        public final void invoke(PrivateCastEvent.PlayerState p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((CastPlaybackAdapter) receiver).onPlayerState(p0);
        }

        /**
         * Function1 entry point: it casts the argument, which throws ClassCastException for any
         * other event type, then returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((PrivateCastEvent.PlayerState) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Built with the same receiver, owner, name and signature as AddedPlayerStateListener, so it
     * serves as the key that dispose hands to off.
     */
    static final class RemovedPlayerStateListener extends FunctionReferenceImpl implements Function1 {
        public RemovedPlayerStateListener(Object adapter) {
            super(1, adapter, CastPlaybackAdapter.class, "onPlayerState",
                    "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
        }

        public final void invoke(PrivateCastEvent.PlayerState p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((CastPlaybackAdapter) receiver).onPlayerState(p0);
        }

        @Override
        public Object invoke(Object o) {
            invoke((PrivateCastEvent.PlayerState) o);
            return Unit.INSTANCE;
        }
    }
}
