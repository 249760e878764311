package resolve.types;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Contract for turning a javaClass into a ClassDescriptor.
 */
public interface TypeResolver {
    ClassDescriptor resolve(JavaClass javaClass);
}
