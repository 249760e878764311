package reflect.cache;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CacheByClass;

/**
 * The cache that ClassValueCacheKt.createClassValueCache hands out: a value per class, computed once by compute and
 * kept in a java.lang.ClassValue (held softly, so a cleared cache starts again).
 */
public final class ClassValueCacheImpl<V> extends CacheByClass<V> {
    private final Function1<? super Class<?>, ? extends V> compute;
    private volatile ClassValue<SoftReference<V>> classValue;

    public ClassValueCacheImpl(Function1<? super Class<?>, ? extends V> compute) {
        this.compute = compute;
        this.classValue = newClassValue();
    }

    private ClassValue<SoftReference<V>> newClassValue() {
        return new ClassValue<SoftReference<V>>() {
            @Override
            protected SoftReference<V> computeValue(Class<?> type) {
                return new SoftReference<>(compute.invoke(type));
            }
        };
    }

    @Override
    public V get(Class<?> key) {
        ClassValue<SoftReference<V>> values = classValue;
        V value = values.get(key).get();
        if (value != null) return value;
        // the soft reference was cleared: compute again
        values.remove(key);
        return values.get(key).get();
    }

    @Override
    public void clear() {
        classValue = newClassValue();
    }
}
