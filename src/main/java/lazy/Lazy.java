package lazy;

/**
 * Adds nothing to yo.a_2<T>. Only the name sets it apart from LazyCache.
 */
public interface Lazy<T extends Object> extends yo.a_2<T> {
}
