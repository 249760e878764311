package fd;

/**
 * Marks a class as one of the merged helper bags. It declares no members: each implementer brings its
 * own methods.
 */
public interface m1_2 {
}
