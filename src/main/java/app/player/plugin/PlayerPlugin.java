/*
 * Abstract base that links a concrete player to broadcast messages. create sets active and
 * registers a receiver for bridge actions, routing each action to an abstract hook such as seekTo
 * or setState. destroy unregisters that receiver and clears active. In the other direction, the
 * notify methods send player ready, time and state broadcasts through the same context. Subclasses
 * supply the hooks, and create must run before destroy so the receiver exists.
 */
package app.player.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import tv.ixlelor.easelivesdk.core.ConfigListener;
import tv.ixlelor.easelivesdk.model.ErrorInfo;
import app.player.state.PlayerState2;
import tv.ixlelor.easelivesdk.model.PlayerTracks;
import tv.ixlelor.easelivesdk.model.SwipeDirection;

import java.util.Objects;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.Log2;

public abstract class PlayerPlugin implements ConfigListener {
    /**
     * Used both to register the receiver and to send every outgoing broadcast.
     */
    public final Context context;
    public String logTag = Log2.tag("PlayerPluginBase");
    /**
     * Last value passed to notifyTime.
     */
    public long timecode;
    /**
     * When initialTimecode and maxTimecode are both zero, notifyTime treats the range as unknown
     * and reports the current timecode for both.
     */
    public long initialTimecode;
    public long maxTimecode;
    /**
     * Assigned only in create. If destroy runs before create, it passes null to unregister.
     */
    public BroadcastReceiver receiver;
    public boolean active;
    public String sourceUrl;

    public PlayerPlugin(Context context) {
        this.context = context;
    }

    @Override
    public void create() {
        active = true;

        // Handles bridge broadcasts. Any exception in a handler is caught and reported as an
        // "ixlelor.player.error" broadcast, so one bad intent cannot crash the receiving thread.
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                try {
                    // A null action becomes the empty string, which matches no case, so the intent
                    // is ignored.
                    switch (intent.getAction() != null ? intent.getAction() : "") {
                        case "ixlelor.bridge.ready":
                            onBridgeReady();
                            break;
                        case "ixlelor.view.ready":
                            break;
                        case "ixlelor.bridge.time":
                            // The default of -1 marks a missing extra. Only values of zero or more
                            // reach seekTo.
                            long newTimecode = intent.getLongExtra("timecode", -1);
                            if (newTimecode >= 0) {
                                seekTo(newTimecode);
                            }
                            break;
                        case "ixlelor.bridge.speed":
                            setSpeed(intent.getFloatExtra("speed", 1));
                            break;
                        case "ixlelor.bridge.stage":
                            // Controls become visible only when the extra is exactly "visible". A
                            // missing extra or any other string hides them.
                            setControlsVisible("visible".equals(intent.getStringExtra("controls")));
                            break;
                        case "ixlelor.bridge.state":
                            String newState = intent.getStringExtra("state");
                            try {
                                // An unknown state string is dropped without a broadcast, whether
                                // parse returns null or throws IllegalArgumentException.
                                PlayerState2 state = PlayerState2.parse(newState);
                                if (state != null) {
                                    setState(state);
                                }
                            } catch (IllegalArgumentException e) {
                                // Unsupported state
                            }
                            break;
                        case "ixlelor.bridge.tracks":
                            PlayerTracks selectedTracks = intent.getParcelableExtra("tracks");
                            Objects.toString(selectedTracks);
                            if (selectedTracks != null) {
                                Log2.log(logTag, "setSelectedTracks is not implemented");
                            }
                            break;
                        case "ixlelor.bridge.volume":
                            setVolume(intent.getIntExtra("volume", 100));
                            break;
                        case "ixlelor.bridge.mute":
                            boolean mute = intent.getBooleanExtra("mute", false);
                            Log2.log(logTag, "setMute is not implemented");
                            break;
                        case "ixlelor.bridge.videoscale":
                            float scaleX = intent.getFloatExtra("scaleX", 1f);
                            float scaleY = intent.getFloatExtra("scaleY", 1f);
                            float pivotX = intent.getFloatExtra("pivotX", 0f);
                            float pivotY = intent.getFloatExtra("pivotY", 0f);
                            long scaleDuration = intent.getLongExtra("scaleDuration", 0);
                            Log2.log(logTag, "setVideoScale is not implemented");
                            break;
                        case "ixlelor.bridge.stage.swipe":
                            SwipeDirection direction = SwipeDirection.fromString(intent.getStringExtra("direction"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any handler failure is reported with fixed codes and the exception's
                    // message, which may be null.
                    ErrorInfo errorInfo = new ErrorInfo(101, 204, 301, e.getMessage());
                    errorInfo.toString();
                    Intent errorIntent = new Intent("ixlelor.player.error");
                    errorIntent.putExtra("error", errorInfo);
                    BroadcastHelper.sendBroadcast(PlayerPlugin.this.context, errorIntent);
                }
            }
        };

        // The filter decides which actions reach onReceive. A case in the switch whose action is
        // missing here would never run.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ixlelor.bridge.ready");
        filter.addAction("ixlelor.view.ready");
        filter.addAction("ixlelor.bridge.time");
        filter.addAction("ixlelor.bridge.speed");
        filter.addAction("ixlelor.bridge.stage");
        filter.addAction("ixlelor.bridge.state");
        filter.addAction("ixlelor.bridge.tracks");
        filter.addAction("ixlelor.bridge.volume");
        filter.addAction("ixlelor.bridge.mute");
        filter.addAction("ixlelor.bridge.videoscale");
        filter.addAction("ixlelor.bridge.stage.swipe");

        // Registration comes last, so the receiver is fully built before any broadcast can arrive.
        BroadcastHelper.registerReceiver(context, receiver, filter);
    }

    @Override
    public void destroy() {
        // Unregistering first stops bridge broadcasts from reaching the hooks after the plugin
        // becomes inactive.
        BroadcastHelper.unregisterReceiver(context, receiver);
        active = false;
    }

    @Override
    public void load() {
        // Loading is skipped unless create has run and destroy has not.
        if (!active) {
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(sourceUrl)) {
            Log2.log(logTag, "playVideoUrl is not implemented");
        }
    }

    /**
     * No-op by default. The receiver calls it on the bridge ready action, and subclasses override
     * it to react.
     */
    public void onBridgeReady() {

    }

    public final void notifyReady() {
        Intent intent = new Intent("ixlelor.player.ready");
        BroadcastHelper.sendBroadcast(context, intent);
    }

    /**
     * Example with both bounds zero and timecode 5000: the broadcast carries timecode 5000,
     * initialTimecode 5000 and maxTimecode 5000. With bounds 1000 and 9000, it carries 5000, 1000
     * and 9000.
     */
    public final void notifyTime(long timecode) {
        this.timecode = timecode;
        Intent intent = new Intent("ixlelor.player.time");
        intent.putExtra("timecode", timecode);
        // If min and max are both zero then set them to current timecode
        if (initialTimecode == 0 && maxTimecode == 0) {
            intent.putExtra("initialTimecode", timecode);
        } else {
            intent.putExtra("initialTimecode", initialTimecode);
            // This reassigns only the parameter, so the maxTimecode extra below carries the stored
            // maximum. The field set above keeps the reported time.
            timecode = maxTimecode;
        }
        intent.putExtra("maxTimecode", timecode);
        BroadcastHelper.sendBroadcast(context, intent);
    }

    public final void notifyState(PlayerState2 state) {
        Intent intent = new Intent("ixlelor.player.state");
        // The state travels as its toString text. A null state throws NullPointerException.
        intent.putExtra("state", state.toString());
        BroadcastHelper.sendBroadcast(context, intent);
    }
    /**
     * The receiver calls this for the bridge stage action.
     */
    public abstract void setControlsVisible(boolean visible);

    public abstract void setSpeed(float speed);

    public abstract void setState(PlayerState2 state);

    public abstract void seekTo(long timecode);

    public abstract void setVolume(int volume);
}
