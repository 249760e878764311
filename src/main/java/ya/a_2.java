package ya;

/**
 * The ad's click listener: O() is called when the ad is clicked.
 */
public interface a_2 {
    void O();
}
