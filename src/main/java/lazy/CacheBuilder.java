package lazy;

import kotlin.Unit;

/**
 * Single entry point for lazies and caches. newLazyValidated also takes isValid and an onInvalid
 * callback besides the factory.
 */
public interface CacheBuilder {

    /**
     * Returns a raw Lazy, so the result has no element type.
     */
    Lazy newLazyNullable(yo.a_2 factory);

    <K extends Object, V extends Object> Cache<K, V> newCache();

    <K extends Object, V extends Object> ConcurrentCache<K, V> newConcurrentCache();

    <T extends Object> LazyCache<T> newLazyCache(yo.a_2<? extends T> factory);

    <K extends Object, V extends Object> CacheLoader<K, V> newLoadingCache(yo.l_2<? super K, ? extends V> factory);

    <T extends Object> Lazy<T> newLazy(yo.a_2<? extends T> factory);

    <T extends Object> Lazy<T> newLazyValidated(yo.a_2<? extends T> factory, yo.l_2<? super Boolean, ? extends T> isValid, yo.l_2<? super T, Unit> onInvalid);

    <K extends Object, V extends Object> CacheExpiry<K, V> newWeakLoadingCache(yo.l_2<? super K, ? extends V> factory);
}
