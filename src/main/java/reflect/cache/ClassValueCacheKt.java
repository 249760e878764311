package reflect.cache;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.CacheByClass;

public final class ClassValueCacheKt {
    static {
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (!(result instanceof Result.Failure)) {
            result = Boolean.TRUE;
        }
        ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
    }

    /**
     * Always returns a ClassValueCacheImpl that wraps compute.
     */
    public static final <V> CacheByClass<V> createClassValueCache(Function1<? super Class<?>, ? extends V> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        return new ClassValueCacheImpl<>(compute);
    }
}
