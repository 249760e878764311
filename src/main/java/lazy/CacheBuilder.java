/*
 * Declares factory methods that each return one of the lazy package's wrapper types. Most of them
 * take a Kotlin function as the factory, while newCache and newConcurrentCache take none. The
 * interface holds no state and requires no call order.
 */
package lazy;

import kotlin.Unit;

public interface CacheBuilder {

    /**
     * Unlike newLazy, this returns the raw Lazy type with no type argument.
     */
    Lazy newLazyNullable(kotlin.jvm.functions.Function0 factory);

    <K extends Object, V extends Object> Cache<K, V> newCache();

    <K extends Object, V extends Object> ConcurrentCache<K, V> newConcurrentCache();

    <T extends Object> LazyCache<T> newLazyCache(kotlin.jvm.functions.Function0<? extends T> factory);

    <K extends Object, V extends Object> CacheLoader<K, V> newLoadingCache(kotlin.jvm.functions.Function1<? super K, ? extends V> factory);

    <T extends Object> Lazy<T> newLazy(kotlin.jvm.functions.Function0<? extends T> factory);

    <T extends Object> Lazy<T> newLazyValidated(kotlin.jvm.functions.Function0<? extends T> factory, kotlin.jvm.functions.Function1<? super Boolean, ? extends T> isValid, kotlin.jvm.functions.Function1<? super T, Unit> onInvalid);

    <K extends Object, V extends Object> CacheExpiry<K, V> newWeakLoadingCache(kotlin.jvm.functions.Function1<? super K, ? extends V> factory);
}
