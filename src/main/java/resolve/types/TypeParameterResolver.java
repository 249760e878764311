package resolve.types;

import eq.x_2;

import kotlin.jvm.internal.Intrinsics;

import op.y0_2;

public interface TypeParameterResolver {

    /**
     * Stateless shared instance that resolves nothing: it rejects a null argument and otherwise
     * always returns null.
     */
    public final class NoOpTypeParameterResolver implements TypeParameterResolver {
        public static final NoOpTypeParameterResolver INSTANCE = new NoOpTypeParameterResolver();

        @Override
        public final y0_2 resolveTypeParameter(x_2 javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }

    y0_2 resolveTypeParameter(x_2 javaTypeParameter);
}
