package lazy;

import kotlin.jvm.functions.Function0;

/**
 * The storage manager behind the lazies of this package: each lazy value is computed once, under the
 * manager's lock. A lazy read again while it is being computed asks computeResult what to hand out.
 */
public class IdentityState {
    private static final Object NOT_COMPUTED = new Object();
    private static final Object COMPUTING = new Object();

    public final SimpleLock lock;

    public IdentityState(SimpleLock lock) {
        this.lock = lock;
    }

    /** Holds the function that makes a value. */
    public static final class Initializer {
        public final Function0 initializer;

        public Initializer(Function0 initializer) {
            this.initializer = initializer;
        }
    }

    /** What a recursive read hands out: the value, or fallThrough to fail. */
    public static final class LazyResult<T> {
        public final T value;
        public final boolean fallThrough;

        public LazyResult(T value, boolean fallThrough) {
            this.value = value;
            this.fallThrough = fallThrough;
        }
    }

    public static class LazyImpl<T> implements Lazy<T> {
        private final IdentityState storage;
        private final Function0<? extends T> computable;
        private volatile Object value = NOT_COMPUTED;

        public LazyImpl(IdentityState storage, Function0<? extends T> computable) {
            this.storage = storage;
            this.computable = computable;
        }

        /** Called when the value is read while it is being computed. firstTime is true on the first such read. */
        public LazyResult<T> computeResult(boolean firstTime) {
            return new LazyResult<>(null, true);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T invoke() {
            Object current = value;
            if (current != NOT_COMPUTED && current != COMPUTING) {
                return (T) current;
            }
            storage.lock.lock();
            try {
                current = value;
                if (current == COMPUTING) {
                    LazyResult<T> result = computeResult(true);
                    if (result.fallThrough) {
                        throw new IllegalStateException("Recursion detected in a lazy value under " + storage);
                    }
                    return result.value;
                }
                if (current != NOT_COMPUTED) {
                    return (T) current;
                }
                value = COMPUTING;
                try {
                    T computed = computable.invoke();
                    value = computed;
                    return computed;
                } catch (RuntimeException | Error e) {
                    value = NOT_COMPUTED;
                    throw e;
                }
            } finally {
                storage.lock.unlock();
            }
        }
    }
}
