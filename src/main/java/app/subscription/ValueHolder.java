/*
 * Serializable wrapper pairing a fixed value with a mutable ready flag that starts false.
 */
package app.subscription;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {

    public final T value;
    public boolean ready;

    public ValueHolder(T t) {
        this.value = t;
    }
}
