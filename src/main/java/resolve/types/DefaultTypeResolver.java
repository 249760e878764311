package resolve.types;

import eq.g_2;

import kotlin.jvm.internal.Intrinsics;

import op.e_2;

import cast.internal.n_2;

public final class DefaultTypeResolver implements TypeResolver {
    public n_2 resolver;

    @Override
    public final e_2 resolve(g_2 javaClass) {
        // The resolver field must be assigned before the first call, or this throws
        // UninitializedPropertyAccessException naming "resolver".
        n_2 resolver = this.resolver;
        if (resolver != null) {
            return resolver.c(javaClass);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }
}
