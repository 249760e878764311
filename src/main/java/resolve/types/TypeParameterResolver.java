/*
 * Declares a lookup from a Java type parameter to its descriptor. The nested singleton resolves
 * nothing: it rejects a null argument and otherwise returns null, so callers must handle a null
 * result.
 */
package resolve.types;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public interface TypeParameterResolver {

    public final class NoOpTypeParameterResolver implements TypeParameterResolver {
        public static final NoOpTypeParameterResolver INSTANCE = new NoOpTypeParameterResolver();

        @Override
        public final TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }

    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter javaTypeParameter);
}
