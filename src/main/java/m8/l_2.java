package m8;

/**
 * Marks a class as one of the merged helper bags. It declares no members.
 */
public interface l_2 {
}
