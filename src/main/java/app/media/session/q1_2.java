package app.media.session;

/**
 * Names one media key (a playhead, a timestamp, a quality-of-experience value) by its string.
 */
public final class q1_2 {
    public final String a;

    public q1_2(String key) {
        this.a = key;
    }

    @Override
    public String toString() {
        return a;
    }
}
