package ads.container;

/**
 * The state a status source reports.
 */
public final class StatusState {
    public final int code;

    public StatusState(int code) {
        this.code = code;
    }
}
