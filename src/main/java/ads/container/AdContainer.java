package ads.container;

/**
 * The ads container: its primary and secondary slots, which update on a container event, and the
 * engine, which refreshes on an engine event.
 */
public interface AdContainer {
    Slot getPrimary();

    Slot getSecondary();

    Engine getEngine();

    interface Slot {
        void update();
    }

    interface Engine {
        void refresh();
    }
}
