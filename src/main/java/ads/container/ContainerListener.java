package ads.container;

/**
 * Told when the ads container or its engine changes.
 */
public interface ContainerListener {
    void onContainerEvent();

    void onEngineEvent();
}
