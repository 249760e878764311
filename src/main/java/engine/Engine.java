package engine;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/**
 * Extends SourceElement and adds one accessor, getHandle.
 */
public interface Engine extends SourceElement {
    JavaElement getHandle();
}
