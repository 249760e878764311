/*
 * Maps a function name and an input value to a result.
 */
package app.template;

public interface FunctionLookup {
    Object apply(String name, Object value);
}
