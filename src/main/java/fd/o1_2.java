package fd;

/**
 * Holds the shared n1_2.
 */
public final class o1_2 {
    public static final n1_2 b = new n1_2();
}
