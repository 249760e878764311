package lazy;

/**
 * Adds nothing to yo.l_2. The name only marks a function from P to R.
 */
public interface CacheLoader<P extends Object, R extends Object> extends yo.l_2<P, R> {
}
