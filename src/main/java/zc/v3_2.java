package zc;

/**
 * A value holder whose b() hands out its value.
 */
public interface v3_2 {
    Object b();
}
