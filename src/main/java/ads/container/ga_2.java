package ads.container;

/**
 * The advertising info that the ad service answers with. Empty when no service answered.
 */
public final class ga_2 {
}
