/*
 * Resolves a Java class to its class descriptor by delegating to the public resolver field, which
 * must be assigned first; calling resolve while the field is null throws the
 * uninitialized-property exception.
 */
package resolve.types;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver;

public final class DefaultTypeResolver implements TypeResolver {
    public JavaDescriptorResolver resolver;

    @Override
    public final ClassDescriptor resolve(JavaClass javaClass) {
        JavaDescriptorResolver resolver = this.resolver;
        if (resolver != null) {
            return resolver.resolveClass(javaClass);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }
}
