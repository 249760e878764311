package resolve.types;

import eq.g_2;

import op.e_2;

/**
 * Contract for turning a javaClass into an e_2 result.
 */
public interface TypeResolver {
    e_2 resolve(g_2 javaClass);
}
