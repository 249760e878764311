package cast;

/**
 * Supplies a value on demand. Each implementer says which value it hands out.
 */
public interface u7_2 {
    Object x_5();
}
