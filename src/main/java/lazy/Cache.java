/*
 * A generic marker interface over K and V that declares no methods.
 */
package lazy;

public interface Cache<K extends Object, V extends Object> {
}
