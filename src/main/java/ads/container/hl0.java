package ads.container;

/**
 * Told when an ad overlay is about to be shown.
 */
public interface hl0 {
    void p();
}
