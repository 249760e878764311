/*
 * Registers one handler on a player for each PlayerEventType at construction, then lets callers
 * attach or detach one target per event type. Each handler holds at most one listener field.
 * setEventData casts the given object to that handler's listener interface and stores it,
 * clearEventData sets it to null, and the handler forwards player events only while the field is
 * set. Nothing here unregisters the handlers; only their targets change. Some events reach
 * differently named callbacks: source unload calls pause, source error calls onComplete and ad
 * error calls stop.
 */
package app.analytics2;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import kotlin.NoWhenBranchMatchedException;

import java.util.EnumMap;

/**
 * The unchecked warnings come from the raw EventListener in the constructor and from the casts in
 * setEventData and clearEventData.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class PlayerEventBinder {

    // The player on which every handler is registered in the constructor.
    public final Player player;

    // Filled in the constructor with one handler per PlayerEventType constant. The values are
    // declared as EventListener, but each one is an EventHandler implementation.
    public final EnumMap<PlayerEventType, EventListener<? extends Event>> listeners;

    // A player listener whose forwarding target can be swapped; the binder reaches handlers only
    // through this interface.
    public interface EventHandler<T extends Event> extends EventListener<T> {

        /**
         * Stores data as the target after casting it to the handler's listener type. An object of
         * the wrong type throws ClassCastException at set time, not when an event arrives. Null
         * passes the cast and acts like clear.
         */
        void setData(Object data);

        /**
         * Drops the target so later events are ignored, while the handler stays registered on the
         * player.
         */
        void clear();
    }

    // Unlike most handlers here, this one passes the event itself on, so the listener can read the
    // time data.
    public final class TimeChangedHandler implements EventHandler<PlayerEvent.TimeChanged> {

        public TimeChangedListener listener;

        @Override public void setData(Object data) {
            listener = (TimeChangedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        /**
         * Events that arrive while no listener is set are dropped, not queued.
         */
        @Override public void onEvent(@NonNull PlayerEvent.TimeChanged timeChanged) {
            if (listener != null) listener.onTimeChanged(timeChanged);
        }
    }

    // Passes the quality-change event on, so the listener can read the new video quality.
    public final class QualityChangedHandler implements EventHandler<PlayerEvent.VideoPlaybackQualityChanged> {

        public VideoQualityListener listener;

        @Override public void setData(Object data) {
            listener = (VideoQualityListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.VideoPlaybackQualityChanged event) {
            if (listener != null) listener.onQualityChanged(event);
        }
    }

    // Turns the player's StallStarted event into the buffering-started callback without passing
    // the event on.
    public final class BufferingStartedHandler implements EventHandler<PlayerEvent.StallStarted> {

        public BufferingStartedListener listener;

        @Override public void setData(Object data) {
            listener = (BufferingStartedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.StallStarted e) {
            if (listener != null) listener.onBufferingStarted();
        }
    }

    // Counterpart of BufferingStartedHandler for the StallEnded event.
    public final class BufferingEndedHandler implements EventHandler<PlayerEvent.StallEnded> {

        public BufferingEndedListener listener;

        @Override public void setData(Object data) {
            listener = (BufferingEndedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.StallEnded e) {
            if (listener != null) listener.onBufferingEnded();
        }
    }

    // The Ready, Play, Playing and Paused handlers forward only a bare notification, without the
    // event object.
    public final class ReadyHandler implements EventHandler<PlayerEvent.Ready> {

        public ReadyListener listener;

        @Override public void setData(Object data) {
            listener = (ReadyListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Ready e) {
            if (listener != null) listener.onReady();
        }
    }

    public final class PlayHandler implements EventHandler<PlayerEvent.Play> {

        public PlayListener listener;

        @Override public void setData(Object data) {
            listener = (PlayListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Play e) {
            if (listener != null) listener.onPlay();
        }
    }

    public final class PlayingHandler implements EventHandler<PlayerEvent.Playing> {

        public PlayingListener listener;

        @Override public void setData(Object data) {
            listener = (PlayingListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Playing e) {
            if (listener != null) listener.onPlaying();
        }
    }

    public final class PausedHandler implements EventHandler<PlayerEvent.Paused> {

        public PausedListener listener;

        @Override public void setData(Object data) {
            listener = (PausedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Paused e) {
            if (listener != null) listener.onPaused();
        }
    }

    // On source load, this calls refresh on a Refreshable instead of a dedicated listener
    // interface, and does not pass the event on.
    public final class SourceLoadedHandler implements EventHandler<SourceEvent.Loaded> {

        public Refreshable listener;

        @Override public void setData(Object data) {
            listener = (Refreshable) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull SourceEvent.Loaded e) {
            if (listener != null) listener.refresh();
        }
    }

    // Forwards the player's Destroy event as onDestroyed. The handler entries in listeners are not
    // removed by it.
    public final class DestroyedHandler implements EventHandler<PlayerEvent.Destroy> {

        public DestroyedListener listener;

        @Override public void setData(Object data) {
            listener = (DestroyedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Destroy destroy) {
            if (listener != null) listener.onDestroyed();
        }
    }

    // Turns source unload into a pause call on the attached Pausable, so that object is paused
    // whenever the player's source is unloaded.
    public final class SourceUnloadedHandler implements EventHandler<SourceEvent.Unloaded> {

        public Pausable listener;

        @Override public void setData(Object data) {
            listener = (Pausable) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull SourceEvent.Unloaded destroy) {
            if (listener != null) listener.pause();
        }
    }

    // Passes the Seek event through so the listener can read the seek details; SeekedHandler below
    // only signals that seeking completed.
    public final class SeekHandler implements EventHandler<PlayerEvent.Seek> {

        public SeekListener listener;

        @Override public void setData(Object data) {
            listener = (SeekListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Seek seek) {
            if (listener != null) listener.onSeek(seek);
        }
    }

    // Mute and unmute arrive through separate handlers, so tracking mute state needs a target set
    // for both AudioMuted and AudioUnMuted.
    public final class MutedHandler implements EventHandler<PlayerEvent.Muted> {

        public MutedListener listener;

        @Override public void setData(Object data) {
            listener = (MutedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Muted muted) {
            if (listener != null) listener.onMuted();
        }
    }

    public final class UnmutedHandler implements EventHandler<PlayerEvent.Unmuted> {

        public UnmutedListener listener;

        @Override public void setData(Object data) {
            listener = (UnmutedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Unmuted seek) {
            if (listener != null) listener.onUnmuted();
        }
    }

    public final class SeekedHandler implements EventHandler<PlayerEvent.Seeked> {

        public SeekedListener listener;

        @Override public void setData(Object data) {
            listener = (SeekedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Seeked seek) {
            if (listener != null) listener.onSeeked();
        }
    }

    // Passes the player Error event unchanged to the ErrorListener.
    public final class ErrorHandler implements EventHandler<PlayerEvent.Error> {

        public ErrorListener listener;

        @Override public void setData(Object data) {
            listener = (ErrorListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.Error error) {
            if (listener != null) listener.onError(error);
        }
    }

    // A source error is reported as completion: the attached CompletionListener gets onComplete
    // and receives none of the error details.
    public final class SourceErrorHandler implements EventHandler<SourceEvent.Error> {

        public CompletionListener listener;

        @Override public void setData(Object data) {
            listener = (CompletionListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull SourceEvent.Error ignored) {
            if (listener != null) listener.onComplete();
        }
    }

    public final class PlaybackFinishedHandler implements EventHandler<PlayerEvent.PlaybackFinished> {

        public PlaybackFinishedListener listener;

        @Override public void setData(Object data) {
            listener = (PlaybackFinishedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.PlaybackFinished playback) {
            if (listener != null) listener.onPlaybackFinished();
        }
    }

    // Ad break start passes the event on; the matching finish handler below signals without it.
    public final class AdBreakStartedHandler implements EventHandler<PlayerEvent.AdBreakStarted> {

        public AdBreakStartedListener listener;

        @Override public void setData(Object data) {
            listener = (AdBreakStartedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdBreakStarted started) {
            if (listener != null) listener.onAdBreakStarted(started);
        }
    }

    public final class AdBreakFinishedHandler implements EventHandler<PlayerEvent.AdBreakFinished> {

        public AdBreakFinishedListener listener;

        @Override public void setData(Object data) {
            listener = (AdBreakFinishedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdBreakFinished finished) {
            if (listener != null) listener.onAdBreakFinished();
        }
    }

    // Ad start passes the event on, while ad finish and ad skip signal without it.
    public final class AdStartedHandler implements EventHandler<PlayerEvent.AdStarted> {

        public AdStartedListener listener;

        @Override public void setData(Object data) {
            listener = (AdStartedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdStarted started) {
            if (listener != null) listener.onAdStarted(started);
        }
    }

    public final class AdFinishedHandler implements EventHandler<PlayerEvent.AdFinished> {

        public AdFinishedListener listener;

        @Override public void setData(Object data) {
            listener = (AdFinishedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdFinished finished) {
            if (listener != null) listener.onAdFinished();
        }
    }

    public final class AdSkippedHandler implements EventHandler<PlayerEvent.AdSkipped> {

        public AdSkippedListener listener;

        @Override public void setData(Object data) {
            listener = (AdSkippedListener) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdSkipped skipped) {
            if (listener != null) listener.onAdSkipped();
        }
    }

    // An ad error calls stop on the attached Stoppable and passes none of the error details.
    public final class AdErrorHandler implements EventHandler<PlayerEvent.AdError> {

        public Stoppable listener;

        @Override public void setData(Object data) {
            listener = (Stoppable) data;
        }

        @Override public void clear() {
            listener = null;
        }

        @Override public void onEvent(@NonNull PlayerEvent.AdError error) {
            if (listener != null) listener.stop();
        }
    }

    // Subscribes a new handler to the player for every PlayerEventType constant and records it in
    // listeners. All handlers start with no target, so no callback runs until setEventData is
    // called for that type.
    public PlayerEventBinder(@NonNull Player player) {
        this.player = player;

        this.listeners = new EnumMap<>(PlayerEventType.class);

        // The order of values() sets the registration order: SourceLoaded is registered first and
        // SourceError last.
        for (PlayerEventType next : PlayerEventType.values()) {
            // The raw type lets each case pass its handler to player.on with a different event
            // class, without generic casts.
            final EventListener listener;

            switch (next) {
                case Ready:
                    listener = new ReadyHandler();
                    player.on(PlayerEvent.Ready.class, listener);
                    break;
                case Play:
                    listener = new PlayHandler();
                    player.on(PlayerEvent.Play.class, listener);
                    break;
                case Playing:
                    listener = new PlayingHandler();
                    player.on(PlayerEvent.Playing.class, listener);
                    break;
                case Paused:
                    listener = new PausedHandler();
                    player.on(PlayerEvent.Paused.class, listener);
                    break;
                case SourceLoaded:
                    listener = new SourceLoadedHandler();
                    player.on(SourceEvent.Loaded.class, listener);
                    break;
                case SourceUnloaded:
                    listener = new SourceUnloadedHandler();
                    player.on(SourceEvent.Unloaded.class, listener);
                    break;
                case Seek:
                    listener = new SeekHandler();
                    player.on(PlayerEvent.Seek.class, listener);
                    break;
                case Seeked:
                    listener = new SeekedHandler();
                    player.on(PlayerEvent.Seeked.class, listener);
                    break;
                case TimeChanged:
                    listener = new TimeChangedHandler();
                    player.on(PlayerEvent.TimeChanged.class, listener);
                    break;
                // The buffering types subscribe to the player's stall events.
                case BufferingStarted:
                    listener = new BufferingStartedHandler();
                    player.on(PlayerEvent.StallStarted.class, listener);
                    break;
                case BufferingEnded:
                    listener = new BufferingEndedHandler();
                    player.on(PlayerEvent.StallEnded.class, listener);
                    break;
                case PlayBackQualityChanged:
                    listener = new QualityChangedHandler();
                    player.on(PlayerEvent.VideoPlaybackQualityChanged.class, listener);
                    break;
                case AudioMuted:
                    listener = new MutedHandler();
                    player.on(PlayerEvent.Muted.class, listener);
                    break;
                case AudioUnMuted:
                    listener = new UnmutedHandler();
                    player.on(PlayerEvent.Unmuted.class, listener);
                    break;
                case PlayBackFinished:
                    listener = new PlaybackFinishedHandler();
                    player.on(PlayerEvent.PlaybackFinished.class, listener);
                    break;
                case Error:
                    listener = new ErrorHandler();
                    player.on(PlayerEvent.Error.class, listener);
                    break;
                case PlayerDestroyed:
                    listener = new DestroyedHandler();
                    player.on(PlayerEvent.Destroy.class, listener);
                    break;
                case AdBreakStarted:
                    listener = new AdBreakStartedHandler();
                    player.on(PlayerEvent.AdBreakStarted.class, listener);
                    break;
                case AdBreakFinished:
                    listener = new AdBreakFinishedHandler();
                    player.on(PlayerEvent.AdBreakFinished.class, listener);
                    break;
                case AdStarted:
                    listener = new AdStartedHandler();
                    player.on(PlayerEvent.AdStarted.class, listener);
                    break;
                case AdFinished:
                    listener = new AdFinishedHandler();
                    player.on(PlayerEvent.AdFinished.class, listener);
                    break;
                case AdSkipped:
                    listener = new AdSkippedHandler();
                    player.on(PlayerEvent.AdSkipped.class, listener);
                    break;
                case AdError:
                    listener = new AdErrorHandler();
                    player.on(PlayerEvent.AdError.class, listener);
                    break;
                case SourceError:
                    listener = new SourceErrorHandler();
                    player.on(SourceEvent.Error.class, listener);
                    break;
                // Every constant currently has a case. A constant added to the enum without one
                // makes construction throw here, after the earlier handlers have already been
                // registered on the player.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Each handler is stored under its constant, so setEventData(PlayerEventType.Play, x)
            // reaches the PlayHandler registered just above.
            listeners.put(next, listener);
        }
    }

    // Attaches data as the target for one event type, replacing any previous target. For example,
    // setEventData(PlayerEventType.AdError, s) needs s to be a Stoppable, or the cast inside
    // setData throws. Passing null has the same effect as clearEventData.
    public final void setEventData(@NonNull PlayerEventType event, Object data) {
        // The cast to EventHandler holds because the constructor stores only EventHandler
        // implementations.
        EventHandler<? extends Event> listener = (EventHandler<? extends Event>) listeners.get(event);
        if (listener != null) listener.setData(data);
    }

    // Detaches the target for one event type. The handler keeps receiving player events but
    // ignores them until data is set again.
    public final void clearEventData(@NonNull PlayerEventType event) {
        EventHandler<? extends Event> listener = (EventHandler<? extends Event>) listeners.get(event);
        if (listener != null) listener.clear();
    }
}
