package lazy;

/**
 * Adds nothing to Function0<T>. Only the name sets it apart from Lazy.
 */
public interface LazyCache<T extends Object> extends kotlin.jvm.functions.Function0<T> {
}
