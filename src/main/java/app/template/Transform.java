/*
 * Single-method function turning any value into a result of type T.
 */
package app.template;

@FunctionalInterface
public interface Transform<T> {
    T transform(Object value);
}
