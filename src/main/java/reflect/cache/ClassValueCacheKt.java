/*
 * Decides once, when the class is initialized, whether java.lang.ClassValue can be loaded;
 * createClassValueCache then picks the cache implementation from that flag on every call.
 */
package reflect.cache;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.CacheByClass;
import kotlin.reflect.jvm.internal.CacheByClassKt;

public final class ClassValueCacheKt {
    private static final boolean useClassValue;

    static {
        Object result;
        // Any Throwable from the lookup becomes a Result.Failure and makes the flag false; a
        // loaded class makes it true.
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (!(result instanceof Result.Failure)) {
            result = Boolean.TRUE;
        }
        useClassValue = ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
    }

    /**
     * Returns a ClassValueCacheImpl that wraps compute, or kotlin-reflect's own cache where the runtime has no
     * ClassValue.
     */
    public static final <V> CacheByClass<V> createClassValueCache(Function1<? super Class<?>, ? extends V> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        return useClassValue ? new ClassValueCacheImpl<>(compute) : CacheByClassKt.createCache(compute);
    }
}
