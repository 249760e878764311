/*
 * Maps each bridge event constant to its dotted wire name. toString returns that name, and
 * fromEventName reverses it through a table built once when the enum class initialises.
 */
package ixlelor.player;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IxleLorEvent {
    /* Bridge Event Types */
    STAGE_CLICKED("stage.clicked"),
    STAGE_SWIPED("stage.swipe"),
    STAGE_TOUCH_START("stage.touchstart"),
    STAGE_TOUCH_MOVE("stage.touchmove"),
    STAGE_TOUCH_END("stage.touchend"),
    STAGE_TOUCH_CANCEL("stage.touchcancel"),
    PLAYER_METADATA("player.metadata"),
    PLAYER_TIME("player.time"),
    PLAYER_SPEED("player.speed"),
    PLAYER_STATE("player.state"),
    PLAYER_TRACKS("player.tracks"),
    PLAYER_VOLUME("player.volume"),
    PLAYER_MUTE("player.mute"),
    PLAYER_VIDEO_SCALE("player.videoscale"),
    BRIDGE_READY("bridge.ready"),
    APP_LOADING("app.loading"),
    APP_READY("app.ready"),
    APP_ERROR("app.error"),
    APP_STATUS("app.status"),
    APP_KEEPALIVE("app.keepalive"),
    APP_DEVICEINFO("app.deviceinfo"),
    APP_DEEPLINK("app.deeplink"),
    APP_LANGUAGE("app.language"),
    APP_CONFIG("app.config"),
    APP_KEY_EVENT("app.keyevent"),
    APP_FOCUS("app.focus"),
    APP_UNFOCUS("app.unfocus"),
    APP_HAPTICS("app.haptics");
    private final String event;

    /**
     * Keyed by wire name; all names are distinct, so no constant overwrites another in the map.
     */
    private static final Map<String, IxleLorEvent> eventNameToEnumMap;

    static {
        // Filled in the static block, which runs after all constants exist, so every value is
        // present before fromEventName can be called.
        eventNameToEnumMap = new HashMap<>();
        for (IxleLorEvent value : EnumSet.allOf(IxleLorEvent.class)) {
            eventNameToEnumMap.put(value.event, value);
        }
    }

    IxleLorEvent(String event) {
        this.event = event;
    }

    public static IxleLorEvent fromEventName(String eventName) {
        // Returns null for a name with no matching constant.
        return eventNameToEnumMap.get(eventName);
    }

    @Override
    public final String toString() {
        // Returns the wire name, not the constant name: APP_FOCUS gives "app.focus", which
        // BridgeBroadcastReceiver sends as the event name.
        return this.event;
    }

}
