package app.player.state;

/**
 * The player states the overlay bridge knows. toString gives the wire name, e.g. PLAYING gives
 * "playing"; the parsers turn a wire name back into a state, or null for an unknown one.
 */
public enum PlayerState2 {
    PLAYING("playing"),
    PAUSED("paused"),
    BUFFERING("buffering"),
    SEEKING("seeking"),
    STOPPED("stopped");

    private final String wireName;

    PlayerState2(String wireName) {
        this.wireName = wireName;
    }

    public static PlayerState2 fromName(String name) {
        if (name == null) {
            return null;
        }
        for (PlayerState2 state : values()) {
            if (state.wireName.equalsIgnoreCase(name)) {
                return state;
            }
        }
        return null;
    }

    public static PlayerState2 fromString(String name) {
        return fromName(name);
    }

    public static PlayerState2 parse(String name) {
        return fromName(name);
    }

    @Override
    public String toString() {
        return wireName;
    }
}
