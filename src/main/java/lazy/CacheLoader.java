package lazy;

/**
 * Adds nothing to Function1. The name only marks a function from P to R.
 */
public interface CacheLoader<P extends Object, R extends Object> extends kotlin.jvm.functions.Function1<P, R> {
}
