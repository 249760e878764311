/*
 * Declares one method that turns a JavaElement handle into an Engine.
 */
package engine;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface EngineFactory {
    Engine createEngine(JavaElement handle);
}
