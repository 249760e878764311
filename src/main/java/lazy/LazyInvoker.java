package lazy;

public final class LazyInvoker implements yo.l_2 {

    @Override
    public final Object invoke(Object initializer) {
        return ((IdentityState.Initializer) initializer).initializer.invoke();
    }
}
