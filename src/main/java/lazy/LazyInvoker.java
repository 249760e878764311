/*
 * Casts its argument to IdentityState.Initializer and returns what running its initializer
 * produces.
 */
package lazy;

public final class LazyInvoker implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object initializer) {
        return ((IdentityState.Initializer) initializer).initializer.invoke();
    }
}
