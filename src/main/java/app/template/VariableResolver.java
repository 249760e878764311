/*
 * Resolves a variable name to a value, declaring InterruptedException and ExecutionException.
 */
package app.template;

import java.util.concurrent.ExecutionException;

public interface VariableResolver {
    Object resolve(String name) throws InterruptedException, ExecutionException;
}
