package tv.ixlelor.easelivesdk.model;

/**
 * The direction of a swipe on the overlay's stage; null for an unknown name.
 */
public enum SwipeDirection {
    UP, DOWN, LEFT, RIGHT;

    public static SwipeDirection fromString(String name) {
        if (name == null) {
            return null;
        }
        for (SwipeDirection direction : values()) {
            if (direction.name().equalsIgnoreCase(name)) {
                return direction;
            }
        }
        return null;
    }
}
