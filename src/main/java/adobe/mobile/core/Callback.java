/*
 * Contract for a hook with a single no-argument call method.
 */
package adobe.mobile.core;

public interface Callback<T>
{
    void call();
}
