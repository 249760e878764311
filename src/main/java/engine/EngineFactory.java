package engine;

import eq.l_2;

/**
 * Builds an Engine from the given handle.
 */
public interface EngineFactory {
    Engine createEngine(l_2 handle);
}
