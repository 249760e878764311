package fd;

/**
 * The ad flags' configuration holder. Reading o1_2.b makes sure it is set up.
 */
public final class n1_2 {
}
