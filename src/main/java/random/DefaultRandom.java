/*
 * Gives each thread its own java.util.Random through a thread-local store, so threads never share
 * one instance.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRandom extends AbstractRandom {

    public final RandomStorage storage = new RandomStorage();

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
