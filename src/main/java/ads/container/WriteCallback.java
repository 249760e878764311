package ads.container;

/**
 * Told when a write to a channel has finished.
 */
public interface WriteCallback {
    void onWritten(long offset);
}
