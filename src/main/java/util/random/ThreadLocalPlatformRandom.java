package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalPlatformRandom extends kotlin.random.AbstractPlatformRandom {

    /**
     * upper is exclusive and must be greater than lower, or IllegalArgumentException is thrown;
     * nextInt(0, 10) gives 0 to 9.
     */
    @Override
    public final int nextInt(int lower, int upper) {
        return ThreadLocalRandom.current().nextInt(lower, upper);
    }

    @Override
    public final long nextLong(long lower, long upper) {
        return ThreadLocalRandom.current().nextLong(lower, upper);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
