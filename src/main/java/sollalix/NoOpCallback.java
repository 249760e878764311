/*
 * Shared do-nothing zero-argument callback that returns Unit. It behaves like NoOpAction but is a
 * separate type with its own INSTANCE.
 */
package sollalix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// A type safe no-op
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
